/*
 * Shows the tutorial slides in a pager. When a mode button is clicked, it opens the question
 * screen and passes the button's label as the "mode" extra.
 */
package com.tordavan.daretoquestion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's start: the tutorial slides, and a button for each mode that opens its questions.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new SliderAdapterTutorial(this));
    }

    /** The mode buttons' onClick: a button's text is the mode it starts. */
    public void startQuestions(View button) {
        // The label itself is the mode string, so renaming a button changes the mode
        // QuestionsActivity receives. The cast assumes that only Buttons use this handler.
        startActivity(new Intent(this, QuestionsActivity.class).putExtra("mode", ((Button) button).getText().toString()));
    }
}
