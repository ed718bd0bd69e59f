package com.torsavex.quiz.knowledge.game;

/** Utility class to get resources 
 * 
 *
 */
public final class R {

	public static final class attr {
		public static final int adSize = 2130771968;
		public static final int adSizes = 2130771969;
		public static final int adUnitId = 2130771970;
		/** <p>The size of the sign in button.
<p>Must be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>wide</code></td><td>0</td><td>Wide button.</td></tr>
<tr><td><code>standard</code></td><td>1</td><td>Standard size button.</td></tr>
<tr><td><code>icon_only</code></td><td>2</td><td>Icon button.</td></tr>
</table>

		 */
		public static final int buttonSize = 2130771974;
		/** <p>The color scheme of the sign in button.
<p>Must be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>light</code></td><td>0</td><td>Light color scheme.</td></tr>
<tr><td><code>dark</code></td><td>1</td><td>Dark color scheme.</td></tr>
<tr><td><code>auto</code></td><td>2</td><td>Automatically chooses between <code>dark</code> and
 <code>light</code> based on the device's display settings. Values other than
 <code>dark</code> and <code>light</code>, including <code>auto</code>, map to this value.</td></tr>
</table>

		 */
		public static final int colorScheme = 2130771975;
		/** <p>The scopes that can be requested when the user authorizes the
app.</p>
		 */
		public static final int scopeUris = 2130771976;
		public static final int circleCrop = 2130771973;
		public static final int imageAspectRatio = 2130771972;
		public static final int imageAspectRatioAdjust = 2130771971;
	};
	public static final class drawable {
		public static final int acura=2130837504;
		public static final int acuramdx=2130837505;
		public static final int alfaromeo=2130837506;
		public static final int alfaromeo159=2130837507;
		public static final int alfastradale=2130837508;
		public static final int amvanquish=2130837509;
		public static final int argiulietta=2130837510;
		public static final int arielatom=2130837511;
		public static final int armito=2130837512;
		public static final int arrow=2130837513;
		public static final int aston320400=2130837514;
		public static final int astondb5=2130837515;
		public static final int astonmartin=2130837516;
		public static final int astonmdb9=2130837517;
		public static final int asx720=2130837518;
		public static final int at3=2130837519;
		public static final int audi=2130837520;
		public static final int audia1=2130837521;
		public static final int audia3=2130837522;
		public static final int audia4=2130837523;
		public static final int audia8=2130837524;
		public static final int audir8=2130837525;
		public static final int auditt=2130837526;
		public static final int beerwall=2130837527;
		public static final int bentley=2130837528;
		public static final int bentleyc=2130837529;
		public static final int blacksquare=2130837530;
		public static final int bmw=2130837531;
		public static final int bmw2000=2130837532;
		public static final int bmw7=2130837533;
		public static final int bmwm3=2130837534;
		public static final int bmwm5=2130837535;
		public static final int bmwx5=2130837536;
		public static final int bmwx6=2130837537;
		public static final int bmwz4=2130837538;
		public static final int bugattiv=2130837539;
		public static final int buick=2130837540;
		public static final int cadillac=2130837541;
		public static final int cadillacbls=2130837542;
		public static final int cadillacdeville=2130837543;
		public static final int cadillaceldorado=2130837544;
		public static final int car48=2130837545;
		public static final int carsapp=2130837546;
		public static final int carspromo=2130837547;
		public static final int cc5=2130837548;
		public static final int cherya1=2130837549;
		public static final int chevrolet=2130837550;
		public static final int chevroletaveo=2130837551;
		public static final int chevroletcamaro=2130837552;
		public static final int chevroletcorvetteold=2130837553;
		public static final int chevroletimpala=2130837554;
		public static final int chevroletsilverado=2130837555;
		public static final int chrysler=2130837556;
		public static final int citroen=2130837557;
		public static final int citroenc3=2130837558;
		public static final int citroends=2130837559;
		public static final int common_full_open_on_phone=2130837560;
		public static final int common_google_signin_btn_icon_dark=2130837561;
		public static final int common_google_signin_btn_icon_dark_disabled=2130837562;
		public static final int common_google_signin_btn_icon_dark_focused=2130837563;
		public static final int common_google_signin_btn_icon_dark_normal=2130837564;
		public static final int common_google_signin_btn_icon_dark_pressed=2130837565;
		public static final int common_google_signin_btn_icon_light=2130837566;
		public static final int common_google_signin_btn_icon_light_disabled=2130837567;
		public static final int common_google_signin_btn_icon_light_focused=2130837568;
		public static final int common_google_signin_btn_icon_light_normal=2130837569;
		public static final int common_google_signin_btn_icon_light_pressed=2130837570;
		public static final int common_google_signin_btn_text_dark=2130837571;
		public static final int common_google_signin_btn_text_dark_disabled=2130837572;
		public static final int common_google_signin_btn_text_dark_focused=2130837573;
		public static final int common_google_signin_btn_text_dark_normal=2130837574;
		public static final int common_google_signin_btn_text_dark_pressed=2130837575;
		public static final int common_google_signin_btn_text_light=2130837576;
		public static final int common_google_signin_btn_text_light_disabled=2130837577;
		public static final int common_google_signin_btn_text_light_focused=2130837578;
		public static final int common_google_signin_btn_text_light_normal=2130837579;
		public static final int common_google_signin_btn_text_light_pressed=2130837580;
		public static final int corvettec6=2130837581;
		public static final int daciaduster=2130837582;
		public static final int dacialogan=2130837583;
		public static final int daciasandero=2130837584;
		public static final int dodgech=2130837585;
		public static final int dodgeram=2130837586;
		public static final int ferrari=2130837587;
		public static final int ferrari250=2130837588;
		public static final int ferrari458=2130837589;
		public static final int ferrari599=2130837590;
		public static final int ferraricalifornia=2130837591;
		public static final int fiat=2130837592;
		public static final int fiat126=2130837593;
		public static final int fiat131=2130837594;
		public static final int fiat500=2130837595;
		public static final int fiatbravo=2130837596;
		public static final int fiatpalio=2130837597;
		public static final int fiatpunto=2130837598;
		public static final int fiatsedici=2130837599;
		public static final int ford=2130837600;
		public static final int fordf150=2130837601;
		public static final int fordfiesta=2130837602;
		public static final int fordfocus=2130837603;
		public static final int fordka=2130837604;
		public static final int fordmondeo=2130837605;
		public static final int fordmustang=2130837606;
		public static final int fordmustangold=2130837607;
		public static final int fordt=2130837608;
		public static final int fordthunderbird=2130837609;
		public static final int gaz24volga=2130837610;
		public static final int gradientbg=2130837611;
		public static final int gradientbg2=2130837612;
		public static final int gradientbgblue=2130837613;
		public static final int gradientbgcolor=2130837614;
		public static final int greentick=2130837615;
		public static final int hand=2130837616;
		public static final int handreverse=2130837617;
		public static final int headergradient=2130837618;
		public static final int hindustanambassador=2130837619;
		public static final int honda=2130837620;
		public static final int hondaaccord=2130837621;
		public static final int hondacivic=2130837622;
		public static final int hummerh3=2130837623;
		public static final int hyundaii10=2130837624;
		public static final int hyundaiix35=2130837625;
		public static final int hyundaiveloster=2130837626;
		public static final int ic_action_search=2130837627;
		public static final int ic_launcher=2130837628;
		public static final int infiniti=2130837629;
		public static final int infinitifx=2130837630;
		public static final int information=2130837631;
		public static final int jaguar=2130837632;
		public static final int jaguaretype=2130837633;
		public static final int jaguarxk=2130837634;
		public static final int jaguarxtype=2130837635;
		public static final int jeepgcheroke=2130837636;
		public static final int jeepwrangler=2130837637;
		public static final int kiaceed=2130837638;
		public static final int kiasorento=2130837639;
		public static final int kiasportage=2130837640;
		public static final int koenigsegg=2130837641;
		public static final int koenigseggag=2130837642;
		public static final int lambogallardo=2130837643;
		public static final int lamborghini=2130837644;
		public static final int lancia=2130837645;
		public static final int lanciadeltahf=2130837646;
		public static final int lanciastratos=2130837647;
		public static final int lanciaypsilon=2130837648;
		public static final int lexus=2130837649;
		public static final int lexusis=2130837650;
		public static final int locked=2130837651;
		public static final int loga=2130837652;
		public static final int lotusevora=2130837653;
		public static final int lrdiscovery=2130837654;
		public static final int maserati=2130837655;
		public static final int maseratigt=2130837656;
		public static final int maybach=2130837657;
		public static final int maybach62=2130837658;
		public static final int mazda=2130837659;
		public static final int mazda6=2130837660;
		public static final int mazdacx5=2130837661;
		public static final int mclarenmp4=2130837662;
		public static final int mercedes=2130837663;
		public static final int mercedes300=2130837664;
		public static final int mercedesa=2130837665;
		public static final int mercedesc=2130837666;
		public static final int mercedescl=2130837667;
		public static final int mercedese=2130837668;
		public static final int mercedesslk=2130837669;
		public static final int mercedessls=2130837670;
		public static final int minicooper=2130837671;
		public static final int mitsubishi=2130837672;
		public static final int mitsubishicolt=2130837673;
		public static final int mitsubishilancerevo=2130837674;
		public static final int nissangtr=2130837675;
		public static final int nissanjuke=2130837676;
		public static final int nissanmicra=2130837677;
		public static final int nissanqashqai=2130837678;
		public static final int opel=2130837679;
		public static final int opelastra=2130837680;
		public static final int opelcorsa=2130837681;
		public static final int opelinsignia=2130837682;
		public static final int paganizondar=2130837683;
		public static final int peugeot207=2130837684;
		public static final int pontiacfirebird=2130837685;
		public static final int porsche=2130837686;
		public static final int porsche911=2130837687;
		public static final int porscheboxster=2130837688;
		public static final int porschecayenne=2130837689;
		public static final int porschepanamera=2130837690;
		public static final int questionmark=2130837691;
		public static final int redcross=2130837692;
		public static final int renault=2130837693;
		public static final int renaultalpinea110=2130837694;
		public static final int renaultclio=2130837695;
		public static final int renaultmegane=2130837696;
		public static final int repeatbg=2130837697;
		public static final int rrphantom=2130837698;
		public static final int saab900=2130837699;
		public static final int saab93=2130837700;
		public static final int seatibiza=2130837701;
		public static final int skodafabia=2130837702;
		public static final int skodaoctavia=2130837703;
		public static final int skodasuperb=2130837704;
		public static final int smart42=2130837705;
		public static final int statescapitals=2130837706;
		public static final int stripe=2130837707;
		public static final int studebaker=2130837708;
		public static final int subaru=2130837709;
		public static final int suzuki=2130837710;
		public static final int suzukiswift=2130837711;
		public static final int tataindica=2130837712;
		public static final int tatanano=2130837713;
		public static final int toyota=2130837714;
		public static final int toyotaauris=2130837715;
		public static final int toyotaavensis=2130837716;
		public static final int toyotacamry=2130837717;
		public static final int toyotacorolla=2130837718;
		public static final int toyotagt86=2130837719;
		public static final int toyotalc=2130837720;
		public static final int toyotaprius=2130837721;
		public static final int toyotarav4=2130837722;
		public static final int toyotayaris=2130837723;
		public static final int trabant=2130837724;
		public static final int volvo240=2130837725;
		public static final int volvoc30=2130837726;
		public static final int volvos40=2130837727;
		public static final int volvoxc60=2130837728;
		public static final int vwbeetle=2130837729;
		public static final int vwgolf=2130837730;
		public static final int vwpassat=2130837731;
		public static final int vwphaeton=2130837732;
		public static final int vwpolo=2130837733;
		public static final int vwtiguan=2130837734;
		public static final int vwtouareg=2130837735;
		public static final int wartburg353=2130837736;
		public static final int worldcapitals=2130837737;
	};

