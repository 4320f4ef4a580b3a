/*
 * Robolectric tests of MessageActivity on content item 7 and on items with no messages. They cover
 * the start page and the scaling of side pages, and the add-your-text dialog with its font and
 * colour pickers and the saved texts. They also cover picking a saved text through
 * MessageListActivity's result and sharing the page as a PNG. Each test first clears the
 * FileProvider cache so that share URIs resolve into this test's cache folder.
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
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.norvaro.valentinegreetings.activity.MessageActivity;
import com.norvaro.valentinegreetings.activity.MessageListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import adapters.MessagePagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    @Before
    public void setUp() throws ReflectiveOperationException {
        TestSupport.clearFileProviderCache();
    }

    /**
     * The same text FramesActivityTest expects when an item has nothing to show.
     */
    private static final String NO_CONTENT = "Please check your internet connection and restart application";

    /**
     * Reads the message text of the page the pager shows. This needs that page's view holder to be
     * laid out, otherwise findViewHolderForAdapterPosition returns null and the call fails.
     */
    private TextView currentText(MessageActivity activity) {
        return ((MessagePagerAdapter.ViewHolder) activity.adapter.recyclerView
                .findViewHolderForAdapterPosition(activity.binding.pager.getCurrentItem())).messageText;
    }

    @Test
    public void opensOnTheMiddleMessage() {
        MessageActivity activity = TestSupport.start(MessageActivity.class, 7);
        // Item 7 has five messages, and the pager opens on index 2, the middle of 0 to 4. The
        // current page keeps full scale 1 while its neighbour at index 3 is shrunk below 0.9. No
        // toast is shown when there is content.
        assertEquals(5, activity.adapter.getItemCount());
        assertEquals(2, activity.binding.pager.getCurrentItem());
        TextView message = activity.adapter.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.message);
        assertEquals("With you, every day feels like Valentine's Day.", message.getText().toString());
        assertEquals(1f, activity.adapter.recyclerView.findViewHolderForAdapterPosition(2).itemView.getScaleY(), 0.01f);
        assertTrue(activity.adapter.recyclerView.findViewHolderForAdapterPosition(3).itemView.getScaleY() < 0.9f);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void itemWithoutMessagesShowsTheToast() {
        // There are three ways to have no messages: an empty "message" array (item 8), an item
        // without a "message" key (item 9), and an id never inserted (42). Each must give zero
        // pages and the toast, and resetting ShadowToast in between makes each check see only its
        // own toast.
        TestSupport.putItem(RuntimeEnvironment.getApplication(), 8, "{\"message\":[]}");
        assertEquals(0, TestSupport.start(MessageActivity.class, 8).adapter.getItemCount());
        assertEquals(NO_CONTENT, ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        TestSupport.putItem(RuntimeEnvironment.getApplication(), 9, "{\"wallpaper\":[]}");
        assertEquals(0, TestSupport.start(MessageActivity.class, 9).adapter.getItemCount());
        assertEquals(NO_CONTENT, ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        assertEquals(0, TestSupport.start(MessageActivity.class, 42).adapter.getItemCount());
        assertEquals(NO_CONTENT, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addYourTextPutsItOnThePageWithFontAndColourAndSavesIt() {
        MessageActivity activity = TestSupport.start(MessageActivity.class, 7);
        TextView page = currentText(activity);
        activity.binding.subtitleView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.etInput);

        // The font dialog lists 8 entries. Picking position 3 must change the typeface of the
        // shown page and close the font dialog.
        dialog.findViewById(R.id.ivFont).performClick();
        Dialog fonts = ShadowDialog.getLatestDialog();
        ListView list = fonts.findViewById(R.id.lv);
        assertEquals(8, list.getAdapter().getCount());
        Typeface before = page.getTypeface();
        list.performItemClick(null, 3, 3);
        assertNotEquals(before, page.getTypeface());
        assertFalse(fonts.isShowing());

        dialog.findViewById(R.id.ivColor).performClick();
        AlertDialog colours = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first colour entry gives opaque 0xFFD50000 to both the page text and the input
        // field.
        colours.getListView().performItemClick(null, 0, 0);
        assertEquals(0xFFD50000, page.getCurrentTextColor());
        assertEquals(0xFFD50000, input.getCurrentTextColor());

        input.setText("Be mine");
        // Add writes the input onto the page, closes the dialog and appends it to the saved texts.
        // A second add appends at index 1, so the order of adding is kept. Cancel changes neither
        // the page nor the list.
        dialog.findViewById(R.id.btnAdd).performClick();
        assertEquals("Be mine", page.getText().toString());
        assertFalse(dialog.isShowing());
        assertEquals("Be mine", activity.getSavedTexts().get(0).text);

        activity.binding.subtitleView.performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.etInput)).setText("Forever");
        second.findViewById(R.id.btnAdd).performClick();
        assertEquals(2, activity.getSavedTexts().size());
        assertEquals("Forever", activity.getSavedTexts().get(1).text);

        activity.binding.subtitleView.performClick();
        Dialog cancelled = ShadowDialog.getLatestDialog();
        ((EditText) cancelled.findViewById(R.id.etInput)).setText("Never");
        cancelled.findViewById(R.id.btnCancel).performClick();
        assertFalse(cancelled.isShowing());
        assertEquals("Forever", page.getText().toString());
        assertEquals(2, activity.getSavedTexts().size());
    }

    @Test
    public void savedTextLandsOnTheCurrentPage() {
        MessageActivity activity = TestSupport.start(MessageActivity.class, 7);
        assertTrue(activity.getSavedTexts().isEmpty());
        // The "savelist" preference is written directly as a JSON array of id and text objects.
        // Both entries share id "0", yet the list intent carries both texts, so equal ids are not
        // merged.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("savelist", "[{\"id\":\"0\",\"text\":\"Sweetheart\"},{\"id\":\"0\",\"text\":\"Darling\"}]").commit();
        activity.binding.titleView.performClick();
        Intent listIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        ArrayList<String> texts = listIntent.getStringArrayListExtra("list");
        assertEquals(2, texts.size());

        // The list screen is built from the same intent. Clicking position 1 finishes it with
        // result code 4, and handing that result back puts the second text, "Darling", on the
        // current page.
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, listIntent).setup().get();
        ListView listView = list.findViewById(R.id.lv);
        listView.performItemClick(null, 1, 1);
        assertTrue(list.isFinishing());
        assertEquals(4, shadowOf(list).getResultCode());
        shadowOf(activity).receiveResult(listIntent, 4, shadowOf(list).getResultIntent());
        assertEquals("Darling", currentText(activity).getText().toString());
    }

    @Test
    public void sendSharesThePageAsPng() {
        MessageActivity activity = TestSupport.start(MessageActivity.class, 7);
        // Send must start a chooser for share.png and leave that file non-empty in the external
        // cache folder.
        activity.binding.image.performClick();
        Uri uri = TestSupport.sharedUri(activity);
        assertTrue(uri.getPath().endsWith("share.png"));
        assertTrue(new File(activity.getExternalCacheDir(), "share.png").length() > 0);
    }
}
