/*
 * Turns each Level in the list into a list row. getView reuses the recycled row when one is given,
 * or inflates a new one, then fills in the name, the score text, a progress bar, a difficulty
 * rating and a picture looked up by name. The lock state sets the background, the lock icon and
 * the tap action. A locked row only shows a toast, with a different message for special levels. An
 * unlocked row opens MainActivity with the level number as the "level" extra and closes the list
 * screen.
 */
package com.torsavex.quiz.knowledge.game.levelchooser;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torsavex.quiz.knowledge.game.LevelListActivity;
import com.torsavex.quiz.knowledge.game.MainActivity;

import java.util.ArrayList;

public class LevelAdapter extends ArrayAdapter<Level> {

    /**
     * Used for the inflater service, the resources, the package name and for starting and
     * finishing activities.
     */
    private final LevelListActivity levelListActivity;
    /**
     * Held as well as passed to the superclass, so getView reads rows by position from this same
     * list.
     */
    private ArrayList<Level> items;

    public LevelAdapter(LevelListActivity levelListActivity, Context context, int textViewResourceId, ArrayList<Level> items) {
        super(context, textViewResourceId, items);
        this.levelListActivity = levelListActivity;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // A null convertView means there is no recycled row to reuse, so a new one is inflated
        // from the row layout.
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) levelListActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(com.torsavex.quiz.knowledge.game.R.layout.rowlevel, null);
        }
        final Level levelObject = items.get(position);
        // A null entry leaves the row as it was, so a recycled row still shows its old level.
        if (levelObject != null) {
            RelativeLayout levelLayout = (RelativeLayout) v.findViewById(com.torsavex.quiz.knowledge.game.R.id.levelLayout);
            TextView levelName = (TextView) v.findViewById(com.torsavex.quiz.knowledge.game.R.id.levelName);
            TextView points = (TextView) v.findViewById(com.torsavex.quiz.knowledge.game.R.id.points);
            RatingBar rating = (RatingBar) v.findViewById(com.torsavex.quiz.knowledge.game.R.id.levelRatingBar);
            ProgressBar progress = (ProgressBar) v.findViewById(com.torsavex.quiz.knowledge.game.R.id.progressBar);
            ImageView imageLocked = (ImageView) v.findViewById(com.torsavex.quiz.knowledge.game.R.id.lockedImage);
            ImageView image = (ImageView) v.findViewById(com.torsavex.quiz.knowledge.game.R.id.carLevelPicture);
            // The picture name is resolved at runtime as a drawable in this app's package.
            image.setImageResource(levelListActivity.getResources().getIdentifier(levelObject.getLevelPicture(), "drawable", levelListActivity.getPackageName()));
            // Background, lock icon and listener are all set on both branches, so a recycled row
            // never keeps the other state.
            if (levelObject.isLocked()) {
                levelLayout.setBackgroundDrawable(getContext().getResources().getDrawable(com.torsavex.quiz.knowledge.game.R.drawable.gradientbgcolor));
                imageLocked.setVisibility(View.VISIBLE);
                levelLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Special levels get the bonus-level message and all other locked levels
                        // get the normal one.
                        if(levelObject.isSpecialLevel()) {
                            Toast.makeText(levelListActivity.getApplicationContext(), com.torsavex.quiz.knowledge.game.R.string.notYetReachedBonusLevel,
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(levelListActivity.getApplicationContext(), com.torsavex.quiz.knowledge.game.R.string.notYetReachedLevel,
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                levelLayout.setBackgroundDrawable(getContext().getResources().getDrawable(com.torsavex.quiz.knowledge.game.R.drawable.gradientbg));
                imageLocked.setVisibility(View.GONE);
                levelLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent startAnotherActivity = new Intent(levelListActivity.getApplicationContext(), MainActivity.class);
                        // MainActivity receives the chosen level under the "level" key.
                        startAnotherActivity.putExtra("level", levelObject.getLevel());
                        levelListActivity.startActivity(startAnotherActivity);
                        // Finishing removes the list from the back stack, so leaving the game does
                        // not return to it.
                        levelListActivity.finish();
                    }
                });
            }
            levelName.setText(levelObject.getLevelName());
            points.setText(levelObject.getScore());
            // The score must look like "done/total" with integers on both sides; for example
            // "3/10" sets the bar's max to 10 and its progress to 3.
            String[] scoreSplited = levelObject.getScore().split("/");
            progress.setMax(Integer.parseInt(scoreSplited[1]));
            progress.setProgress(Integer.parseInt(scoreSplited[0]));
            rating.setRating(levelObject.getHowHard());
        }
        return v;
    }
}
