package o6;

import android.os.Bundle;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public interface a_2 {
    void e(Bundle bundle);
}