	public static final class id {
		public static final int InfoLayout=2131296335;
		public static final int LinearLayout1=2131296292;
		public static final int acceleration=2131296284;
		public static final int accelerationLabel=2131296283;
		public static final int achievmentsButton=2131296330;
		public static final int adView=2131296273;
		public static final int adjust_height=2131296256;
		public static final int adjust_width=2131296257;
		public static final int answer1=2131296305;
		public static final int answer2=2131296306;
		public static final int answer3=2131296307;
		public static final int answer4=2131296308;
		public static final int answerPanel=2131296304;
		public static final int applicationName=2131296363;
		public static final int arrow=2131296293;
		public static final int arrow2=2131296296;
		public static final int arrow3=2131296297;
		public static final int arrow4=2131296298;
		public static final int arrow5=2131296295;
		public static final int auto=2131296262;
		public static final int backToMenu=2131296334;
		public static final int buttonLayout=2131296322;
		public static final int buttons=2131296326;
		public static final int buttonsLayout=2131296358;
		public static final int capacity=2131296287;
		public static final int capacityCaption=2131296286;
		public static final int captionPanel=2131296265;
		public static final int carImage=2131296271;
		public static final int carLevelPicture=2131296344;
		public static final int carName=2131296272;
		public static final int checkAnswerPanel=2131296309;
		public static final int chooseCaption=2131296301;
		public static final int dark=2131296263;
		public static final int dataTable=2131296275;
		public static final int description=2131296364;
		public static final int goOn=2131296312;
		public static final int helpButton=2131296328;
		public static final int helpDesc=2131296294;
		public static final int horsePower=2131296281;
		public static final int horsePowerCaption=2131296280;
		public static final int icon_only=2131296259;
		public static final int imageView=2131296313;
		public static final int imageView2=2131296325;
		public static final int imageView3=2131296346;
		public static final int imageView4=2131296351;
		public static final int imageView5=2131296348;
		public static final int imagepromo=2131296333;
		public static final int infoContent=2131296316;
		public static final int infoHeader=2131296315;
		public static final int informationImage=2131296290;
		public static final int isOk=2131296310;
		public static final int level=2131296318;
		public static final int levelCaption=2131296266;
		public static final int levelImage=2131296339;
		public static final int levelLayout=2131296317;
		public static final int levelList=2131296324;
		public static final int levelName=2131296336;
		public static final int levelRatingBar=2131296354;
		public static final int levelTextOnCard=2131296267;
		public static final int levelTextView=2131296360;
		public static final int light=2131296264;
		public static final int lineLayout=2131296270;
		public static final int lockedImage=2131296345;
		public static final int lostImage=2131296288;
		public static final int mainLayout=2131296291;
		public static final int menu_settings=2131296366;
		public static final int nextButton=2131296274;
		public static final int none=2131296258;
		public static final int ok=2131296314;
		public static final int parentLevelLayout=2131296362;
		public static final int points=2131296338;
		public static final int pointsGained=2131296311;
		public static final int pointsLayout=2131296340;
		public static final int pointsMessage=2131296337;
		public static final int pointsToGet=2131296299;
		public static final int pointsToGetLabel=2131296300;
		public static final int progressBar=2131296365;
		public static final int questionNum=2131296302;
		public static final int questionNumLebel=2131296303;
		public static final int quiz=2131296323;
		public static final int rateButton=2131296327;
		public static final int resetLevelButton=2131296329;
		public static final int score=2131296319;
		public static final int scoreCaption=2131296320;
		public static final int scoreIm=2131296359;
		public static final int scrollButtonLayer=2131296321;
		public static final int sign_in_button=2131296331;
		public static final int sign_out_button=2131296332;
		public static final int speed=2131296278;
		public static final int speedCaption=2131296277;
		public static final int standard=2131296260;
		public static final int sugestions=2131296361;
		public static final int sugestionsNumber=2131296353;
		public static final int suggestionRow=2131296350;
		public static final int suggestions=2131296342;
		public static final int suggestionsLayout=2131296341;
		public static final int suggestionsMessage=2131296343;
		public static final int summaryMessage=2131296355;
		public static final int summaryMessageExtended=2131296356;
		public static final int tableRow1=2131296276;
		public static final int tableRow2=2131296279;
		public static final int tableRow3=2131296282;
		public static final int tableRow4=2131296285;
		public static final int textView2=2131296347;
		public static final int textView3=2131296352;
		public static final int textView5=2131296349;
		public static final int toLeaderboard=2131296357;
		public static final int type=2131296269;
		public static final int typeCaption=2131296268;
		public static final int wide=2131296261;
		public static final int winImage=2131296289;
	};
	public static final class color {
		public static final int common_google_signin_btn_text_dark=2131034120;
		public static final int common_google_signin_btn_text_dark_default=2131034112;
		public static final int common_google_signin_btn_text_dark_disabled=2131034113;
		public static final int common_google_signin_btn_text_dark_focused=2131034114;
		public static final int common_google_signin_btn_text_dark_pressed=2131034115;
		public static final int common_google_signin_btn_text_light=2131034121;
		public static final int common_google_signin_btn_text_light_default=2131034116;
		public static final int common_google_signin_btn_text_light_disabled=2131034117;
		public static final int common_google_signin_btn_text_light_focused=2131034118;
		public static final int common_google_signin_btn_text_light_pressed=2131034119;
	};
	public static final class integer {
		/** <p>Type: int</p>
		Version code of google play services you build with.
This is used to check for version mismatches.
		 */
		public static final int google_play_services_version=2131099648;
	};
	public static final class layout {
		public static final int activity_card=2130903040;
		public static final int activity_help=2130903041;
		public static final int activity_info=2130903042;
		public static final int activity_level=2130903043;
		public static final int activity_level_list=2130903044;
		public static final int activity_main4=2130903045;
		public static final int activity_menu=2130903046;
		public static final int activity_promote_list=2130903047;
		public static final int activity_summary=2130903048;
		public static final int activity_summary_new=2130903049;
		public static final int activity_summary_new2=2130903050;
		public static final int activity_summary_new3=2130903051;
		public static final int fragment_header=2130903052;
		public static final int rowapplications=2130903053;
		public static final int rowlevel=2130903054;
	};
	public static final class menu {
		public static final int activity_card=2131230720;
		public static final int activity_level_list=2131230721;
		public static final int activity_main=2131230722;
		public static final int activity_summary=2131230723;
		public static final int menu=2131230724;
	};
	public static final class string {
		public static final int acceleration=2130968659;
		public static final int accept=2130968576;
		public static final int common_google_play_services_enable_button=2130968577;
		public static final int common_google_play_services_enable_text=2130968578;
		public static final int common_google_play_services_enable_title=2130968579;
		public static final int common_google_play_services_install_button=2130968580;
		public static final int common_google_play_services_install_text=2130968581;
		public static final int common_google_play_services_install_title=2130968582;
		public static final int common_google_play_services_notification_ticker=2130968583;
		public static final int common_google_play_services_unknown_issue=2130968584;
		public static final int common_google_play_services_unsupported_text=2130968585;
		public static final int common_google_play_services_update_button=2130968586;
		public static final int common_google_play_services_update_text=2130968587;
		public static final int common_google_play_services_update_title=2130968588;
		public static final int common_google_play_services_updating_text=2130968589;
		public static final int common_google_play_services_wear_update_text=2130968590;
		public static final int common_open_on_phone=2130968591;
		public static final int common_signin_button_text=2130968592;
		public static final int common_signin_button_text_long=2130968593;
		public static final int create_calendar_message=2130968594;
		public static final int create_calendar_title=2130968595;
		public static final int debug_menu_ad_information=2130968596;
		public static final int debug_menu_creative_preview=2130968597;
		public static final int debug_menu_title=2130968598;
		public static final int debug_menu_troubleshooting=2130968599;
		public static final int decline=2130968600;
		public static final int store_picture_message=2130968601;
		public static final int store_picture_title=2130968602;
		public static final int achievments=2130968603;
		public static final int already_guessed=2130968604;
		public static final int app_name=2130968605;
		public static final int back_to_menu=2130968606;
		public static final int correct=2130968607;
		public static final int desc_num_of_question=2130968608;
		public static final int desc_points_to_get=2130968609;
		public static final int desc_suggestions=2130968610;
		public static final int done=2130968611;
		public static final int failed=2130968612;
		public static final int highest_level=2130968613;
		public static final int leaderboardString=2130968614;
		public static final int level=2130968615;
		public static final int level_not_passed=2130968616;
		public static final int logging_problem=2130968617;
		public static final int maxLevel=2130968618;
		public static final int next=2130968619;
		public static final int nie=2130968620;
		public static final int no=2130968621;
		public static final int notYetReachedBonusLevel=2130968622;
		public static final int notYetReachedLevel=2130968623;
		public static final int not_logged=2130968624;
		public static final int passed=2130968625;
		public static final int picture_author=2130968626;
		public static final int point=2130968627;
		public static final int point_gained=2130968628;
		public static final int points=2130968629;
		public static final int points_gained=2130968630;
		public static final int points_overall=2130968631;
		public static final int promoteQuestion=2130968632;
		public static final int question=2130968633;
		public static final int question_brand=2130968634;
		public static final int question_brand_from=2130968635;
		public static final int question_car=2130968636;
		public static final int question_car_from=2130968637;
		public static final int question_cars_brand=2130968638;
		public static final int question_not_cabriolet=2130968639;
		public static final int questions_answered=2130968640;
		public static final int rate_application=2130968641;
		public static final int reset_level=2130968642;
		public static final int score_=2130968643;
		public static final int score_improved=2130968644;
		public static final int score_not_improved=2130968645;
		public static final int score_same=2130968646;
		public static final int score_top=2130968647;
		public static final int suggestion_twice=2130968648;
		public static final int suggestions_gained=2130968649;
		public static final int title_activity_main=2130968650;
		public static final int title_activity_menu=2130968651;
		public static final int title_activity_summary=2130968652;
		public static final int tutorial=2130968653;
		public static final int unlocked_sp_level=2130968654;
		public static final int used_suggestions=2130968655;
		public static final int want_to_login=2130968656;
		public static final int wrong=2130968657;
		public static final int yes=2130968658;
		public static final int achievement_100XP=2130968660;
		public static final int achievement_300XP=2130968661;
		public static final int achievement_500XP=2130968662;
		public static final int achievement_max1=2130968663;
		public static final int achievement_pass10lev=2130968664;
		public static final int achievement_pass1lev=2130968665;
		public static final int achievement_pass5lev=2130968666;
		public static final int admobId=2130968667;
		public static final int admobInterstitialId=2130968668;
		public static final int app_id=2130968669;
		public static final int applicationdescription=2130968670;
		public static final int capacity_=2130968671;
		public static final int horse_power_=2130968672;
		public static final int information=2130968673;
		public static final int leaderboard=2130968674;
		public static final int menu_settings=2130968675;
		public static final int speed_=2130968676;
		public static final int technical_data=2130968677;
		public static final int type_=2130968678;
	};
	public static final class style {
		public static final int AppTheme=2131165184;
		public static final int Theme_IAPTheme=2131165185;
		public static final int answersButtonsStyle=2131165186;
	};
	public static final class styleable {
		/** Attributes that can be used with a AdsAttrs.
	       <p>Includes the following attributes:</p>
	       <table>
	       <colgroup align="left" />
	       <colgroup align="left" />
	       <tr><th>Attribute</th><th>Description</th></tr>
	       <tr><td><code>{@link #AdsAttrs_adSize com.torsavex.quiz.knowledge.game:adSize}</code></td><td>Specifies the size of the ad unit to be created.</td></tr>
	       <tr><td><code>{@link #AdsAttrs_adSizes com.torsavex.quiz.knowledge.game:adSizes}</code></td><td>Specifies the sizes of possible ad units to use as part of a multi-size
<code>AdView</code> or <code>DynamicHeightSearchAdRequest</code>.</td></tr>
	       <tr><td><code>{@link #AdsAttrs_adUnitId com.torsavex.quiz.knowledge.game:adUnitId}</code></td><td>Sets the ad unit id for the <code>AdView</code>.</td></tr>
	       </table>
	       @see #AdsAttrs_adSize
	       @see #AdsAttrs_adSizes
	       @see #AdsAttrs_adUnitId
	     */
		public static final int[] AdsAttrs={
			0x7f010000, 0x7f010001, 0x7f010002
		};
		/** <p>Specifies the size of the ad unit to be created.
	<p>This may be used to specify a standard ad size. Must be one of the following constant values.</p>
	<table>
	<colgroup align="left" />
	<colgroup align="left" />
	<colgroup align="left" />
	<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
	<tr><td><code>BANNER</code></td><td>0</td><td>320x50 banner ad size.</td></tr>
	<tr><td><code>FULL_BANNER</code></td><td>1</td><td>468x60 banner ad size.</td></tr>
	<tr><td><code>LARGE_BANNER</code></td><td>2</td><td>320x100 banner ad size.</td></tr>
	<tr><td><code>LEADERBOARD</code></td><td>3</td><td>728x90 leaderboard ad size.</td></tr>
	<tr><td><code>MEDIUM_RECTANGLE</code></td><td>4</td><td>300x250 medium rectangle ad size.</td></tr>
	<tr><td><code>SMART_BANNER</code></td><td>5</td><td>Screen width x 32|50|90 smart ad size.</td></tr>
	<tr><td><code>WIDE_SKYSCRAPER</code></td><td>6</td><td>160x600 wide-skyscraper ad size.</td></tr>
	<tr><td><code>DYNAMIC_HEIGHT</code></td><td>7</td><td>Allows a custom-dimension ad size.</td></tr>
	</table>
	<p>This may also be used to specify a custom ad size. Two formats are acceptable:
	   <ol>
	     <li>If you prefer device-independent pixels, use <code><width>x<height></code>
	         (for example, "42x52").
	     <li>If you prefer density-independent pixels, use <code><widthw>x<height>h</code>
	         (for example, "42x52h"). When converting to physical pixels, they are multiplied
	         by the device's screen density. This ensures that this ad will take up the same
	         amount of physical size (roughly measured in inches) on all devices.
	   </ol>
	@attr ref android.R.styleable#AdsAttrs_adSize
	@see #AdsAttrs
	 */
	public static final int AdsAttrs_adSize=0;
		/** <p>Specifies the sizes of possible ad units to use as part of a multi-size
	<code>AdView</code> or <code>DynamicHeightSearchAdRequest</code>.  If one or more of the
	sizes selected matches the available dimensions, it will be used for the ad.  If more than
	one of the selected sizes is available, an unspecified one of the matches will be used.  If
	none of the selected sizes match, only the smart banner size will be used.
	@attr ref android.R.styleable#AdsAttrs_adSizes
	@see #AdsAttrs
	 */
	public static final int AdsAttrs_adSizes=1;
		/** <p>Sets the ad unit id for the <code>AdView</code>.
	@attr ref android.R.styleable#AdsAttrs_adUnitId
	@see #AdsAttrs
	 */
	public static final int AdsAttrs_adUnitId=2;

