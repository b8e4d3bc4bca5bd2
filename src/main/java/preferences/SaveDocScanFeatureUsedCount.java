/*
 * Writes an int count under DOC_SCAN_FEATURE_USED_COUNT in a MutablePreferences object. The count
 * is given to the constructor; create copies it into a new instance along with the preferences
 * passed to invoke, and invokeSuspend on that instance sets the key and returns Unit at once.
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

@DebugMetadata(c = "com.zalrorio.bizcardreader.settings.data.data_source.preferences.UserPreferences$saveDocScanFeatureUsedCount$2", f = "UserPreferences.kt", l = {}, m = "invokeSuspend")
public final class SaveDocScanFeatureUsedCount extends SuspendLambda implements Function2<Object, Object, Object> {
    // The caller supplies the full count; the code sets it and does not add to the stored value.
    public final int $docScanFeatureUsedCount;
    // Null until create fills it; invokeSuspend casts it to MutablePreferences before writing.
    public Object mutablePreferences;

    public SaveDocScanFeatureUsedCount(int docScanFeatureUsedCount, Continuation<? super SaveDocScanFeatureUsedCount> continuation) {
        super(2, (Continuation) continuation);
        this.$docScanFeatureUsedCount = docScanFeatureUsedCount;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A fresh instance per call means two invokes never share the preferences field.
        SaveDocScanFeatureUsedCount saveDocScanFeatureUsedCount = new SaveDocScanFeatureUsedCount(this.$docScanFeatureUsedCount, (Continuation) continuation);
        saveDocScanFeatureUsedCount.mutablePreferences = value;
        return (Continuation<Unit>) (Continuation) saveDocScanFeatureUsedCount;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        return ((SaveDocScanFeatureUsedCount) (Object) create((MutablePreferences) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // rethrows the exception if the result is a failure
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.mutablePreferences).set(UserPreferences.DOC_SCAN_FEATURE_USED_COUNT, new Integer(this.$docScanFeatureUsedCount));
        // So saving 5 after 4 leaves 5, not 9, under the key.
        return Unit.INSTANCE;
    }
}
