package u4;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public class d_2 {
    public Object r() {
        return null;
    }
}
