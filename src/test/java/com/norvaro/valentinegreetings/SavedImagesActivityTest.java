/*
 * Tests the saved-pictures screen on files written into the external "frame" folder. They cover
 * the empty view and selection by long press, select all, cancel and back. They also cover
 * deleting selected pictures, which finishes off the main thread, and the preview's paging,
 * sharing and deleting. Selection mode, the picture list, the footer and the delete button are
 * statics, so they outlive an activity and setUp resets selection mode.
 */
package com.norvaro.valentinegreetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.norvaro.valentinegreetings.activity.ImagePreviewActivity;
import com.norvaro.valentinegreetings.activity.SavedImagesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import adapters.SavedImagesAdapter;
import models.SavedImageItem;

@RunWith(RobolectricTestRunner.class)
public class SavedImagesActivityTest {
    @Before
    public void setUp() throws ReflectiveOperationException {
        TestSupport.clearFileProviderCache();
        // Without this reset, a test that ends in selection mode would start the next test in it.
        SavedImagesAdapter.isSelectionMode = false;
    }

    /**
     * Writes short files named 0.png, 1.png and so on into the folder, then starts the screen and
     * runs its posted work so that the list is filled.
     */
    private static SavedImagesActivity start(int pictures) throws IOException {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "frame");
        dir.mkdirs();
        for (int i = 0; i < pictures; i++) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, i + ".png"))) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            }
        }
        SavedImagesActivity activity = Robolectric.buildActivity(SavedImagesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View item(SavedImagesActivity activity, int position) {
        // A short idle lets posted layout work run so that the view holder exists; otherwise
        // findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Clicks the given delete button and confirms in the dialog, asserting that the confirmation
     * closes it.
     */
    private static void confirmDelete(View deleteButton) {
        deleteButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.delete).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyViewShowsWithoutPictures() throws IOException {
        assertEquals(View.VISIBLE, start(0).emptyView.getVisibility());
    }

    @Test
    public void longPressSelectsAndSelectAllDeselectCancelAndBackLeaveSelection() throws IOException {
        SavedImagesActivity activity = start(3);
        assertEquals(View.INVISIBLE, activity.emptyView.getVisibility());
        // A long press enters selection mode, shows the footer and selects item 0. Tapping 1 then
        // 0 leaves only 1 selected, which shows that in selection mode a tap toggles an item.
        item(activity, 0).performLongClick();
        assertTrue(SavedImagesAdapter.isSelectionMode);
        assertEquals(View.VISIBLE, SavedImagesActivity.footerLayout.getVisibility());
        item(activity, 1).performClick();
        item(activity, 0).performClick();
        assertFalse(SavedImagesActivity.savedImages.get(0).selected);
        assertTrue(SavedImagesActivity.savedImages.get(1).selected);

        Button selectAll = activity.findViewById(R.id.selectAll);
        // The first press selects every picture and relabels the button "Deselect". The second
        // press clears them all, relabels it "Select all" and also leaves selection mode.
        selectAll.performClick();
        assertEquals("Deselect", selectAll.getText().toString());
        for (SavedImageItem item : SavedImagesActivity.savedImages) {
            assertTrue(item.selected);
        }
        selectAll.performClick();
        assertEquals("Select all", selectAll.getText().toString());
        assertFalse(SavedImagesAdapter.isSelectionMode);
        for (SavedImageItem item : SavedImagesActivity.savedImages) {
            assertFalse(item.selected);
        }

        item(activity, 1).performLongClick();
        // Cancel leaves selection mode, clears the selection and hides the footer with GONE.
        activity.findViewById(R.id.cancel).performClick();
        assertFalse(SavedImagesAdapter.isSelectionMode);
        assertFalse(SavedImagesActivity.savedImages.get(1).selected);
        assertEquals(View.GONE, SavedImagesActivity.footerLayout.getVisibility());

        item(activity, 1).performLongClick();
        // The first back only leaves selection mode, and the activity stays open; the second back
        // finishes it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertFalse(SavedImagesAdapter.isSelectionMode);
        assertEquals(View.GONE, SavedImagesActivity.footerLayout.getVisibility());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteRemovesTheSelectedPictures() throws Exception {
        SavedImagesActivity activity = start(3);
        // The long press selects 0 and the tap unselects it, so confirming with nothing selected
        // must keep all three pictures. The sleep and idle give any background work time to run.
        item(activity, 0).performLongClick();
        item(activity, 0).performClick();
        confirmDelete(SavedImagesActivity.deleteButton);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, SavedImagesActivity.savedImages.size());

        // This selects 0 and 1, so only the third picture is kept. Its path is read first because
        // the list shrinks to index 0.
        item(activity, 0).performLongClick();
        item(activity, 1).performClick();
        String kept = SavedImagesActivity.savedImages.get(2).path;
        File first = new File(SavedImagesActivity.savedImages.get(0).path);
        confirmDelete(SavedImagesActivity.deleteButton);
        assertEquals(View.GONE, SavedImagesActivity.footerLayout.getVisibility());
        // The deletion finishes off the main thread, so the looper is pumped until the list holds
        // one entry, with the footer already hidden at confirm time.
        TestSupport.idleUntil(() -> SavedImagesActivity.savedImages.size() == 1);
        assertFalse(first.exists());
        assertEquals(kept, SavedImagesActivity.savedImages.get(0).path);
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, activity.emptyView.getVisibility());

        // Deleting the last picture must show the empty view.
        item(activity, 0).performLongClick();
        confirmDelete(SavedImagesActivity.deleteButton);
        TestSupport.idleUntil(() -> SavedImagesActivity.savedImages.isEmpty());
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
    }

    @Test
    public void previewPagesFromTheTappedPictureDeletesAndShares() throws IOException {
        SavedImagesActivity saved = start(2);
        // Outside selection mode, tapping item 1 opens the preview at page 1.
        item(saved, 1).performClick();
        Intent intent = shadowOf(saved).getNextStartedActivity();
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        ViewPager pager = preview.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());

        String shown = SavedImagesActivity.savedImages.get(1).path;
        preview.findViewById(R.id.share).performClick();
        // The shared URI's last segment ends the shown file's path, so sharing uses the picture on
        // the current page.
        assertTrue(shown.endsWith(TestSupport.sharedUri(preview).getLastPathSegment()));

        // Deleting in the preview removes the file, shows the toast and leaves one page with the
        // preview still open. Cancel deletes nothing, and deleting the last picture finishes the
        // preview.
        confirmDelete(preview.findViewById(R.id.delete));
        assertFalse(new File(shown).exists());
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(1, pager.getAdapter().getCount());
        assertFalse(preview.isFinishing());

        preview.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertEquals(1, SavedImagesActivity.savedImages.size());

        confirmDelete(preview.findViewById(R.id.delete));
        assertTrue(SavedImagesActivity.savedImages.isEmpty());
        assertTrue(preview.isFinishing());
    }
}
