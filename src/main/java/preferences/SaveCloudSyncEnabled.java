/*
 * Writes a boolean sync flag under CLOUD_SYNC_ENABLED in a MutablePreferences object. invoke hands
 * the preferences to create, which pairs them with the captured flag in a fresh instance, then
 * runs invokeSuspend on that instance; the write happens there and the step completes without
 * suspending.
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

@DebugMetadata(c = "com.zalrorio.bizcardreader.settings.data.data_source.preferences.UserPreferences$saveCloudSyncEnabled$2", f = "UserPreferences.kt", l = {}, m = "invokeSuspend")
public final class SaveCloudSyncEnabled extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $cloudSyncEnabled;
    // Holds the preferences only after create; the field is typed Object and cast back to
    // MutablePreferences on use.
    public Object mutablePreferences;

    public SaveCloudSyncEnabled(boolean cloudSyncEnabled, Continuation<? super SaveCloudSyncEnabled> continuation) {
        super(2, (Continuation) continuation);
        this.$cloudSyncEnabled = cloudSyncEnabled;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SaveCloudSyncEnabled saveCloudSyncEnabled = new SaveCloudSyncEnabled(this.$cloudSyncEnabled, (Continuation) continuation);
        // The value received here is the object invokeSuspend later writes to, so create must run
        // before invokeSuspend.
        saveCloudSyncEnabled.mutablePreferences = value;
        return (Continuation<Unit>) (Continuation) saveCloudSyncEnabled;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        return ((SaveCloudSyncEnabled) (Object) create((MutablePreferences) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // rethrows the exception if the result is a failure
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.mutablePreferences).set(UserPreferences.CLOUD_SYNC_ENABLED, this.$cloudSyncEnabled);
        // Both true and false are written explicitly, so a false replaces an earlier true.
        return Unit.INSTANCE;
    }
}
