/*
 * Shows a list of promoted applications and opens an application's store page when its row is
 * tapped. ApplicationsPromoteListActivity supplies the list and is also used here to get the
 * layout inflater, resources and package name. getView binds each Application's picture, name and
 * description into a rowapplications layout, reusing a recycled row when one is given.
 */
package pl.com.melredor.commons.autopromote;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import pl.com.melredor.commons.R;

public class ApplicationsAdapter extends ArrayAdapter<Application> {

    private final ApplicationsPromoteListActivity listActivity;
    /**
     * The same list handed to super, so positions from the ArrayAdapter's count index directly
     * into it.
     */
    private List<Application> items;


    public ApplicationsAdapter(ApplicationsPromoteListActivity listActivity, Context context, int textViewResourceId, List<Application> items) {
        super(context, textViewResourceId, items);
        this.listActivity = listActivity;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) listActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent; the ListView attaches the returned row itself.
            v = vi.inflate(R.layout.rowapplications, null);
        }
        // A null entry leaves the row unbound, so a recycled row would keep the previous item's
        // content.
        final Application application = items.get(position);
        if (application != null) {
            RelativeLayout levelLayout = (RelativeLayout) v.findViewById(R.id.levelLayout);
            TextView name = (TextView) v.findViewById(R.id.applicationName);
            TextView description = (TextView) v.findViewById(R.id.description);
            ImageView imageLocked = (ImageView) v.findViewById(R.id.lockedImage);

            ImageView image = (ImageView) v.findViewById(R.id.carLevelPicture);
            // The picture string is resolved through getIdentifier as a drawable in this package;
            // the activity stores it as the drawable's id in decimal form.
            image.setImageResource(listActivity.getResources()
                    .getIdentifier(application.getPicture(), "drawable", listActivity.getPackageName()));

            levelLayout.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.gradientbg));

            // The lock icon is hidden on every row.
            imageLocked.setVisibility(View.GONE);

            // The listener is set again on every bind, so a recycled row opens the link of the
            // application it now shows rather than its earlier one.
            levelLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // ACTION_VIEW on the link's URI lets the system pick an app to open the page.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(application.getLink()));
                    v.getContext().startActivity(i);
                }
            });

            name.setText(application.getName());
            description.setText(application.getDescription());
        }

        return v;
    }

}
