/*
 * Wraps GalbeRenHandler.cropConfirm as a raw (scope, continuation) coroutine body; the completion
 * argument is ignored.
 */
package galberen

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The coroutine CropConfirmAction launches: GalbeRenHandler.cropConfirm. */
class CropConfirmCoroutine(
    private val handler: GalbeRenHandler,
    private val shouldSave: Boolean,
    private val originalBitmap: Bitmap,
    private val onSaved: (Long) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<in Unit>) -> Any? {
    /**
     * Starts cropConfirm on the given continuation without dispatching, returning its result or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend { handler.cropConfirm(shouldSave, originalBitmap, onSaved) }.startCoroutineUninterceptedOrReturn(continuation)
}
