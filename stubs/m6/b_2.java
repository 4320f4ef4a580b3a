package m6;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public class b_2 {
    public o6.a_2 a;
    public o6.d_2 b;
}
