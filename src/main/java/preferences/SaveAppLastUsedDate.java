/*
 * Stores a last-used date, held as a long, under APP_LAST_USED_DATE in a MutablePreferences
 * object. invoke casts its first argument to MutablePreferences and passes it to create, which
 * returns a new instance holding the date and that object; invokeSuspend on that instance does the
 * single write and completes at once.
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

@DebugMetadata(c = "com.zalrorio.bizcardreader.settings.data.data_source.preferences.UserPreferences$saveAppLastUsedDate$2", f = "UserPreferences.kt", l = {}, m = "invokeSuspend")
public final class SaveAppLastUsedDate extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured long, passed unchanged into each instance that create builds.
    public final long $lastUsedDate;
    public Object mutablePreferences;

    public SaveAppLastUsedDate(long lastUsedDate, Continuation<? super SaveAppLastUsedDate> continuation) {
        super(2, (Continuation) continuation);
        this.$lastUsedDate = lastUsedDate;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SaveAppLastUsedDate saveAppLastUsedDate = new SaveAppLastUsedDate(this.$lastUsedDate, (Continuation) continuation);
        saveAppLastUsedDate.mutablePreferences = value;
        return (Continuation<Unit>) (Continuation) saveAppLastUsedDate;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        // A first argument that is not MutablePreferences throws ClassCastException here before
        // anything is written.
        return ((SaveAppLastUsedDate) (Object) create((MutablePreferences) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // rethrows the exception if the result is a failure
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.mutablePreferences).set(UserPreferences.APP_LAST_USED_DATE, new Long(this.$lastUsedDate));
        // Returns Unit rather than COROUTINE_SUSPENDED, so the caller sees the step finish within
        // this single call.
        return Unit.INSTANCE;
    }
}
