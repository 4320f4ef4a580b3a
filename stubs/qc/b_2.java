package qc;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public final class b_2 {
    public static final b_2 y = new b_2();
    public static final b_2 z = new b_2();
}
