/*
 * Stores an int diary limit under DIARY_LIMIT_COUNT in a MutablePreferences object. create copies
 * the captured limit into a new instance and attaches the preferences passed to invoke;
 * invokeSuspend on that instance boxes the limit, writes it and returns Unit in the same call.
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

@DebugMetadata(c = "com.zalrorio.bizcardreader.settings.data.data_source.preferences.UserPreferences$saveDiaryLimitCount$2", f = "UserPreferences.kt", l = {}, m = "invokeSuspend")
public final class SaveDiaryLimitCount extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $diaryLimitCount;
    // Typed Object so create can accept its untyped argument; only invokeSuspend casts it.
    public Object mutablePreferences;

    public SaveDiaryLimitCount(int diaryLimitCount, Continuation<? super SaveDiaryLimitCount> continuation) {
        super(2, (Continuation) continuation);
        this.$diaryLimitCount = diaryLimitCount;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SaveDiaryLimitCount saveDiaryLimitCount = new SaveDiaryLimitCount(this.$diaryLimitCount, (Continuation) continuation);
        saveDiaryLimitCount.mutablePreferences = value;
        return (Continuation<Unit>) (Continuation) saveDiaryLimitCount;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        // The returned value is Unit, the result of invokeSuspend, because the write never waits.
        return ((SaveDiaryLimitCount) (Object) create((MutablePreferences) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // rethrows the exception if the result is a failure
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.mutablePreferences).set(UserPreferences.DIARY_LIMIT_COUNT, new Integer(this.$diaryLimitCount));
        // No range check is made; a limit of -1 or 0 is written as given and replaces the old one.
        return Unit.INSTANCE;
    }
}
