package com.zipoapps.permissions

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.applovin.exoplayer2.i.n_2

/**
 * Small working replacement for the premium helper's permission requester. It registers a
 * RequestPermission launcher on its activity, with n_2 as the result callback, and asks for one
 * permission: f runs on a grant, g on a refusal that may be asked again, h on one that can't.
 */
class PermissionRequester(@JvmField val c: AppCompatActivity, @JvmField val e: String = Manifest.permission.CAMERA) {
    @JvmField var d = false
    @JvmField var f: ((PermissionRequester) -> Unit)? = null
    @JvmField var g: ((PermissionRequester) -> Unit)? = null
    @JvmField var h: ((PermissionRequester, Boolean) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    private val launcher = c.registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        n_2(this, 0) as ActivityResultCallback<Boolean>
    )

    fun request() = launcher.launch(e)
}
