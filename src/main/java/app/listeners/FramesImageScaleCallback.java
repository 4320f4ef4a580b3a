/*
 * Handles an activity result by loading the image at the activity's shareUri and showing it,
 * fitted into a 700-pixel box, in the frame page the pager currently shows. The fragment is found
 * by the tag "f" plus the current pager index. A null fragment or a null URI each ends in one
 * toast naming the case. A load failure is only logged, because the early return after loading
 * skips the toast.
 */
package app.listeners;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.norvaro.valentinegreetings.activity.FramesActivity;

import java.io.IOException;

import fragments.FrameFragment;

public final class FramesImageScaleCallback implements ActivityResultCallback<ActivityResult> {
    public final FramesActivity activity;

    public FramesImageScaleCallback(FramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        // Only RESULT_OK is handled; a cancelled or failed result is ignored without a toast.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            FrameFragment fragment = (FrameFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + this.activity.binding.pager.getCurrentItem());
            // Holds the toast text; each failure branch sets it before the single toast at the
            // end.
            String str = "";
            if (fragment != null) {
                ImageView imageView = fragment.imageView;
                Uri uri = this.activity.shareUri;
                if (uri != null) {
                    // These options are not passed to the bitmap loading below
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 8;
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.activity.getContentResolver(), uri);
                        // The ratio is computed in float so the division keeps its fraction. The
                        // longer side becomes 700: a 1000x500 image gives ratio 2.0 and 700x350,
                        // and a 500x1000 image gives ratio 0.5 and 350x700.
                        float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
                        int width = 700;
                        int height;
                        if (ratio > 1.0f) {
                            height = (int) (700 / ratio);
                        } else {
                            width = (int) (width * ratio);
                            height = 700;
                        }
                        // Filtering is on here, so the downscaled image is smoothed.
                        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                        imageView.setImageBitmap(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Returning here, after either success or a logged failure, keeps the toast
                    // for the null cases only.
                    return;
                }
                str = "Uri null";
            } else {
                str = "ImageVIew is null here Rowan";
            }
            Toast.makeText(this.activity, str, Toast.LENGTH_SHORT).show();
        }
    }
}
