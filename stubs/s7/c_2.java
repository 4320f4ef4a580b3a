package s7;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public class c_2 {
    public Executor b;
    public final a_2 c = new a_2();
    public final a_2 d = new a_2();

    public static class a_2 {
        public Task<t7.c_2> b() {
            return Tasks.forResult(null);
        }
    }
}
