/*
 * Boots MainActivity without a device and prints the visible text of every tutorial page. If the
 * "press" system property names a mode, it then clicks that button and prints the question screen
 * that opens. Printing walks the whole view tree but keeps only TextViews with some area on
 * screen, so pager pages out of view are skipped.
 */
package com.tordavan.daretoquestion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app's launcher under Robolectric, its host here, and prints the texts on its screen
 * for each tutorial slide. Not one of the tests: Surefire runs it only when named, as the README's
 * start command does.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager tutorial = activity.findViewById(R.id.viewPager);
        for (int page = 0; page < tutorial.getAdapter().getCount(); page++) {
            tutorial.setCurrentItem(page, false);
            print(activity);
        }
        // -Dpress=Couple (or Family, Friends) presses that button and shows the screen it opens.
        String press = System.getProperty("press");
        if (press != null) {
            Intent started = MainActivityTest.press(activity, press);
            // Robolectric does not launch the recorded Intent, so it is built into an activity
            // here. press fails with an AssertionError unless exactly one view matches.
            print(Robolectric.buildActivity(QuestionsActivity.class, started).setup().get());
        }
    }

    static void print(Activity activity) {
        // Idles the main looper so the page change has been laid out before visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("--- " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    /** Prints each text of the view tree that shows on the screen. */
    static void print(View view) {
        // getGlobalVisibleRect is false for views that are off screen or hidden. The brackets make
        // empty texts visible in the output.
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())) {
            System.out.println("[" + ((TextView) view).getText() + "]");
        }
        // Checking instanceof in the condition ends the loop at once for views that are not
        // groups. Children print depth-first, in order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
