package jb;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public class v_2 {
    public interface b_2 {
    }
}
