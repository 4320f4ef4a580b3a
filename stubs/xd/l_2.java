package xd;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public interface l_2 {
    Object invoke(Object o);
}
