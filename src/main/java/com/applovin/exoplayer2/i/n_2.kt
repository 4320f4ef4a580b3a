/*
 * Like w_2, holds one captured object d plus a selector c that picks the branch for interfaces
 * with more than one use, while the callbacks without a branch cast d directly. It covers
 * reporting old stored events from a cursor, preference clicks, passing a bundle to the
 * crashlytics object, handling a permission result, chaining remote config tasks, display changes,
 * an app set ID result and output buffer release.
 */
package com.applovin.exoplayer2.i

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.view.Display

import androidx.core.app.ActivityCompat
import androidx.preference.Preference

import ba.t_2

import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.zipoapps.permissions.PermissionRequester
import com.zipoapps.premiumhelper.util.w_2
import com.zipoapps.premiumhelper.util.x_2

import jb.v_2

import u4.o_2

// Shared listener object; c selects which of the wrapped callbacks is performed on d.
class n_2(
    @JvmField val d: Any?,
    @JvmField val c: Int
) : com.applovin.exoplayer2.c.i_2.a_2<com.applovin.exoplayer2.c.i_2>, com.applovin.exoplayer2.m.m_2.b_2.a_2,
    o_2.a_2<Any?, Any?>, o6.a_2, SuccessContinuation<Any?, Any?>, OnSuccessListener<Any?>, t_2.a_2, jb.j_2.a_2, v_2.b_2,
    androidx.activity.result.ActivityResultCallback<Any?>, Preference.OnPreferenceClickListener {

    /**
     * Walks every remaining cursor row, reading column 0 as an int and column 1 as a string, and
     * reports each row through eventStore.d with reason MESSAGE_TOO_OLD. An empty cursor makes no
     * calls, the cursor is not closed here, and the result is always null.
     */
    override fun apply(o: Any?): Any? {
        val eventStore = d as o_2
        val cursor = o as Cursor
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val string = cursor.getString(1)
            eventStore.d(count, q4.c_2.a_2.MESSAGE_TOO_OLD, string)
        }
        return null
    }

    /**
     * With c == 11 it works like w_2's branch but with key qc.b_2.y; any other c passes owner.k.D
     * to owner.l.b only when both are non-null. The click always counts as handled.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        when (c) {
            11 -> {
                val context = d as Context
                com.zipoapps.premiumhelper.d_2.a()
                val activity: Activity? = if (context is Activity) context else null
                if (activity != null) {
                    x_2.p(activity, com.zipoapps.premiumhelper.e_2.a_2.a().i.i(qc.b_2.y))
                }
                return true
            }
            else -> {
                val owner = d as com.zipoapps.premiumhelper.ui.settings.b_2
                val config = owner.k
                if (config != null) {
                    val url = config.D
                    if (url != null) {
                        owner.l.b(url)
                    }
                }
                return true
            }
        }
    }

    override fun e(bundle: Bundle) {
        (d as m6.a_2).a.e(bundle)
    }

    /**
     * Sends the permission result to one of three optional callbacks: f on grant, which also
     * records the permission with "true" through w_2.b; g when a rationale should be shown;
     * otherwise h with the negation of d. Clearing d afterwards means only the first h call after
     * d was set to true receives false.
     */
    override fun onActivityResult(o: Any?) {
        val requester = d as PermissionRequester
        val granted = o as Boolean
        val permission = requester.e
        if (granted) {
            requester.f?.invoke(requester)
            com.zipoapps.premiumhelper.e_2.a_2.a()
            w_2.b(permission, "true")
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(requester.c, permission)) {
            requester.g?.invoke(requester)
        } else {
            requester.h?.invoke(requester, !requester.d)
        }
        requester.d = false
    }

    /**
     * With c == 4 it starts b() on both c and d of the remote config object and continues on
     * executor b once both tasks finish, whether they succeeded or failed; any other c ignores o
     * and returns a completed task that holds d.
     */
    override fun then(o: Any?): Task<Any?> {
        when (c) {
            4 -> {
                val remoteConfig = d as s7.c_2
                val firstConfigTask: Task<t7.c_2> = remoteConfig.c.b()
                val secondConfigTask: Task<t7.c_2> = remoteConfig.d.b()
                val allComplete = Tasks.whenAllComplete(firstConfigTask, secondConfigTask)
                val continuation = s7.b_2(remoteConfig, firstConfigTask, secondConfigTask)
                return allComplete.continueWithTask(remoteConfig.b, continuation) as Task<Any?>
            }
            else -> {
                val response = d as com.google.firebase.remoteconfig.internal.a_2.a_3
                return Tasks.forResult<Any?>(response)
            }
        }
    }

    /**
     * Forwards the new display, possibly null, to m_2.a together with d.
     */
    override fun onDefaultDisplayChanged(display: Display?) {
        com.applovin.exoplayer2.m.m_2.a(d as com.applovin.exoplayer2.m.m_2, display)
    }

    override fun onSuccess(o: Any?) {
        com.vungle.ads.internal.platform.a_2.a(d as com.vungle.ads.internal.platform.a_2, o as AppSetIdInfo)
    }

    /**
     * Passes d and the buffer, cast to k_2, to c_2.a.
     */
    override fun releaseOutputBuffer(i: com.applovin.exoplayer2.c.i_2) {
        c_2.a(d as c_2, i as k_2)
    }
}
