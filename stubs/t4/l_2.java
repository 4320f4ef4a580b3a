package t4;

import java.util.Collections;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public class l_2 {
    public final a_2 b = new a_2();
    public final b_2 c = new b_2();

    public static class a_2 {
        public Iterable<n4.s_2> H() {
            return Collections.emptyList();
        }
    }

    public static class b_2 {
        public void a(n4.s_2 transportContext, int attempt) {
        }
    }
}
