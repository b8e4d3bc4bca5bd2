/*
 * Sets the boolean FIRST_TIME key in a MutablePreferences object. create copies the captured flag
 * into a fresh instance and attaches the preferences passed to invoke, and invokeSuspend on that
 * instance makes the write and returns Unit in the same call.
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

@DebugMetadata(c = "com.zalrorio.bizcardreader.settings.data.data_source.preferences.UserPreferences$saveFirstTime$2", f = "UserPreferences.kt", l = {}, m = "invokeSuspend")
public final class SaveFirstTime extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $firstTime;
    // Only create assigns this, so invokeSuspend must run on an instance create returned, never on
    // the template.
    public Object mutablePreferences;

    public SaveFirstTime(boolean firstTime, Continuation<? super SaveFirstTime> continuation) {
        super(2, (Continuation) continuation);
        this.$firstTime = firstTime;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SaveFirstTime saveFirstTime = new SaveFirstTime(this.$firstTime, (Continuation) continuation);
        // Storing the preferences on the copy leaves this instance reusable for later edits.
        saveFirstTime.mutablePreferences = value;
        return (Continuation<Unit>) (Continuation) saveFirstTime;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        return ((SaveFirstTime) (Object) create((MutablePreferences) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // rethrows the exception if the result is a failure
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.mutablePreferences).set(UserPreferences.FIRST_TIME, this.$firstTime);
        // Writing false keeps the key present with value false; it is not removed.
        return Unit.INSTANCE;
    }
}
