/*
 * Sets the boolean DIARY_LOCK_ENABLED flag in a MutablePreferences object. The constructor fixes
 * the flag; invoke casts its first argument to MutablePreferences, create wraps it with the flag
 * in a new instance, and invokeSuspend writes the flag and finishes without suspending.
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

@DebugMetadata(c = "com.zalrorio.bizcardreader.settings.data.data_source.preferences.UserPreferences$saveDiaryLockEnabled$2", f = "UserPreferences.kt", l = {}, m = "invokeSuspend")
public final class SaveDiaryLockEnabled extends SuspendLambda implements Function2<Object, Object, Object> {
    // Final, so every copy made from this instance writes the same flag.
    public final boolean $diaryLockEnabled;
    public Object mutablePreferences;

    public SaveDiaryLockEnabled(boolean diaryLockEnabled, Continuation<? super SaveDiaryLockEnabled> continuation) {
        // Arity 2 matches invoke's two arguments: preferences and continuation.
        super(2, (Continuation) continuation);
        this.$diaryLockEnabled = diaryLockEnabled;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SaveDiaryLockEnabled saveDiaryLockEnabled = new SaveDiaryLockEnabled(this.$diaryLockEnabled, (Continuation) continuation);
        // Stored on the new instance, not this one, so separate invokes never share a preferences
        // field.
        saveDiaryLockEnabled.mutablePreferences = value;
        return (Continuation<Unit>) (Continuation) saveDiaryLockEnabled;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        return ((SaveDiaryLockEnabled) (Object) create((MutablePreferences) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // rethrows the exception if the result is a failure
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.mutablePreferences).set(UserPreferences.DIARY_LOCK_ENABLED, this.$diaryLockEnabled);
        // The flag replaces any earlier value; passing false stores false rather than clearing the
        // key.
        return Unit.INSTANCE;
    }
}
