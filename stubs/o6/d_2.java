package o6;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public class d_2 {
    public void a(p6.a_2 breadcrumb) {
    }
}
