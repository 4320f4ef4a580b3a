package b0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Stand-in for a shrunk permission helper: hands on to ActivityCompat. */
public final class a_2 {
    public static boolean a(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
