/*
 * Drives the theme picker under Robolectric: it builds the activity, taps a colour cell in its
 * grid, and then answers the confirm dialog. Applying must store the colour, close the progress
 * dialog, finish the activity and recolour later ThemeActivity and MainActivity instances.
 * Cancelling must leave the stored colour at white and the activity alive.
 */
package com.norvaro.valentinegreetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norvaro.valentinegreetings.activity.MainActivity;
import com.norvaro.valentinegreetings.activity.ThemeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {
    /**
     * Works only when the background is a plain ColorDrawable; any other drawable makes the cast
     * throw ClassCastException and fails the test.
     */
    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static ThemeActivity tapColour(int position) {
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        // Runs queued main-looper work so the RecyclerView has laid out and bound its holders;
        // without it findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        GridLayoutManager grid = (GridLayoutManager) activity.binding.recyclerView.getLayoutManager();
        // Checks the grid layout the taps rely on: item 0 takes both spans of a row, item 1 a
        // single span.
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(1));
        activity.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        return activity;
    }

    @Test
    public void applyStoresTheThemeAndRecolours() throws InterruptedException {
        ThemeActivity activity = tapColour(3);
        // The test expects the colour for the cell at adapter position 3 to be colors[3].
        int chosen = activity.colors[3];
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the positive click, the newest dialog is the progress dialog shown while the theme
        // is applied.
        Dialog progress = ShadowDialog.getLatestDialog();
        TestSupport.idleUntil(activity::isDestroyed);
        assertFalse(progress.isShowing());
        assertEquals(chosen, ThemeActivity.themeColor(activity));
        // A fresh instance must read the stored colour back, so the choice outlives the activity
        // that made it.
        ThemeActivity recreated = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        assertEquals(chosen, background(recreated.findViewById(R.id.bg)));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(chosen, background(main.findViewById(R.id.main)));
    }

    @Test
    public void cancelChangesNothing() {
        ThemeActivity activity = tapColour(1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Cancelling must open no further dialog, so the confirm dialog is still the latest one.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertFalse(activity.isDestroyed());
        // With nothing applied, themeColor is expected to report white.
        assertEquals(Color.WHITE, ThemeActivity.themeColor(activity));
    }
}
