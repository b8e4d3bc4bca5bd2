/*
 * Writes a category id into a MutablePreferences object as a two-argument coroutine step. invoke
 * takes the preferences, create builds a fresh instance carrying the same id and that object, and
 * invokeSuspend sets ALL_TASK_CATEGORY_ID and returns Unit without suspending.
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

@DebugMetadata(c = "com.zalrorio.bizcardreader.settings.data.data_source.preferences.UserPreferences$saveAllTasksCategoryId$2", f = "UserPreferences.kt", l = {}, m = "invokeSuspend")
public final class SaveAllTasksCategoryId extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $categoryId;
    // Null until create stores the preferences argument here, so invokeSuspend must only run on an
    // instance made by create.
    public Object mutablePreferences;

    public SaveAllTasksCategoryId(long categoryId, Continuation<? super SaveAllTasksCategoryId> continuation) {
        super(2, (Continuation) continuation);
        this.$categoryId = categoryId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A new instance per call keeps this one unchanged, so it can be invoked again with other
        // preferences.
        SaveAllTasksCategoryId saveAllTasksCategoryId = new SaveAllTasksCategoryId(this.$categoryId, (Continuation) continuation);
        saveAllTasksCategoryId.mutablePreferences = value;
        return (Continuation<Unit>) (Continuation) saveAllTasksCategoryId;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        return ((SaveAllTasksCategoryId) (Object) create((MutablePreferences) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // rethrows the exception if the result is a failure
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.mutablePreferences).set(UserPreferences.ALL_TASK_CATEGORY_ID, new Long(this.$categoryId));
        // The set replaces any earlier value; for id 7 the key then holds 7L.
        return Unit.INSTANCE;
    }
}
