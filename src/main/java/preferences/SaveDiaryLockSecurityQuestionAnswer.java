/*
 * Saves a security-question answer string under DIARY_LOCK_SECURITY_QUESTION_ANSWER in a
 * MutablePreferences object. The constructor captures the answer; invoke calls create to get a
 * fresh instance that also holds the preferences, then runs invokeSuspend on it, which sets the
 * key and returns Unit without suspending.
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
 * Debug metadata ties this lambda to the saveDiaryLockSecurityQuestionAnswer function in
 * UserPreferences.kt; the empty line list matches invokeSuspend having no suspension point.
 */
@DebugMetadata(c = "com.zalrorio.bizcardreader.settings.data.data_source.preferences.UserPreferences$saveDiaryLockSecurityQuestionAnswer$2", f = "UserPreferences.kt", l = {}, m = "invokeSuspend")
public final class SaveDiaryLockSecurityQuestionAnswer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $diaryLockSecurityQuestionAnswer;
    // Receives the preferences in create and is read back only in invokeSuspend.
    public Object mutablePreferences;

    public SaveDiaryLockSecurityQuestionAnswer(String diaryLockSecurityQuestionAnswer, Continuation<? super SaveDiaryLockSecurityQuestionAnswer> continuation) {
        super(2, (Continuation) continuation);
        this.$diaryLockSecurityQuestionAnswer = diaryLockSecurityQuestionAnswer;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copying the answer into a new instance leaves this one untouched for later calls.
        SaveDiaryLockSecurityQuestionAnswer saveDiaryLockSecurityQuestionAnswer = new SaveDiaryLockSecurityQuestionAnswer(this.$diaryLockSecurityQuestionAnswer, (Continuation) continuation);
        saveDiaryLockSecurityQuestionAnswer.mutablePreferences = value;
        return (Continuation<Unit>) (Continuation) saveDiaryLockSecurityQuestionAnswer;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        return ((SaveDiaryLockSecurityQuestionAnswer) (Object) create((MutablePreferences) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // rethrows the exception if the result is a failure
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.mutablePreferences).set(UserPreferences.DIARY_LOCK_SECURITY_QUESTION_ANSWER, this.$diaryLockSecurityQuestionAnswer);
        // The string is written as given; a repeat call replaces the stored answer.
        return Unit.INSTANCE;
    }
}
