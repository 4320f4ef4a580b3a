package com.zipoapps.permissions;

/** Part of the permission requester's small working replacement: its callback types. */
public final class d_2 {
    /** Called with the requester, e.g. when the permission is granted. */
    public interface b_2<T> {
        void c(T requester);
    }

    /** Called with the requester and a flag, e.g. when the permission is refused for good. */
    public interface a_2<T, F> {
        void a(T requester, F flag);
    }
}
