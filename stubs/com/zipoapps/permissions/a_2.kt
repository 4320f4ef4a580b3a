package com.zipoapps.permissions

/** Part of the permission requester's small working replacement: a one-argument callback as a function. */
class a_2(private val callback: d_2.b_2<in PermissionRequester>) : (PermissionRequester) -> Unit {
    override fun invoke(requester: PermissionRequester) = callback.c(requester)
}
