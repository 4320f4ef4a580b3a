package callbacks;

import android.widget.Toast;

import com.norvaro.valentinegreetings.R;
import com.zipoapps.permissions.PermissionRequester;
import com.zipoapps.permissions.d_2;

/**
 * Called when the permission is refused for good: tells the user to allow it in the settings.
 */
public final class RequesterCallback implements d_2.a_2<PermissionRequester, Boolean> {
    @Override
    public void a(PermissionRequester requester, Boolean canAskAgain) {
        // The Boolean is not read: the same long toast shows either way.
        Toast.makeText(requester.c, R.string.camera_denied, Toast.LENGTH_LONG).show();
    }
}
