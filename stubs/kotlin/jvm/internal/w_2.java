package kotlin.jvm.internal;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. Written in Java: Kotlin sources may not use the kotlin package. */
public class w_2 {
}
