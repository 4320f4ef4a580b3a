/*
 * Exercises the wallpaper pager under Robolectric for stored items. Item 7 is expected to yield
 * three wallpapers and to open on the middle one. Items 8 and 9, stored with no wallpaper list or
 * an empty one, must give an empty pager and a connection toast. The longest test drives the
 * add-text dialog, the font and colour pickers, the saved-text list screen and sharing, and checks
 * that each change lands on the text of the page being shown.
 */
package com.norvaro.valentinegreetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norvaro.valentinegreetings.activity.WallpaperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import adapters.WallpaperPagerAdapter;
import model.SavedTextItem;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {
    @Before
    public void setUp() throws ReflectiveOperationException {
        // Runs before every test, so no test starts with FileProvider data cached by an earlier
        // one.
        TestSupport.clearFileProviderCache();
    }

    /**
     * Looks up the holder of the page the pager shows through the adapter's recyclerView; if that
     * page isn't bound the holder is null and this throws NullPointerException.
     */
    private TextView currentText(WallpaperActivity activity) {
        return ((WallpaperPagerAdapter.ViewHolder) activity.adapter.recyclerView
                .findViewHolderForAdapterPosition(activity.binding.pager.getCurrentItem())).messageText;
    }

    @Test
    public void opensOnTheMiddleWallpaper() {
        WallpaperActivity activity = TestSupport.start(WallpaperActivity.class, 7);
        assertEquals(3, activity.adapter.getItemCount());
        // Of three pages, index 1 is the middle one, and its id must be the wallpaper2 asset URL.
        assertEquals(1, activity.binding.pager.getCurrentItem());
        assertEquals("file:///android_asset/wallpaper2.png", ((SavedTextItem) activity.items.get(1)).id);
    }

    @Test
    public void itemWithoutWallpapersShowsTheToast() {
        // This item has a message array but no wallpaper key at all, while item 9 has the key with
        // an empty array.
        TestSupport.putItem(RuntimeEnvironment.getApplication(), 8, "{\"message\":[{\"text\":\"Hi\"}]}");
        assertEquals(0, TestSupport.start(WallpaperActivity.class, 8).adapter.getItemCount());
        assertEquals("Please check your internet connection and restart application", ShadowToast.getTextOfLatestToast());

        // Clears the first toast so the second check can't pass on the earlier one.
        ShadowToast.reset();
        TestSupport.putItem(RuntimeEnvironment.getApplication(), 9, "{\"wallpaper\":[]}");
        assertEquals(0, TestSupport.start(WallpaperActivity.class, 9).adapter.getItemCount());
        assertEquals("Please check your internet connection and restart application", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addTextSavedTextAndShareWorkOnTheCurrentWallpaper() {
        WallpaperActivity activity = TestSupport.start(WallpaperActivity.class, 7);
        TextView page = currentText(activity);
        activity.binding.subtitleView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.etInput);

        dialog.findViewById(R.id.ivFont).performClick();
        Dialog fonts = ShadowDialog.getLatestDialog();
        Typeface before = page.getTypeface();
        ((ListView) fonts.findViewById(R.id.lv)).performItemClick(null, 7, 7);
        assertNotEquals(before, page.getTypeface());

        dialog.findViewById(R.id.ivColor).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 4, 4);
        // Picking colour position 4 must set exactly this ARGB value on the page text.
        assertEquals(0xFFFFC107, page.getCurrentTextColor());

        input.setText("Love you");
        dialog.findViewById(R.id.btnAdd).performClick();
        // Add closes the dialog, puts the typed text on the current page and records it first
        // among the saved texts.
        assertFalse(dialog.isShowing());
        assertEquals("Love you", page.getText().toString());
        assertEquals("Love you", activity.getSavedTexts().get(0).text);

        activity.binding.titleView.performClick();
        // The title click starts the list screen for a result, with the saved texts under "list";
        // receiveResult then plays back a pick of "Hugs" under "msg" with request code 4.
        Intent listIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("Love you", listIntent.getStringArrayListExtra("list").get(0));
        shadowOf(activity).receiveResult(listIntent, 4, new Intent().putExtra("msg", "Hugs"));
        assertEquals("Hugs", page.getText().toString());

        activity.binding.image.performClick();
        // The image click shares a URI whose path ends in share.png.
        assertTrue(TestSupport.sharedUri(activity).getPath().endsWith("share.png"));
    }
}
