/*
 * Takes the image chosen in the content picker and shows it, shrunk to fit a 560-pixel box, in the
 * frame page the pager currently shows. The page's fragment is found by the tag "f" plus the
 * pager's current index, so the pager must add its fragments under tags of that form. Results
 * other than RESULT_OK are ignored. A missing fragment shows a toast, and a decode failure is only
 * logged.
 */
package app.listeners;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.norvaro.valentinegreetings.activity.FramesActivity;

import java.io.IOException;

import fragments.FrameFragment;

public final class FramesImagePickCallback implements ActivityResultCallback<ActivityResult> {

    public final FramesActivity activity;

    public FramesImagePickCallback(FramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        // Only RESULT_OK is handled.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            FrameFragment fragment = (FrameFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + this.activity.binding.pager.getCurrentItem());
            if (fragment != null) {
                ImageView imageView = fragment.imageView;
                Uri data = activityResult.getData().getData();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.activity.getContentResolver(), data);
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    int scaledWidth = 560;
                    int scaledHeight;
                    // The longer side becomes 560 and the other keeps the ratio through integer
                    // division. A 1200x800 image becomes 560x373, an 800x1200 image becomes
                    // 373x560, and a square image falls into the else branch as 560x560.
                    if (width > height) {
                        scaledHeight = (scaledWidth * height) / width;
                    } else {
                        scaledWidth = (scaledWidth * width) / height;
                        scaledHeight = 560;
                    }
                    // With filtering off, the image is scaled without smoothing.
                    bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false);
                    imageView.setImageBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this.activity, "ImageVIew is null here Rowan", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
