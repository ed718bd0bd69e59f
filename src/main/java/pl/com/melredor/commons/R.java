package pl.com.melredor.commons;

public final class R {
    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int buttonSize = 0x7f010006;
        public static final int circleCrop = 0x7f010005;
        public static final int colorScheme = 0x7f010007;
        public static final int imageAspectRatio = 0x7f010004;
        public static final int imageAspectRatioAdjust = 0x7f010003;
        public static final int scopeUris = 0x7f010008;
    }
    public static final class color {
        public static final int common_google_signin_btn_text_dark = 0x7f050008;
        public static final int common_google_signin_btn_text_dark_default = 0x7f050000;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f050001;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f050002;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f050003;
        public static final int common_google_signin_btn_text_light = 0x7f050009;
        public static final int common_google_signin_btn_text_light_default = 0x7f050004;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f050005;
        public static final int common_google_signin_btn_text_light_focused = 0x7f050006;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f050007;
    }
    public static final class drawable {
        public static final int beerwall = 0x7f020017;
        public static final int car48 = 0x7f020029;
        public static final int carsapp = 0x7f02002a;
        public static final int carspromo = 0x7f02002b;
        public static final int common_full_open_on_phone = 0x7f020038;
        public static final int common_google_signin_btn_icon_dark = 0x7f020039;
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f02003a;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f02003b;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f02003c;
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f02003d;
        public static final int common_google_signin_btn_icon_light = 0x7f02003e;
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f02003f;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f020040;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f020041;
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f020042;
        public static final int common_google_signin_btn_text_dark = 0x7f020043;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f020044;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f020045;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f020046;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f020047;
        public static final int common_google_signin_btn_text_light = 0x7f020048;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f020049;
        public static final int common_google_signin_btn_text_light_focused = 0x7f02004a;
        public static final int common_google_signin_btn_text_light_normal = 0x7f02004b;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f02004c;
        public static final int gradientbg = 0x7f02006b;
        public static final int gradientbgcolor = 0x7f02006e;
        public static final int ic_launcher = 0x7f02007c;
        public static final int statescapitals = 0x7f0200ca;
        public static final int worldcapitals = 0x7f0200e9;
    }
    public static final class id {
        public static final int adView = 0x7f090011;
        public static final int adjust_height = 0x7f090000;
        public static final int adjust_width = 0x7f090001;
        public static final int applicationName = 0x7f09006b;
        public static final int auto = 0x7f090006;
        public static final int carLevelPicture = 0x7f090058;
        public static final int dark = 0x7f090007;
        public static final int description = 0x7f09006c;
        public static final int icon_only = 0x7f090003;
        public static final int imagepromo = 0x7f09004d;
        public static final int levelLayout = 0x7f09003d;
        public static final int levelList = 0x7f090044;
        public static final int light = 0x7f090008;
        public static final int lockedImage = 0x7f090059;
        public static final int none = 0x7f090002;
        public static final int parentLevelLayout = 0x7f09006a;
        public static final int standard = 0x7f090004;
        public static final int wide = 0x7f090005;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f060000;
    }
    public static final class layout {
        public static final int activity_promote_list = 0x7f030007;
        public static final int rowapplications = 0x7f03000d;
    }
    public static final class string {
        public static final int accept = 0x7f040000;
        public static final int admobId = 0x7f04005b;
        public static final int admobInterstitialId = 0x7f04005c;
        public static final int app_name = 0x7f04001d;
        public static final int common_google_play_services_enable_button = 0x7f040001;
        public static final int common_google_play_services_enable_text = 0x7f040002;
        public static final int common_google_play_services_enable_title = 0x7f040003;
        public static final int common_google_play_services_install_button = 0x7f040004;
        public static final int common_google_play_services_install_title = 0x7f040006;
        public static final int common_google_play_services_notification_ticker = 0x7f040007;
        public static final int common_google_play_services_unknown_issue = 0x7f040008;
        public static final int common_google_play_services_unsupported_text = 0x7f040009;
        public static final int common_google_play_services_update_button = 0x7f04000a;
        public static final int common_google_play_services_update_text = 0x7f04000b;
        public static final int common_google_play_services_update_title = 0x7f04000c;
        public static final int common_google_play_services_updating_text = 0x7f04000d;
        public static final int common_google_play_services_wear_update_text = 0x7f04000e;
        public static final int common_open_on_phone = 0x7f04000f;
        public static final int common_signin_button_text = 0x7f040010;
        public static final int common_signin_button_text_long = 0x7f040011;
        public static final int create_calendar_message = 0x7f040012;
        public static final int create_calendar_title = 0x7f040013;
        public static final int decline = 0x7f040018;
        public static final int promoteQuestion = 0x7f040038;
        public static final int store_picture_message = 0x7f040019;
        public static final int store_picture_title = 0x7f04001a;
    }
    public static final class style {
        public static final int Theme_IAPTheme = 0x7f070001;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001, 0x7f010002 };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = { 0x7f010003, 0x7f010004, 0x7f010005 };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = { 0x7f010006, 0x7f010007, 0x7f010008 };
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
