package com.zipoapps.premiumhelper

import android.app.Activity
import android.os.Bundle

/**
 * Stand-in for the premium helper (ads, analytics, rating and purchases): those services are not
 * rebuilt. Analytics events go nowhere and the happy moment shows nothing.
 */
class e_2 {
    @JvmField val i = Config()
    @JvmField val j = Analytics()
    @JvmField val n = AppStartState()

    /** Asks the helper to skip its ad when the app comes back from another screen. */
    fun h() {
        n.h = true
    }

    /** The moment after a success where a rating request or an ad would show; here nothing shows. */
    fun showHappyMoment(activity: Activity, requestCode: Int) {
    }

    class Config {
        fun i(key: qc.b_2): String? = null
    }

    class Analytics {
        fun q(event: String, vararg params: Bundle) {
        }
    }

    class AppStartState {
        @JvmField var h = false
    }

    companion object a_2 {
        private val instance = e_2()

        fun a(): e_2 = instance
    }
}
