package i7;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public class a_2 {
    public interface a_3<T> {
        void b(b_2<T> provider);
    }
}
