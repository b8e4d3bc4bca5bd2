/*
 * Stores an int question id under DIARY_LOCK_SECURITY_QUESTION_ID in a MutablePreferences object.
 * invoke casts its argument to MutablePreferences and passes it to create, which builds an
 * instance carrying both the id and the preferences; invokeSuspend on that instance boxes the id
 * and writes it in one call.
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

@DebugMetadata(c = "com.zalrorio.bizcardreader.settings.data.data_source.preferences.UserPreferences$saveDiaryLockSecurityQuestionId$2", f = "UserPreferences.kt", l = {}, m = "invokeSuspend")
public final class SaveDiaryLockSecurityQuestionId extends SuspendLambda implements Function2<Object, Object, Object> {
    // Plain int copied from instance to instance by create and boxed only when written.
    public final int $diaryLockSecurityQuestionId;
    public Object mutablePreferences;

    public SaveDiaryLockSecurityQuestionId(int diaryLockSecurityQuestionId, Continuation<? super SaveDiaryLockSecurityQuestionId> continuation) {
        super(2, (Continuation) continuation);
        this.$diaryLockSecurityQuestionId = diaryLockSecurityQuestionId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SaveDiaryLockSecurityQuestionId saveDiaryLockSecurityQuestionId = new SaveDiaryLockSecurityQuestionId(this.$diaryLockSecurityQuestionId, (Continuation) continuation);
        saveDiaryLockSecurityQuestionId.mutablePreferences = value;
        return (Continuation<Unit>) (Continuation) saveDiaryLockSecurityQuestionId;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        // Unit goes in as a successful result, so the failure check before the write does not
        // throw here.
        return ((SaveDiaryLockSecurityQuestionId) (Object) create((MutablePreferences) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // rethrows the exception if the result is a failure
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.mutablePreferences).set(UserPreferences.DIARY_LOCK_SECURITY_QUESTION_ID, new Integer(this.$diaryLockSecurityQuestionId));
        // For id 3 the key then holds 3; the id is stored as given, without a range check.
        return Unit.INSTANCE;
    }
}
