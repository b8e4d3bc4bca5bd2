/*
 * Stores an int count under the BIZ_CARD_FEATURE_USED_COUNT_PER_DAY key of a MutablePreferences
 * object. invoke passes the preferences to create, which returns a fresh instance holding them and
 * the captured count, then runs invokeSuspend on that instance, which boxes the count, sets the
 * key and returns Unit.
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

@DebugMetadata(c = "com.zalrorio.bizcardreader.settings.data.data_source.preferences.UserPreferences$saveTelvaViaFeaturePerDayUsedCount$2", f = "UserPreferences.kt", l = {}, m = "invokeSuspend")
public final class SaveTelvaViaFeaturePerDayUsedCount extends SuspendLambda implements Function2<Object, Object, Object> {
    // Written under BIZ_CARD_FEATURE_USED_COUNT_PER_DAY; the caller supplies the whole value and
    // nothing is added to the stored one.
    public final int $telvaViaFeaturePerDayUsedCount;
    // Null until create assigns it; invokeSuspend reads it back as MutablePreferences.
    public Object mutablePreferences;

    public SaveTelvaViaFeaturePerDayUsedCount(int telvaViaFeaturePerDayUsedCount, Continuation<? super SaveTelvaViaFeaturePerDayUsedCount> continuation) {
        super(2, (Continuation) continuation);
        this.$telvaViaFeaturePerDayUsedCount = telvaViaFeaturePerDayUsedCount;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SaveTelvaViaFeaturePerDayUsedCount saveTelvaViaFeaturePerDayUsedCount = new SaveTelvaViaFeaturePerDayUsedCount(this.$telvaViaFeaturePerDayUsedCount, (Continuation) continuation);
        saveTelvaViaFeaturePerDayUsedCount.mutablePreferences = value;
        return (Continuation<Unit>) (Continuation) saveTelvaViaFeaturePerDayUsedCount;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        // Unit is passed as a successful result, so the failure check in invokeSuspend lets the
        // write go ahead.
        return ((SaveTelvaViaFeaturePerDayUsedCount) (Object) create((MutablePreferences) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // rethrows the exception if the result is a failure
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.mutablePreferences).set(UserPreferences.BIZ_CARD_FEATURE_USED_COUNT_PER_DAY, new Integer(this.$telvaViaFeaturePerDayUsedCount));
        // Saving 0 stores 0 under the key instead of removing it.
        return Unit.INSTANCE;
    }
}
