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
   c = "com.zalrorio.bizcardreader.settings.data.data_source.preferences.UserPreferences$saveTodoLimitCount$2",
   f = "UserPreferences.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveTodoLimitCount extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object preferences;
   public final int limit;

   public SaveTodoLimitCount(int limit, Continuation<? super SaveTodoLimitCount> completion) {
      super(2, (Continuation) completion);
      this.limit = limit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ((MutablePreferences) this.preferences).set(UserPreferences.TODO_LIMIT_COUNT, new Integer(this.limit));
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Building a new instance for each call keeps the receiver of one call from leaking into
      // another.
      SaveTodoLimitCount lambda = new SaveTodoLimitCount(this.limit, (Continuation) completion);
      lambda.preferences = value;
      return (Continuation<Unit>) (Continuation) lambda;
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      return ((SaveTodoLimitCount) (Object) this.create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
