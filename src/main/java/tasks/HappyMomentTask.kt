package tasks

import android.app.Activity
import com.zipoapps.premiumhelper.e_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Waits a moment after a picture is saved, then lets the premium helper have its happy moment
 * (a rating request or an ad).
 */
class HappyMomentTask(
    private val delayMillis: Int,
    private val premiumHelper: e_2,
    private val activity: Activity,
    private val requestCode: Int,
    private val onDone: Runnable?,
    private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the scope during the delay skips both the happy moment and onDone.
        delay(delayMillis.toLong())
        premiumHelper.showHappyMoment(activity, requestCode)
        // onDone runs after showHappyMoment returns, and may be null.
        onDone?.run()
    }
}
