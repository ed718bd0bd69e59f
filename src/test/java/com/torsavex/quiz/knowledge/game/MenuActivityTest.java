package com.torsavex.quiz.knowledge.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	@Test
	public void startShowsHeaderFromDatabase() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("0", ((TextView) menu.findViewById(R.id.score)).getText().toString());
		assertEquals("1", ((TextView) menu.findViewById(R.id.level)).getText().toString());
		assertEquals("3", ((TextView) menu.findViewById(R.id.sugestionsNumber)).getText().toString());
		assertEquals(View.VISIBLE, menu.findViewById(R.id.imagepromo).getVisibility());
	}
}
