/*
 * Saves a daily notification time, kept as a long, under DAILY_NOTIFICATION_TIME in a
 * MutablePreferences object. invoke builds a fresh instance through create holding the time and
 * the preferences, then calls invokeSuspend on it with Unit; that call sets the key and returns
 * Unit.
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

@DebugMetadata(c = "com.zalrorio.bizcardreader.settings.data.data_source.preferences.UserPreferences$saveDailyNotificationTime$2", f = "UserPreferences.kt", l = {}, m = "invokeSuspend")
public final class SaveDailyNotificationTime extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured when the template is built and copied into every instance that create returns.
    public final long $dailyNotificationTime;
    public Object mutablePreferences;

    public SaveDailyNotificationTime(long dailyNotificationTime, Continuation<? super SaveDailyNotificationTime> continuation) {
        super(2, (Continuation) continuation);
        this.$dailyNotificationTime = dailyNotificationTime;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SaveDailyNotificationTime saveDailyNotificationTime = new SaveDailyNotificationTime(this.$dailyNotificationTime, (Continuation) continuation);
        saveDailyNotificationTime.mutablePreferences = value;
        return (Continuation<Unit>) (Continuation) saveDailyNotificationTime;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        // Unit as the result is a success value, so the failure check in invokeSuspend passes on
        // this path.
        return ((SaveDailyNotificationTime) (Object) create((MutablePreferences) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // rethrows the exception if the result is a failure
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.mutablePreferences).set(UserPreferences.DAILY_NOTIFICATION_TIME, new Long(this.$dailyNotificationTime));
        // Setting 0L stores zero rather than removing the key; any earlier time is replaced.
        return Unit.INSTANCE;
    }
}
