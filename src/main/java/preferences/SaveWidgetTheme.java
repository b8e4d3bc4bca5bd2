package preferences;

/**
 * Writes the captured theme string under WIDGET_THEME into the preferences object passed to
 * create.
 */
@wp.e_2(
   c = "com.zalrorio.bizcardreader.settings.data.data_source.preferences.UserPreferences$saveWidgetTheme$2",
   f = "UserPreferences.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveWidgetTheme extends wp.i_2 implements cq.p_2 {
   public Object preferences;
   public final String theme;

   public SaveWidgetTheme(String theme, up.d_2<? super SaveWidgetTheme> completion) {
      super(2, (up.d_2) completion);
      this.theme = theme;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      vp.a_2 suspended = vp.a_2.COROUTINE_SUSPENDED;
      i1.d_2.q(result);
      ((d1.a_2) this.preferences).d(UserPreferences.WIDGET_THEME, this.theme);
      return qp.t_2.a;
   }

   @Override
   public final up.d_2<qp.t_2> create(Object value, up.d_2<?> completion) {
      SaveWidgetTheme lambda = new SaveWidgetTheme(this.theme, (up.d_2) completion);
      lambda.preferences = value;
      return (up.d_2<qp.t_2>) (up.d_2) lambda;
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      // create must run before invokeSuspend because preferences is only set there. Each run
      // copies the theme into a new instance.
      return ((SaveWidgetTheme) (Object) this.create(receiver, (up.d_2) completion)).invokeSuspend(qp.t_2.a);
   }
}
