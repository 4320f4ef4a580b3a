package v4;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public class b_2 {
    public interface a_2<T> {
        T execute();
    }
}
