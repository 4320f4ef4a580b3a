package app.listeners;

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

/**
 * Puts the picked gallery image into the current frame page, scaled so its longer side is 560
 * pixels.
 */
public final class FramesImagePickCallback implements ActivityResultCallback<ActivityResult> {

    public final FramesActivity activity;

    public FramesImagePickCallback(FramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult o) {
        ActivityResult activityResult = (ActivityResult) o;

        // Only RESULT_OK (-1) is handled.
        if (activityResult.getResultCode() == -1) {
            FramesActivity activity = this.activity;
            // The fragment tag follows the ViewPager2 pattern "f" plus the current item index.
            FrameFragment fragment = (FrameFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + this.activity.binding.pager.getCurrentItem());
            if (fragment != null) {
                ImageView imageView = fragment.imageView;
                Uri data = activityResult.getData().getData();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.activity.getContentResolver(), data);
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    int i = 560;
                    int i2;
                    if (width > height) {
                        // Integer math, multiplied before dividing to keep precision: 1120x840
                        // gives 560x420.
                        i2 = (i * height) / width;
                    } else {
                        // A square image takes this branch and becomes 560x560.
                        i = (i * width) / height;
                        i2 = 560;
                    }
                    // Scaled without filtering, unlike the share-URI path.
                    bitmap = Bitmap.createScaledBitmap(bitmap, i, i2, false);
                    imageView.setImageBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this.activity, "ImageVIew is null here Rowan", 0).show();
            }
        }

    }
}
