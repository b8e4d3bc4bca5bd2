/*
 * Saves an int theme value under APP_THEME in a MutablePreferences object. The instance built with
 * a continuation acts as a template: create copies the theme into a new instance together with the
 * preferences, and invokeSuspend on the copy boxes the int and sets the key.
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

@DebugMetadata(c = "com.zalrorio.bizcardreader.settings.data.data_source.preferences.UserPreferences$saveAppTheme$2", f = "UserPreferences.kt", l = {}, m = "invokeSuspend")
public final class SaveAppTheme extends SuspendLambda implements Function2<Object, Object, Object> {
    // Kept as a plain int and boxed to Integer only at the moment of writing.
    public final int $theme;
    public Object mutablePreferences;

    public SaveAppTheme(int theme, Continuation<? super SaveAppTheme> continuation) {
        // Arity 2 matches invoke, which takes the preferences and a continuation.
        super(2, (Continuation) continuation);
        this.$theme = theme;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SaveAppTheme saveAppTheme = new SaveAppTheme(this.$theme, (Continuation) continuation);
        saveAppTheme.mutablePreferences = value;
        return (Continuation<Unit>) (Continuation) saveAppTheme;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        return ((SaveAppTheme) (Object) create((MutablePreferences) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // rethrows the exception if the result is a failure
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.mutablePreferences).set(UserPreferences.APP_THEME, new Integer(this.$theme));
        // With theme 2 the key afterwards reads 2, replacing whatever was stored before.
        return Unit.INSTANCE;
    }
}
