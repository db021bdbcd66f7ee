/*
 * Drives MainActivity under Robolectric through its buttons and its list rows. It checks the drawn
 * number, toasts for bad bounds, adding and removing rows, view reuse after scrolling, and the
 * first row's range across a destroy and restart. Each test starts from a fresh activity built by
 * start(). type writes into row 0's fields, and click runs queued main-looper work so that results
 * posted by a click are visible.
 */
package com.lorlaren.randomnumbergenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private RecyclerView rows;

    @Before
    public void start() {
        // setup() carries the activity through create, start and resume, so the list has laid out
        // its rows before they are looked up.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        rows = activity.findViewById(R.id.my_recycler_view);
    }

    private TextView field(int row, int id) {
        // getChildAt counts laid-out child views, not adapter positions, so after scrolling child
        // 0 is the first visible row.
        return rows.getChildAt(row).findViewById(id);
    }

    private void type(String from, String to) {
        field(0, R.id.txt_from).setText(from);
        field(0, R.id.txt_to).setText(to);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs tasks the click posted to the main looper, such as adapter updates and layout,
        // before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsOneRowOfOneToTenAndTheAd() {
        assertEquals(1, rows.getChildCount());
        assertEquals("1", field(0, R.id.txt_from).getText().toString());
        assertEquals("10", field(0, R.id.txt_to).getText().toString());
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
    }

    @Test
    public void generateDrawsFromTheTypedRangeAndTurnsTheButton() {
        type("-3", "-1");
        // The looper is not idled here, so the number and the rotation must be set during the
        // click itself.
        activity.findViewById(R.id.btn_generate).performClick();
        int number = Integer.parseInt(field(0, R.id.txt_number).getText().toString());
        assertTrue(number >= -3 && number <= -1);
        assertTrue(activity.findViewById(R.id.btn_generate).getAnimation() instanceof RotateAnimation);
    }

    @Test
    public void generateToastsBadBoundsAndKeepsTheNumber() {
        type("4", "4");
        // The 4..4 draw sets the number to 4, and the later failing clicks must leave it
        // unchanged, as the last assertion checks.
        click(R.id.btn_generate);
        type("", "4");
        click(R.id.btn_generate);
        // The empty field reaches Integer.parseInt, and its NumberFormatException message is what
        // the toast shows.
        assertEquals("For input string: \"\"", ShadowToast.getTextOfLatestToast());
        type("9", "2");
        click(R.id.btn_generate);
        assertEquals("Maximum value must be higher than minimum value.", ShadowToast.getTextOfLatestToast());
        assertEquals("4", field(0, R.id.txt_number).getText().toString());
    }

    @Test
    public void addAppendsARowOfOneToTen() {
        click(R.id.btn_add);
        assertEquals(2, rows.getChildCount());
        assertEquals("1", field(1, R.id.txt_from).getText().toString());
        assertEquals("10", field(1, R.id.txt_to).getText().toString());
    }

    @Test
    public void rowsScrolledIntoReusedViewsShowTheirOwnRange() {
        type("3", "8");
        click(R.id.btn_generate);
        // With 31 rows, scrolling to the end reuses row 0's views; each visible row must show its
        // own default 1 and an empty number, not row 0's 3 and drawn value.
        for (int i = 0; i < 30; i++) {
            click(R.id.btn_add);
        }
        rows.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        for (int row = 0; row < rows.getChildCount(); row++) {
            assertEquals("1", field(row, R.id.txt_from).getText().toString());
            assertEquals("", field(row, R.id.txt_number).getText().toString());
        }
    }

    @Test
    public void removeTakesTheLastRowUntilNoneIsLeft() {
        click(R.id.btn_add);
        click(R.id.btn_remove);
        assertEquals(1, rows.getAdapter().getItemCount());
        click(R.id.btn_remove);
        // A second remove on an already empty list must not throw and leaves the count at 0.
        click(R.id.btn_remove);
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void theFirstRowsRangeOutlivesTheScreen() {
        type("3", "8");
        click(R.id.btn_generate);
        controller.pause().stop().destroy();
        // Row 0 of the rebuilt activity still showing 3 means the first row's range is stored
        // beyond the activity.
        start();
        assertEquals("3", field(0, R.id.txt_from).getText().toString());
        // Removing the only row and restarting still gives 3 and 8, so remove does not clear the
        // stored range.
        click(R.id.btn_remove);
        controller.pause().stop().destroy();
        start();
        assertEquals("3", field(0, R.id.txt_from).getText().toString());
        assertEquals("8", field(0, R.id.txt_to).getText().toString());
    }
}
