/*
 * Coroutine suspend lambda of two arguments that writes a widget theme string into a
 * MutablePreferences receiver. Calling invoke runs create, which returns a new instance holding
 * this theme and the receiver, and then runs invokeSuspend on that instance.
 */
package preferences;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.zalrorio.bizcardreader.settings.data.data_source.preferences.UserPreferences$saveWidgetTheme$2",
   f = "UserPreferences.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveWidgetTheme extends SuspendLambda implements Function2<Object, Object, Object> {
   // Set only by create; the cast in invokeSuspend needs it to be a non-null MutablePreferences.
   public Object preferences;
   public final String theme;

   public SaveWidgetTheme(String theme, Continuation<? super SaveWidgetTheme> completion) {
      super(2, (Continuation) completion);
      this.theme = theme;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ((MutablePreferences) this.preferences).set(UserPreferences.WIDGET_THEME, this.theme);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      SaveWidgetTheme lambda = new SaveWidgetTheme(this.theme, (Continuation) completion);
      lambda.preferences = value;
      return (Continuation<Unit>) (Continuation) lambda;
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      // Passes Unit as the resume value, so throwOnFailure in invokeSuspend never sees a failure
      // on this path.
      return ((SaveWidgetTheme) (Object) this.create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
