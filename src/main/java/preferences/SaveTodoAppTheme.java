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
   c = "com.zalrorio.bizcardreader.settings.data.data_source.preferences.UserPreferences$saveTodoAppTheme$2",
   f = "UserPreferences.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveTodoAppTheme extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object preferences;
   public final String theme;

   public SaveTodoAppTheme(String theme, Continuation<? super SaveTodoAppTheme> completion) {
      super(2, (Continuation) completion);
      this.theme = theme;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if result holds a failure; the Unit that invoke passes goes straight through.
      ResultKt.throwOnFailure(result);
      ((MutablePreferences) this.preferences).set(UserPreferences.TODO_APP_THEME, this.theme);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      SaveTodoAppTheme lambda = new SaveTodoAppTheme(this.theme, (Continuation) completion);
      lambda.preferences = value;
      return (Continuation<Unit>) (Continuation) lambda;
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      return ((SaveTodoAppTheme) (Object) this.create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
