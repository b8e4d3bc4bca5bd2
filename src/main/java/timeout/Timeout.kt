package timeout

import com.google.android.gms.internal.measurement.a1_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun <T> withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T {
    // A zero or negative timeout fails at once without starting the block.
    if (timeMillis <= 0L) throw TimeoutCancellationException("Timed out immediately", null)
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        val coroutine = TimeoutCoroutine(timeMillis, uCont)
        setupTimeout(coroutine, block)
    }
}

/**
 * Runs a given suspending block of code inside a coroutine with the specified [timeout][timeMillis] and returns
 * `null` if this timeout was exceeded.
 */
public suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
    // A zero or negative timeout returns null without running the block.
    if (timeMillis <= 0L) return null
    var coroutine: TimeoutCoroutine<T?, T?>? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            coroutine = TimeoutCoroutine(timeMillis, uCont)
            setupTimeout(coroutine!!, block)
        }
    } catch (e: TimeoutCancellationException) {
        // Return null iff it's our exception, otherwise propagate it upstream
        if (e.coroutine === coroutine) {
            return null
        }
        throw e
    }
}

fun <U, T: U> setupTimeout(
    coroutine: TimeoutCoroutine<U, T>,
    block: suspend CoroutineScope.() -> T
): Any? {
    // schedule cancellation of this coroutine on time
    val cont = coroutine.uCont
    val context = cont.context
    // The timer is registered before the block starts and disposed when the coroutine completes,
    // so a finished block leaves no pending timeout.
    val disposeOnCompletion = context.delay.invokeOnTimeout(coroutine.timeMillis, coroutine, coroutine.context)
    coroutine.setOnCompletion(DisposeOnCompletion(disposeOnCompletion))
    // start the block undispatched inside the timeout coroutine
    val result = try {
        // A throw during the synchronous start becomes an exceptional result instead of escaping.
        block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
    } catch (e: Throwable) {
        CompletedExceptionally(e, false)
    }
    // A suspended block delivers its result later through the continuation.
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.makeCompletingOnce(result)
    if (state === a1_2.g) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        val cause = state.cause
        // only this coroutine's own timeout is not rethrown here
        if (cause !is TimeoutCancellationException || cause.coroutine !== coroutine) {
            throw cause
        }
        // If our own timeout fired but the block itself failed, the block's exception is thrown.
        if (result is CompletedExceptionally) {
            throw result.cause
        }
        return result
    }
    return a1_2.k(state)
}
