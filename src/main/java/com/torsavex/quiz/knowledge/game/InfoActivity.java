/*
 * Shows a short message whose content and OK action depend on the "mode" extra. maxLevel sets a
 * fixed text, and author shows the picture credit passed in the "imageauthor" and
 * "imagedescription" extras. Other modes keep the layout's default text. OK then opens the card
 * game, returns to MenuActivity, or just closes.
 */
package com.torsavex.quiz.knowledge.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import pl.com.melredor.commons.AdParentActivity;

public class InfoActivity extends AdParentActivity {
	TextView header;
	TextView content;

	String mode;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_info);

        isSelfAd = false;
        constructAd();

		mode = getIntent().getExtras().getString("mode");
		Button ok = (Button) findViewById(R.id.ok);
		header = (TextView) findViewById(R.id.infoHeader);
		content = (TextView) findViewById(R.id.infoContent);

		// The "won" and "lose" modes sent by CardActivity match neither branch, so they show the
		// layout's own text.
		if (mode.equals("maxLevel")) {
			content.setText(R.string.maxLevel);
		} else if (mode.equals("author")) {
			header.setText(getString(R.string.picture_author) + ": "
					+ getIntent().getExtras().getString("imageauthor"));
			content.setText(getIntent().getExtras().getString(
					"imagedescription"));
		}

		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// playCards restarts CardActivity in the same mode. The end-of-game modes return
				// to MenuActivity, and "author" simply closes, going back to the card screen that
				// opened it.
				if (mode.equals("playCards")) {
					Intent startAnotherActivity = new Intent(
							getApplicationContext(), CardActivity.class);
					startAnotherActivity.putExtra("mode", "playCards");
					startActivity(startAnotherActivity);

					finish();
				} else if (mode.equals("lose") || mode.equals("won")
						|| mode.equals("maxLevel")) {
					Intent startAnotherActivity = new Intent(
							getApplicationContext(), MenuActivity.class);
					startActivity(startAnotherActivity);

					finish();
				} else if (mode.equals("author")) {
					finish();
				}
			}
		});
	}
}
