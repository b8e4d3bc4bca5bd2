/*
 * Coroutine suspend lambda of two arguments that records a long category id for widget filtering
 * in a MutablePreferences receiver. invoke builds a fresh instance through create, which binds the
 * receiver to preferences, and then runs invokeSuspend, which sets the value once and completes
 * without suspending.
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
   c = "com.zalrorio.bizcardreader.settings.data.data_source.preferences.UserPreferences$saveWidgetCategoryFilterId$2",
   f = "UserPreferences.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveWidgetCategoryFilterId extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object preferences;
   // Kept as a long to match the Long key WIDGET_CATEGORY_FILTER_ID; create carries it unchanged
   // into each copy it makes.
   public final long categoryId;

   public SaveWidgetCategoryFilterId(long categoryId, Continuation<? super SaveWidgetCategoryFilterId> completion) {
      super(2, (Continuation) completion);
      this.categoryId = categoryId;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ((MutablePreferences) this.preferences).set(UserPreferences.WIDGET_CATEGORY_FILTER_ID, new Long(this.categoryId));
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      SaveWidgetCategoryFilterId lambda = new SaveWidgetCategoryFilterId(this.categoryId, (Continuation) completion);
      lambda.preferences = value;
      return (Continuation<Unit>) (Continuation) lambda;
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      return ((SaveWidgetCategoryFilterId) (Object) this.create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
