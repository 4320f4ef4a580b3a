package s7;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public class b_2 implements Continuation<List<Task<?>>, Task<Object>> {
    public b_2(c_2 remoteConfig, Task<t7.c_2> first, Task<t7.c_2> second) {
    }

    @Override
    public Task<Object> then(Task<List<Task<?>>> task) {
        return Tasks.forResult(null);
    }
}
