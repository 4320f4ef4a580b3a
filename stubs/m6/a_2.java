package m6;

import java.util.ArrayList;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public class a_2 {
    public o6.a_2 a;
    public o6.d_2 b;
    public final ArrayList<p6.a_2> c = new ArrayList<>();
}
