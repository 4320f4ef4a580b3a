package u4;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public class o_2 {
    public void d(int count, q4.c_2.a_2 reason, String name) {
    }

    public interface a_2<T, R> {
        R apply(T t);
    }
}
