package o7;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public class e0_2 {
    public boolean g;
    public final a_2 h = new a_2();

    public void f(long delay) {
    }

    public static class a_2 {
        public Object a() {
            return null;
        }
    }
}
