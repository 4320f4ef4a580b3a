package o6;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public class c_2 implements a_2 {
    public c_2(w1.u_2 logger, TimeUnit unit) {
    }

    @Override
    public void e(Bundle bundle) {
    }
}
