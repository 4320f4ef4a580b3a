package dd

import com.zipoapps.premiumhelper.ui.settings.b_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Stand-in for a shrunk coroutine of the premium helper's settings screen: it does nothing. */
class e_2(val settings: b_2, val continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
