/*
 * Writes an int limit under NOTEPAD_LIMIT_COUNT in a MutablePreferences object. The constructor
 * takes the limit; invoke casts its first argument to MutablePreferences, create pairs it with the
 * limit in a new instance, and invokeSuspend boxes the limit and sets the key without suspending.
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

@DebugMetadata(c = "com.zalrorio.bizcardreader.settings.data.data_source.preferences.UserPreferences$saveNotepadLimitCount$2", f = "UserPreferences.kt", l = {}, m = "invokeSuspend")
public final class SaveNotepadLimitCount extends SuspendLambda implements Function2<Object, Object, Object> {
    // Copied by create into each new instance, so all of them write the same limit.
    public final int $notepadLimitCount;
    public Object mutablePreferences;

    public SaveNotepadLimitCount(int notepadLimitCount, Continuation<? super SaveNotepadLimitCount> continuation) {
        // Arity 2 matches invoke's preferences and continuation arguments.
        super(2, (Continuation) continuation);
        this.$notepadLimitCount = notepadLimitCount;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SaveNotepadLimitCount saveNotepadLimitCount = new SaveNotepadLimitCount(this.$notepadLimitCount, (Continuation) continuation);
        saveNotepadLimitCount.mutablePreferences = value;
        return (Continuation<Unit>) (Continuation) saveNotepadLimitCount;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        // Returns whatever invokeSuspend returns, which is always Unit since the write never
        // waits.
        return ((SaveNotepadLimitCount) (Object) create((MutablePreferences) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // rethrows the exception if the result is a failure
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.mutablePreferences).set(UserPreferences.NOTEPAD_LIMIT_COUNT, new Integer(this.$notepadLimitCount));
        // A limit of 10 is stored as 10, replacing any earlier limit under the key.
        return Unit.INSTANCE;
    }
}
