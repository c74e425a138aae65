/*
 * Robolectric test of the start screen. It checks that each tutorial page shows its description,
 * and that each mode button starts QuestionsActivity with its label as the mode. StartApp reuses
 * press, and shownPage comes from QuestionsActivityTest.
 */
package com.tordavan.daretoquestion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Clicks the one view that shows text and gives the Intent that the click started. */
    static Intent press(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the string, ignoring case. The
        // size check therefore fails if a slide or another view also mentions the mode name.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.get(0).performClick();
        // Robolectric records started Intents rather than launching them. This returns null if the
        // click started none, and the caller then fails on getComponent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheTutorialAndStartsEachMode() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        String[] slides = new SliderAdapterTutorial(activity).slide_description;

        assertEquals(3, pager.getAdapter().getCount());
        for (int i = 0; i < slides.length; i++) {
            pager.setCurrentItem(i, false);
            // The pager keeps neighbouring pages as children too, so the description must be read
            // from the page actually on screen, not from the first match.
            TextView shown = QuestionsActivityTest.shownPage(pager).findViewById(R.id.tutorialDescription);
            assertEquals(slides[i], shown.getText().toString());
        }

        for (String mode : new String[] {"Couple", "Family", "Friends"}) {
            Intent started = press(activity, mode);
            assertEquals(QuestionsActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(mode, started.getStringExtra("mode"));
        }
    }
}
