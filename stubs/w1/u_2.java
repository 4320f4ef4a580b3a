package w1;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public class u_2 {
    public u_2(j6.a_2 connector) {
    }
}
