package j6;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public interface a_2 {
    b_2 a(String origin, Object listener);
}
