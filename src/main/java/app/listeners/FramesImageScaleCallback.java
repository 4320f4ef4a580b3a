package app.listeners;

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

/**
 * Loads the image at the activity's share URI into the current frame page, scaled so its longer
 * side is 700 pixels.
 */
public final class FramesImageScaleCallback implements ActivityResultCallback<ActivityResult> {
    public final FramesActivity activity;

    public FramesImageScaleCallback(FramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult o) {
        ActivityResult activityResult = (ActivityResult) o;
        // Only RESULT_OK (-1) is handled; a cancelled or failed result is ignored without a toast.
        if (activityResult.getResultCode() == -1) {
            FramesActivity activity = this.activity;
            // A ViewPager2 page fragment is looked up by the tag "f" plus the current item index,
            // for example "f2" for page 2.
            FrameFragment fragment = (FrameFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + this.activity.binding.pager.getCurrentItem());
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
                        // Aspect ratio as width over height, for example 1400x700 gives 2.0.
                        float width = ((float) bitmap.getWidth()) / ((float) bitmap.getHeight());
                        int i = 700;
                        int i2;
                        // Landscape: width stays 700 and the height shrinks, for example 700 / 2.0
                        // = 350.
                        if (width > 1.0f) {
                            i2 = (int) (((float) 700) / width);
                        } else {
                            // Portrait or square: height stays 700 and the width shrinks, for
                            // example 1000x2000 gives 700 * 0.5 = 350.
                            i = (int) (((float) i) * width);
                            i2 = 700;
                        }
                        // Filtering is on here for smoother downscaling.
                        bitmap = Bitmap.createScaledBitmap(bitmap, i, i2, true);
                        imageView.setImageBitmap(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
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
