package i7;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public interface b_2<T> {
    T get();
}
