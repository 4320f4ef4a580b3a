/*
 * Holds one captured object d and, for the interfaces whose callback can stand for more than one
 * action, uses the integer c to pick the branch; the other callbacks ignore c and cast d straight
 * to the one type they expect. Its work spans registering the Crashlytics analytics listener,
 * launching a camera capture, handling preference clicks, running uploader or store work, reacting
 * to a Firebase Messaging result and forwarding codec calls. Because d is cast without checks,
 * each instance must be built with the d type and c value that match the callback that will
 * actually be invoked on it.
 */
package com.applovin.exoplayer2.a

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference

import com.applovin.exoplayer2.c.i_2
import com.norvaro.valentinegreetings.activity.FramesActivity
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging
import com.zipoapps.permissions.d_2
import com.zipoapps.premiumhelper.e_2

import d2.h0_2

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import n4.s_2

// Shared callback object; c selects which of the wrapped actions is performed on d.
class w_2(
    @JvmField val d: Any?,
    @JvmField val c: Int
) : com.applovin.exoplayer2.l.p_2.a_2<Any?>, com.applovin.exoplayer2.e.a_2.d_2, i_2.a_2<i_2>,
    d_2.b_2<Any?>, v4.b_2.a_2<Any?>, i7.a_2.a_3<Any?>, OnSuccessListener<Any?>,
    jb.c_2.g_2, Preference.OnPreferenceClickListener {

    /**
     * Returns d as it is; a ClassCastException follows if d is not a List.
     */
    override fun a(): List<*> {
        return d as List<*>
    }

    /**
     * Runs when the connector provider resolves: it registers analyticsListener under origin
     * "clx", falls back to "crash", and only when one of them yields a handle does it wire a
     * single breadcrumb receiver and a single blocking logger into both analyticsListener and the
     * crashlytics object d.
     */
    override fun b(provider: i7.b_2<Any?>) {
        val crashlytics = d as m6.a_2
        val logger = h0_2.e
        logger.f("AnalyticsConnector now available.")
        val connector = provider.get() as j6.a_2
        val eventLogger = w1.u_2(connector)
        val analyticsListener = m6.b_2()
        // A null handle means this origin gave no registration, so the second origin is tried
        // before giving up.
        var handle: j6.b_2? = connector.a("clx", analyticsListener)
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
            }
            handle = connector.a("crash", analyticsListener)
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null)
            }
        }
        if (handle != null) {
            logger.f("Registered Firebase Analytics listener.")
            val breadcrumbReceiver = o6.d_2()
            // This one instance, using milliseconds as its time unit, is shared by
            // analyticsListener and crashlytics below.
            val blockingLogger = o6.c_2(eventLogger, TimeUnit.MILLISECONDS)
            // Holding the crashlytics lock makes the replay and the swap of b and a one step for
            // any code that synchronizes on the same object, so such code sees either the old pair
            // or the new pair.
            synchronized(crashlytics) {
                // Replay the breadcrumbs collected before the connector became available.
                for (breadcrumb in crashlytics.c as ArrayList<p6.a_2>) {
                    breadcrumbReceiver.a(breadcrumb)
                }
                analyticsListener.b = breadcrumbReceiver
                analyticsListener.a = blockingLogger
                crashlytics.b = breadcrumbReceiver
                crashlytics.a = blockingLogger
            }
        } else {
            // Reached only when both origins returned null; nothing is replayed and crashlytics
            // keeps its previous a and b.
            logger.w("Could not register Firebase Analytics listener; a listener is already registered.", null)
        }
    }

    /**
     * Ignores o; it builds an image capture intent whose output target is a FileProvider Uri for
     * c4.d_2.c() and launches it through the activity's launcher.
     */
    override fun c(o: Any?) {
        val activity = d as FramesActivity
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        // When c4.d_2.c() is null, shareUri and the "output" extra are both set to null and the
        // camera launches without a target file.
        val uriForFile: Uri? = if (c4.d_2.c() != null) {
            FileProvider.getUriForFile(activity, "com.norvaro.valentinegreetings.provider", c4.d_2.c().absoluteFile)
        } else {
            null
        }
        // The activity field and the intent extra are set from the same value, so they always
        // point to the same Uri or are both null.
        activity.shareUri = uriForFile
        intent.putExtra("output", uriForFile)
        e_2.a_2.a().h()
        activity.cameraLauncher.launch(intent)
    }

    /**
     * With c == 10 it passes the config value for key qc.b_2.z to x_2.p, but only when the context
     * is an Activity; any other c treats d as the settings screen and starts a coroutine there.
     * Both branches return true, so the click always counts as handled.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        when (c) {
            10 -> {
                val context = d as Context
                com.zipoapps.premiumhelper.d_2.a()
                val activity = context as? Activity
                if (activity != null) {
                    com.zipoapps.premiumhelper.util.x_2.p(activity, e_2.a_2.a().i.i(qc.b_2.z))
                }
                return true
            }
            else -> {
                val settings = d as com.zipoapps.premiumhelper.ui.settings.b_2
                // The coroutine runs in the screen's lifecycleScope, so it is cancelled when that
                // lifecycle is destroyed.
                settings.lifecycleScope.launch(block = dd.e_2(settings, null))
                return true
            }
        }
    }

    /**
     * With c == 4 it returns d.r(); any other c treats d as the uploader, calls c.a with 1 for
     * each transport context from b.H() and returns null, making no calls when that list is empty.
     */
    override fun execute(): Any? {
        when (c) {
            4 -> return (d as u4.d_2).r()
            else -> {
                val uploader = d as t4.l_2
                for (transportContext: s_2 in uploader.b.H()) {
                    uploader.c.a(transportContext, 1)
                }
                return null
            }
        }
    }

    /**
     * With c == 8 it handles a subscriber result from Firebase Messaging; any other c treats d as
     * a one-argument function and passes o to it.
     */
    override fun onSuccess(o: Any?) {
        when (c) {
            8 -> {
                val messaging = d as FirebaseMessaging
                val subscriber = o as o7.e0_2
                val autoInit = messaging.g
                val enabled = synchronized(autoInit) {
                    autoInit.a()
                    // An explicit value in autoInit.c wins, and only when it is null does
                    // messaging.a.h() decide; both run under the autoInit lock.
                    autoInit.c ?: messaging.a.h()
                }
                // f(0L) is called only when auto-init is enabled, subscriber.h.a() is non-null and
                // subscriber.g, read under the subscriber's lock, is false.
                if (enabled && subscriber.h.a() != null) {
                    val scheduled = synchronized(subscriber) {
                        subscriber.g
                    }
                    if (!scheduled) {
                        subscriber.f(0L)
                    }
                }
            }
            else -> {
                (d as (Any?) -> Any?).invoke(o)
            }
        }
    }

    /**
     * Forwards to a_2.p with d cast to the listener type and o to the event type.
     */
    override fun invoke(o: Any?) {
        com.applovin.exoplayer2.a.a_2.p(d as b_2.a_2, o as b_2)
    }

    /**
     * Hands the buffer to d, cast to the concrete k_2 type that d.a expects.
     */
    override fun releaseOutputBuffer(i: i_2) {
        (d as com.applovin.exoplayer2.i.d_2).a(i as com.applovin.exoplayer2.i.k_2)
    }

    /**
     * Delegates the conversion to d.a, so the result depends only on d.
     */
    override fun timeUsToTargetTime(j: Long): Long {
        return (d as com.applovin.exoplayer2.e.p_2).a(j)
    }
}
