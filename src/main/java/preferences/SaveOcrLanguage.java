/*
 * Coroutine suspend lambda of two arguments that stores one OCR language int into a
 * MutablePreferences receiver. invoke calls create to build a fresh instance that holds the
 * receiver, then runs invokeSuspend on it, which writes the value and finishes without suspending.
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
   c = "com.zalrorio.bizcardreader.settings.data.data_source.preferences.UserPreferences$saveOcrLanguage$2",
   f = "UserPreferences.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveOcrLanguage extends SuspendLambda implements Function2<Object, Object, Object> {
   // Null until create sets it; invokeSuspend on an instance that create did not build would fail
   // at this field's cast.
   public Object preferences;
   public final int ocrLanguage;

   public SaveOcrLanguage(int ocrLanguage, Continuation<? super SaveOcrLanguage> completion) {
      super(2, (Continuation) completion);
      this.ocrLanguage = ocrLanguage;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ((MutablePreferences) this.preferences).set(UserPreferences.OCR_LANGUAGE, new Integer(this.ocrLanguage));
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      SaveOcrLanguage lambda = new SaveOcrLanguage(this.ocrLanguage, (Continuation) completion);
      lambda.preferences = value;
      return (Continuation<Unit>) (Continuation) lambda;
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      return ((SaveOcrLanguage) (Object) this.create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
