/*
 * Stores an int limit under FAX_LIMIT_COUNT in a MutablePreferences object. invoke sends the
 * preferences through create, which returns a new instance holding the limit and that object, then
 * calls invokeSuspend on it; the int is boxed, written and Unit returned without suspending.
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

@DebugMetadata(c = "com.zalrorio.bizcardreader.settings.data.data_source.preferences.UserPreferences$saveFaxLimitCount$2", f = "UserPreferences.kt", l = {}, m = "invokeSuspend")
public final class SaveFaxLimitCount extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fixed at construction and copied unchanged into each instance create returns.
    public final int $faxLimitCount;
    public Object mutablePreferences;

    public SaveFaxLimitCount(int faxLimitCount, Continuation<? super SaveFaxLimitCount> continuation) {
        // Arity 2 matches the two arguments invoke takes.
        super(2, (Continuation) continuation);
        this.$faxLimitCount = faxLimitCount;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SaveFaxLimitCount saveFaxLimitCount = new SaveFaxLimitCount(this.$faxLimitCount, (Continuation) continuation);
        saveFaxLimitCount.mutablePreferences = value;
        return (Continuation<Unit>) (Continuation) saveFaxLimitCount;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        // A non-MutablePreferences argument fails this cast, so nothing is written.
        return ((SaveFaxLimitCount) (Object) create((MutablePreferences) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // rethrows the exception if the result is a failure
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.mutablePreferences).set(UserPreferences.FAX_LIMIT_COUNT, new Integer(this.$faxLimitCount));
        // The value overwrites any earlier one; 0 and negatives are stored as given.
        return Unit.INSTANCE;
    }
}
