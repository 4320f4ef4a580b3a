package c4;

import android.os.Environment;

import java.io.File;

/** Stand-in for a shrunk file helper: the camera's target file, under the pictures folder that the FileProvider paths reach. */
public final class d_2 {
    public static File c() {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        if (dir == null || !(dir.isDirectory() || dir.mkdirs())) {
            return null;
        }
        return new File(dir, "camera.jpg");
    }
}
