package com.google.firebase.messaging;

/** Stand-in for Firebase Messaging's shrunk members: push messaging is not rebuilt. */
public class FirebaseMessaging {
    public final App a = new App();
    public final AutoInit g = new AutoInit();

    public static class App {
        public boolean h() {
            return false;
        }
    }

    public static class AutoInit {
        public Boolean c;

        public void a() {
        }
    }
}
