/*
 * Writes a passcode string under DIARY_LOCK_PASS_CODE in a MutablePreferences object. invoke
 * passes the preferences to create, which returns a new instance holding both the passcode and
 * that object, and invokeSuspend on it stores the string as given and returns Unit.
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

@DebugMetadata(c = "com.zalrorio.bizcardreader.settings.data.data_source.preferences.UserPreferences$saveDiaryLockPasscode$2", f = "UserPreferences.kt", l = {}, m = "invokeSuspend")
public final class SaveDiaryLockPasscode extends SuspendLambda implements Function2<Object, Object, Object> {
    // Written exactly as given, with no change to the string.
    public final String $diaryLockPasscode;
    // Null until create sets it, so invokeSuspend only works on an instance from create.
    public Object mutablePreferences;

    public SaveDiaryLockPasscode(String diaryLockPasscode, Continuation<? super SaveDiaryLockPasscode> continuation) {
        super(2, (Continuation) continuation);
        this.$diaryLockPasscode = diaryLockPasscode;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SaveDiaryLockPasscode saveDiaryLockPasscode = new SaveDiaryLockPasscode(this.$diaryLockPasscode, (Continuation) continuation);
        saveDiaryLockPasscode.mutablePreferences = value;
        return (Continuation<Unit>) (Continuation) saveDiaryLockPasscode;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        // Any first argument other than MutablePreferences fails the cast here and nothing is
        // written.
        return ((SaveDiaryLockPasscode) (Object) create((MutablePreferences) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // rethrows the exception if the result is a failure
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.mutablePreferences).set(UserPreferences.DIARY_LOCK_PASS_CODE, this.$diaryLockPasscode);
        // The new string replaces any earlier passcode under this key.
        return Unit.INSTANCE;
    }
}
