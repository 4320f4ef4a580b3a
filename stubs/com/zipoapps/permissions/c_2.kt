package com.zipoapps.permissions

/** Part of the permission requester's small working replacement: a two-argument callback as a function. */
class c_2(private val callback: d_2.a_2<in PermissionRequester, in Boolean>) : (PermissionRequester, Boolean) -> Unit {
    override fun invoke(requester: PermissionRequester, flag: Boolean) = callback.a(requester, flag)
}
