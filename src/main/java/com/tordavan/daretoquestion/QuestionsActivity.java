/*
 * Fills a shared static map with the numbered slide backgrounds, then builds a SliderAdapter for
 * the requested mode and gives it to the pager. The adapter's question order is saved in the
 * instance state and handed back to a new adapter when the screen is recreated.
 */
package com.tordavan.daretoquestion;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The question screen: pages through the question set of the mode given in the Intent's "mode"
 * extra.
 */
public class QuestionsActivity extends Activity {

    /** Slide backgrounds by key, 1 to 38, as SliderAdapter asks for them. */
    public static HashMap<Integer, Drawable> images = new HashMap<>();

    /**
     * Kept as a field so that onSaveInstanceState can read the order the pager is showing.
     */
    SliderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);

        for (int key = 1; key <= 38; key++) {
            // Looks up background1 to background38 by name. A missing drawable gives identifier 0,
            // and getDrawable then throws, so all 38 must exist. Each onCreate replaces the map's
            // values.
            images.put(key, getDrawable(getResources().getIdentifier("background" + key, "drawable", getPackageName())));
        }

        String mode = getIntent().getStringExtra("mode");
        // Recreated, the screen keeps the order it showed; new, it gets a fresh shuffle.
        ArrayList<String> shown = savedInstanceState == null ? null : savedInstanceState.getStringArrayList("questions");
        adapter = shown == null ? new SliderAdapter(this, mode) : new SliderAdapter(this, mode, shown);
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("questions", new ArrayList<>(Arrays.asList(adapter.questions)));
    }
}
