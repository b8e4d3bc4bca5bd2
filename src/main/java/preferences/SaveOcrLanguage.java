package preferences;

/**
 * Writes the captured OCR language under OCR_LANGUAGE into the preferences object passed to
 * create. It is boxed as Integer to match the key's type.
 */
@wp.e_2(
   c = "com.zalrorio.bizcardreader.settings.data.data_source.preferences.UserPreferences$saveOcrLanguage$2",
   f = "UserPreferences.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveOcrLanguage extends wp.i_2 implements cq.p_2 {
   public Object preferences;
   public final int ocrLanguage;

   public SaveOcrLanguage(int ocrLanguage, up.d_2<? super SaveOcrLanguage> completion) {
      super(2, (up.d_2) completion);
      this.ocrLanguage = ocrLanguage;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      vp.a_2 suspended = vp.a_2.COROUTINE_SUSPENDED;
      i1.d_2.q(result);
      ((d1.a_2) this.preferences).d(UserPreferences.OCR_LANGUAGE, new Integer(this.ocrLanguage));
      return qp.t_2.a;
   }

   @Override
   public final up.d_2<qp.t_2> create(Object value, up.d_2<?> completion) {
      SaveOcrLanguage lambda = new SaveOcrLanguage(this.ocrLanguage, (up.d_2) completion);
      lambda.preferences = value;
      return (up.d_2<qp.t_2>) (up.d_2) lambda;
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      // create must run before invokeSuspend because preferences is only set there. Each run gets
      // a fresh instance.
      return ((SaveOcrLanguage) (Object) this.create(receiver, (up.d_2) completion)).invokeSuspend(qp.t_2.a);
   }
}
