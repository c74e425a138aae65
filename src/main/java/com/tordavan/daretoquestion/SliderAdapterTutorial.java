/*
 * Feeds a ViewPager with a fixed tutorial, one description string per page. getCount returns the
 * number of descriptions. instantiateItem inflates the tutorial layout, puts the text for the
 * position into its TextView and adds the view to the container. destroyItem removes that same
 * view, which isViewFromObject matches by identity.
 */
package com.tordavan.daretoquestion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

public class SliderAdapterTutorial extends PagerAdapter{

    Context context;
    LayoutInflater layoutInflater;

    public int[] slide_images = {
    };

    /**
     * Each element is one page and the array order is the page order; the three entries give the
     * pager positions 0 to 2.
     */
    public String[] slide_description = {
            "Get a big glass of wine.\n\n" +
            "Get comfortable facing each other.\n\n" +
            "You … yes you (the one reading) need to start the game. ",

            "Pull out your phone and ask the first question. Your partner needs to answer it sincerely.\n\n" +
            "If your partner can’t answer it, he or she needs to look you deep in your eyes for 10 sec and say “I’ll pass”.\n",

            "After that, your partner gets to ask you the next question.\n\n" +
            "Have fun!\n",
    };

    public SliderAdapterTutorial(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return slide_description.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page is cast to ConstraintLayout, the same type that destroyItem casts to when it
        // removes the page.
        return view ==  (ConstraintLayout) object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.tutorialslide_layout, container, false);
        TextView slideDesc = view.findViewById(R.id.tutorialDescription);
        // position is always below getCount, so it indexes slide_description within bounds.
        slideDesc.setText(slide_description[position]);
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((ConstraintLayout) object);
    }
}
