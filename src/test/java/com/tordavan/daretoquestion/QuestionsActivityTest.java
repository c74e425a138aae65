/*
 * Robolectric tests of the question screen. start launches it for a mode. pageThrough steps the
 * pager through every position, collects each question and checks each background against
 * QuestionsActivity.images. The collected lists are compared with the adapter's question arrays to
 * check three things: each mode shows exactly its own set, Couple is reshuffled on every launch,
 * and recreation keeps the order.
 */
package com.tordavan.daretoquestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuestionsActivityTest {

    static ActivityController<QuestionsActivity> start(String mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionsActivity.class);
        // setup runs create, start and resume, so the pager already has its adapter when the
        // controller is returned.
        return Robolectric.buildActivity(QuestionsActivity.class, intent.putExtra("mode", mode)).setup();
    }

    /** The page on screen: the pager's child scrolled into view. */
    static View shownPage(ViewPager pager) {
        // Runs pending main-thread work so the layout after setCurrentItem is finished before
        // child positions are read.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Pages are laid side by side and the pager scrolls to the current one. The page shown
            // is the child whose left edge equals the scroll offset.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page on screen");
    }

    /** Pages through every question and gives them in the order shown. */
    static List<String> pageThrough(QuestionsActivity activity) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        List<String> shown = new ArrayList<>();
        Drawable before = null;
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Passing false jumps straight to the page, so there is no scroll animation to wait
            // for.
            pager.setCurrentItem(i, false);
            View page = shownPage(pager);
            shown.add(((TextView) page.findViewById(R.id.slide_desc)).getText().toString());
            // Paging forward builds the slides in page order, so each differs from the one before.
            assertTrue(QuestionsActivity.images.containsValue(page.getBackground()));
            assertNotSame(before, page.getBackground());
            before = page.getBackground();
        }
        return shown;
    }

    static void assertSameQuestions(String[] set, List<String> shown) {
        // Sorting copies compares the two as multisets: duplicates count, order is ignored, and
        // the caller's array is not reordered.
        String[] sorted = set.clone();
        Arrays.sort(sorted);
        String[] shownSorted = shown.toArray(new String[0]);
        Arrays.sort(shownSorted);
        assertEquals(Arrays.asList(sorted), Arrays.asList(shownSorted));
    }

    @Test
    public void coupleShowsItsQuestionsShuffledOnBackgrounds() {
        List<String> first = pageThrough(start("Couple").get());
        List<String> second = pageThrough(start("Couple").get());
        // Built for "Family" from a given list, this adapter leaves slide_descs in stored order.
        // That gives the unshuffled set to compare Couple's pages against.
        String[] couple = new SliderAdapter(null, "Family", new ArrayList<>()).slide_descs;

        assertSameQuestions(couple, first);
        // The shown order must differ both from the stored order and between the two launches,
        // which shows that each launch shuffles on its own.
        assertNotEquals(Arrays.asList(couple), first);
        assertNotEquals(first, second);
    }

    @Test
    public void familyAndOtherModesPageThroughTheirOwnSets() {
        // Built for "Couple" from a given list, an adapter leaves the other two sets unshuffled.
        SliderAdapter sets = new SliderAdapter(null, "Couple", new ArrayList<>());
        assertSameQuestions(sets.slide_descs2, pageThrough(start("Family").get()));
        assertSameQuestions(sets.slide_descs3, pageThrough(start("Friends").get()));
    }

    @Test
    public void recreatedScreenKeepsItsOrder() {
        ActivityController<QuestionsActivity> controller = start("Couple");
        List<String> before = pageThrough(controller.get());
        // recreate gives the new activity the Bundle written by onSaveInstanceState, so the
        // adapter is rebuilt from the saved order.
        controller.recreate();
        assertEquals(before, pageThrough(controller.get()));
    }
}
