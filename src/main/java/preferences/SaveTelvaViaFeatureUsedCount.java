/*
 * Sets an int count under BIZ_CARD_FEATURE_USED_COUNT in a MutablePreferences object. The
 * constructor captures the count; invoke casts its first argument to MutablePreferences and hands
 * it to create, which builds a new instance holding both, and invokeSuspend on that instance
 * writes the count and finishes in one call.
 */
package preferences;

import kotlin.ResultKt;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Debug metadata links this lambda to saveTelvaViaFeatureUsedCount in UserPreferences.kt; the
 * empty line list fits invokeSuspend never suspending.
 */
@DebugMetadata(c = "com.zalrorio.bizcardreader.settings.data.data_source.preferences.UserPreferences$saveTelvaViaFeatureUsedCount$2", f = "UserPreferences.kt", l = {}, m = "invokeSuspend")
public final class SaveTelvaViaFeatureUsedCount extends SuspendLambda implements Function2<Object, Object, Object> {
    // Kept as int and boxed to Integer only when written; the value replaces the stored count.
    public final int $telvaViaFeatureUsedCount;
    public Object mutablePreferences;

    public SaveTelvaViaFeatureUsedCount(int telvaViaFeatureUsedCount, Continuation<? super SaveTelvaViaFeatureUsedCount> continuation) {
        super(2, (Continuation) continuation);
        this.$telvaViaFeatureUsedCount = telvaViaFeatureUsedCount;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SaveTelvaViaFeatureUsedCount saveTelvaViaFeatureUsedCount = new SaveTelvaViaFeatureUsedCount(this.$telvaViaFeatureUsedCount, (Continuation) continuation);
        // The preferences go on the new instance, so this one is never changed by a call.
        saveTelvaViaFeatureUsedCount.mutablePreferences = value;
        return (Continuation<Unit>) (Continuation) saveTelvaViaFeatureUsedCount;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        return ((SaveTelvaViaFeatureUsedCount) (Object) create((MutablePreferences) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // rethrows the exception if the result is a failure
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.mutablePreferences).set(UserPreferences.BIZ_CARD_FEATURE_USED_COUNT, new Integer(this.$telvaViaFeatureUsedCount));
        return Unit.INSTANCE;
    }
}
