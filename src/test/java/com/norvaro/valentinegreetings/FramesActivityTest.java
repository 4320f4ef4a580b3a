/*
 * Robolectric tests of FramesActivity on content item 7, or on item 8 written with an empty
 * "frame" list. They cover the number of pages and the start page, the toast for missing content,
 * and the size a gallery or camera picture gets in the fragment tagged "f1". They also cover
 * refusing the camera, saving, and sharing. Each test first clears the FileProvider cache so that
 * provider URIs point into this test's folders.
 */
package com.norvaro.valentinegreetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.norvaro.valentinegreetings.activity.FramesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import fragments.FrameFragment;

@RunWith(RobolectricTestRunner.class)
public class FramesActivityTest {
    @Before
    public void setUp() throws ReflectiveOperationException {
        TestSupport.clearFileProviderCache();
    }

    /**
     * Returns null while the image view has no drawable, which is how the tests see that no
     * picture has been set. A drawable that is not a BitmapDrawable fails the cast.
     */
    private static Bitmap photo(FramesActivity activity) {
        FrameFragment fragment = (FrameFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        BitmapDrawable drawable = (BitmapDrawable) fragment.imageView.getDrawable();
        return drawable == null ? null : drawable.getBitmap();
    }

    /**
     * Opens the source dialog through the subtitle view and clicks one of its buttons, asserting
     * that the choice closes the dialog. The idle then runs whatever the click posted before the
     * caller looks for a started activity or a permission request.
     */
    private static void pickSource(FramesActivity activity, int source) {
        activity.binding.subtitleView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(source).performClick();
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensOnTheMiddleFrame() {
        FramesActivity activity = TestSupport.start(FramesActivity.class, 7);
        // Item 7 yields three pages, and index 1 is the middle one.
        assertEquals(3, activity.binding.pager.getAdapter().getItemCount());
        assertEquals(1, activity.binding.pager.getCurrentItem());
    }

    @Test
    public void itemWithoutFramesShowsTheToast() {
        // INSERT OR REPLACE lets item 8 be written again in each run with an empty "frame" array.
        TestSupport.putItem(RuntimeEnvironment.getApplication(), 8, "{\"frame\":[]}");
        assertEquals(0, TestSupport.start(FramesActivity.class, 8).binding.pager.getAdapter().getItemCount());
        assertEquals("Please check your internet connection and restart application", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void galleryImageIsScaledIntoTheFrame() {
        FramesActivity activity = TestSupport.start(FramesActivity.class, 7);
        pickSource(activity, R.id.galary);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        // A cancelled result must leave the frame without a picture.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(photo(activity));

        Uri picked = Uri.parse("content://media/external/images/media/1");
        // The hint makes decoding the picked URI report 1120x840. The photo comes out 560x420,
        // half of each side, keeping the 4:3 ratio.
        ShadowBitmapFactory.provideWidthAndHeightHints(picked, 1120, 840);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(560, photo(activity).getWidth());
        assertEquals(420, photo(activity).getHeight());
    }

    @Test
    public void cameraPhotoIsScaledIntoTheFrameOnceAllowed() {
        // The permission is granted before start, so choosing the camera goes straight to the
        // capture intent without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FramesActivity activity = TestSupport.start(FramesActivity.class, 7);
        pickSource(activity, R.id.album);
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture output URI must be the activity's shareUri. The OK result below carries no
        // data, so the photo can only be read from that URI.
        assertEquals(output, activity.shareUri);
        assertEquals("com.norvaro.valentinegreetings.provider", output.getAuthority());

        // 1000x2000 comes out as 350x700: each side times 0.35, keeping the 1:2 ratio.
        ShadowBitmapFactory.provideWidthAndHeightHints(output, 1000, 2000);
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertEquals(350, photo(activity).getWidth());
        assertEquals(700, photo(activity).getHeight());
    }

    @Test
    public void cameraRefusedForGoodTellsTheUser() {
        // Without the grant, choosing the camera requests CAMERA. Answering DENIED must show the
        // camera_denied toast and leave shareUri null, so no output file is set up.
        FramesActivity activity = TestSupport.start(FramesActivity.class, 7);
        pickSource(activity, R.id.album);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.camera_denied), ShadowToast.getTextOfLatestToast());
        assertNull(activity.shareUri);
    }

    @Test
    public void saveWritesThePictureAndSendSharesIt() {
        FramesActivity activity = TestSupport.start(FramesActivity.class, 7);
        // The text view acts as save and must leave exactly one non-empty .png in the external
        // "frame" folder. The image view acts as send, sharing share.png through the chooser.
        activity.binding.textView.performClick();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(activity.getExternalFilesDir(null), "frame").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);

        activity.binding.image.performClick();
        assertTrue(TestSupport.sharedUri(activity).getPath().endsWith("share.png"));
    }

    @Test
    public void saveThatCannotWriteSaysSo() throws Exception {
        FramesActivity activity = TestSupport.start(FramesActivity.class, 7);
        // A plain file where the "frame" folder belongs makes the write fail.
        assertTrue(new File(activity.getExternalFilesDir(null), "frame").createNewFile());
        activity.binding.textView.performClick();
        assertEquals("Something went wrong.", ShadowToast.getTextOfLatestToast());
    }
}