		/** Attributes that can be used with a LoadingImageView.
	       <p>Includes the following attributes:</p>
	       <table>
	       <colgroup align="left" />
	       <colgroup align="left" />
	       <tr><th>Attribute</th><th>Description</th></tr>
	       <tr><td><code>{@link #LoadingImageView_circleCrop com.torsavex.quiz.knowledge.game:circleCrop}</code></td><td>If true, the image view will be clipped to a circle.</td></tr>
	       <tr><td><code>{@link #LoadingImageView_imageAspectRatio com.torsavex.quiz.knowledge.game:imageAspectRatio}</code></td><td>A float value to set the aspect ratio of the image.</td></tr>
	       <tr><td><code>{@link #LoadingImageView_imageAspectRatioAdjust com.torsavex.quiz.knowledge.game:imageAspectRatioAdjust}</code></td><td>An integer to indicate which axis of this image view to adjust to match
            the aspect ratio.</td></tr>
	       </table>
	       @see #LoadingImageView_circleCrop
	       @see #LoadingImageView_imageAspectRatio
	       @see #LoadingImageView_imageAspectRatioAdjust
	     */
		public static final int[] LoadingImageView={
			0x7f010003, 0x7f010004, 0x7f010005
		};
		/** <p>If true, the image view will be clipped to a circle.
	@attr ref android.R.styleable#LoadingImageView_circleCrop
	@see #LoadingImageView
	 */
	public static final int LoadingImageView_circleCrop=2;
		/** <p>A float value to set the aspect ratio of the image. Required if
	<code>imageAspectRatioAdjust</code> is specified. The aspect ratio takes the
	form {@code width / height} and is <strong>not</strong> the same as the
	scale type ratio, which is {@code height / width}. For example, if
	your image is 16:9 and you want to adjust the height then you should
	set this value to {@code 1.7777778}.
             This is 16 / 9.
	@attr ref android.R.styleable#LoadingImageView_imageAspectRatio
	@see #LoadingImageView
	 */
	public static final int LoadingImageView_imageAspectRatio=1;
		/** <p>An integer to indicate which axis of this image view to adjust to match
             the aspect ratio. Use one of {@code #none}, {@code #adjust_width},
             or {@code #adjust_height}
	@attr ref android.R.styleable#LoadingImageView_imageAspectRatioAdjust
	@see #LoadingImageView
	 */
	public static final int LoadingImageView_imageAspectRatioAdjust=0;

