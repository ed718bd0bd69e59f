/*
 * Hosts a full-screen list of promoted applications under the ad-enabled parent activity. onCreate
 * sets the window up, builds a fixed list of Application entries and hands it to
 * ApplicationsAdapter, which draws each row and opens the entry's link on tap. The activity is
 * passed to the adapter both as its owner, for inflating rows and resolving pictures, and as its
 * Context.
 */
package pl.com.melredor.commons.autopromote;

import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pl.com.melredor.commons.AdParentActivity;
import pl.com.melredor.commons.R;

public class ApplicationsPromoteListActivity extends AdParentActivity {

    int score;
    TextView scoreText;

    ListView levelList;

    int level;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_promote_list);

        levelList = (ListView) findViewById(R.id.levelList);

        List<Application> list = buildList();

        // The row layout id goes to ArrayAdapter, but ApplicationsAdapter overrides getView and
        // inflates rowapplications itself.
        ApplicationsAdapter adapter = new ApplicationsAdapter(this, this, R.layout.rowapplications, list);

        levelList.setAdapter(adapter);
    }

    /**
     * Returns four entries in display order; a new entry needs a name, picture, description and
     * link, because the adapter binds all four. Each picture is a drawable's resource id turned
     * into a decimal string, for example String.valueOf(R.drawable.carsapp), which the adapter
     * resolves back into an image.
     */
    private List<Application> buildList() {
        List<Application> list = new ArrayList<>();

        Application application = new Application();
        application.setName("Cars quiz");
        application.setPicture(String.valueOf(R.drawable.carsapp));
        application.setDescription("Guess car's names by their pictures");
        application.setLink("https://play.google.com/store/apps/details?id=com.torsavex.quiz.knowledge.game");
        list.add(application);

        Application application1 = new Application();
        application1.setName("World capitals quiz");
        application1.setPicture(String.valueOf(R.drawable.worldcapitals));
        application1.setDescription("Do You know world capitals ?");
        application1.setLink("https://play.google.com/store/apps/details?id=pl.world.capitals.quiz");
        list.add(application1);

        Application application2 = new Application();
        application2.setName("State capitals quiz");
        application2.setPicture(String.valueOf(R.drawable.statescapitals));
        application2.setDescription("Do You know United States capitals ?");
        application2.setLink("https://play.google.com/store/apps/details?id=pl.statecapitals.quiz");
        list.add(application2);

        Application application3 = new Application();
        application3.setName("Beer quiz");
        application3.setPicture(String.valueOf(R.drawable.beerwall));
        application3.setDescription("Are You beer expert ?");
        application3.setLink("https://play.google.com/store/apps/details?id=com.beer.quiz.knowledge.game");
        list.add(application3);

        return list;
    }

}
