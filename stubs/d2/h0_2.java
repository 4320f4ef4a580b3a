package d2;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public class h0_2 {
    public static final h0_2 e = new h0_2();

    public void f(String message) {
    }

    public void w(String message, Throwable error) {
    }
}
