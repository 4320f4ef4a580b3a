package com.applovin.exoplayer2.h

import com.yandex.mobile.ads.impl.xx

// Runnable holding four captured values; c selects the action to run with them.
class d0_2(
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val c: Int
) : Runnable {
    override fun run() {
        when (c) {
            // With c equal to 0 the four values are passed unchanged to q_2.a_2.a; any other c
            // sends them to xx.d.
            0 -> q_2.a_2.a(d as q_2.a_2, e as q_2, f as j_2, g as m_2)
            else -> xx.d(d as kotlin.jvm.internal.w_2, e as xx, f as String, g as k9.c_2)
        }
    }
}