		/** Attributes that can be used with a SignInButton.
	       <p>Includes the following attributes:</p>
	       <table>
	       <colgroup align="left" />
	       <colgroup align="left" />
	       <tr><th>Attribute</th><th>Description</th></tr>
	       <tr><td><code>{@link #SignInButton_buttonSize com.torsavex.quiz.knowledge.game:buttonSize}</code></td><td>The size of the sign in button.</td></tr>
	       <tr><td><code>{@link #SignInButton_colorScheme com.torsavex.quiz.knowledge.game:colorScheme}</code></td><td>The color scheme of the sign in button.</td></tr>
	       <tr><td><code>{@link #SignInButton_scopeUris com.torsavex.quiz.knowledge.game:scopeUris}</code></td><td>The scopes that can be requested when the user authorizes the
app.</td></tr>
	       </table>
	       @see #SignInButton_buttonSize
	       @see #SignInButton_colorScheme
	       @see #SignInButton_scopeUris
	     */
		public static final int[] SignInButton={
			0x7f010006, 0x7f010007, 0x7f010008
		};
		/** <p>The size of the sign in button.
	<p>Must be one of the following constant values.</p>
	<table>
	<colgroup align="left" />
	<colgroup align="left" />
	<colgroup align="left" />
	<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
	<tr><td><code>wide</code></td><td>0</td><td>Wide button.</td></tr>
	<tr><td><code>standard</code></td><td>1</td><td>Standard size button.</td></tr>
	<tr><td><code>icon_only</code></td><td>2</td><td>Icon button.</td></tr>
	</table>
	@attr ref android.R.styleable#SignInButton_buttonSize
	@see #SignInButton
	 */
	public static final int SignInButton_buttonSize=0;
		/** <p>The color scheme of the sign in button.
	<p>Must be one of the following constant values.</p>
	<table>
	<colgroup align="left" />
	<colgroup align="left" />
	<colgroup align="left" />
	<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
	<tr><td><code>light</code></td><td>0</td><td>Light color scheme.</td></tr>
	<tr><td><code>dark</code></td><td>1</td><td>Dark color scheme.</td></tr>
	<tr><td><code>auto</code></td><td>2</td><td>Automatically chooses between <code>dark</code> and
 <code>light</code> based on the device's display settings. Values other than
 <code>dark</code> and <code>light</code>, including <code>auto</code>, map to this value.</td></tr>
	</table>
	@attr ref android.R.styleable#SignInButton_colorScheme
	@see #SignInButton
	 */
	public static final int SignInButton_colorScheme=1;
		/** <p>The scopes that can be requested when the user authorizes the
app.</p>
	@attr ref android.R.styleable#SignInButton_scopeUris
	@see #SignInButton
	 */
	public static final int SignInButton_scopeUris=2;
	};
}
