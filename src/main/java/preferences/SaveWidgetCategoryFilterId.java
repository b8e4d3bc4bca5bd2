package preferences;

/**
 * Writes the captured category id under WIDGET_CATEGORY_FILTER_ID. It must be boxed as Long, not
 * Integer, because the key is typed Long.
 */
@wp.e_2(
   c = "com.zalrorio.bizcardreader.settings.data.data_source.preferences.UserPreferences$saveWidgetCategoryFilterId$2",
   f = "UserPreferences.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveWidgetCategoryFilterId extends wp.i_2 implements cq.p_2 {
   public Object preferences;
   public final long categoryId;

   public SaveWidgetCategoryFilterId(long categoryId, up.d_2<? super SaveWidgetCategoryFilterId> completion) {
      super(2, (up.d_2) completion);
      this.categoryId = categoryId;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      vp.a_2 suspended = vp.a_2.COROUTINE_SUSPENDED;
      i1.d_2.q(result);
      ((d1.a_2) this.preferences).d(UserPreferences.WIDGET_CATEGORY_FILTER_ID, new Long(this.categoryId));
      return qp.t_2.a;
   }

   @Override
   public final up.d_2<qp.t_2> create(Object value, up.d_2<?> completion) {
      SaveWidgetCategoryFilterId lambda = new SaveWidgetCategoryFilterId(this.categoryId, (up.d_2) completion);
      lambda.preferences = value;
      return (up.d_2<qp.t_2>) (up.d_2) lambda;
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      // create must run before invokeSuspend because preferences is only set there. Each run
      // copies categoryId into a new instance.
      return ((SaveWidgetCategoryFilterId) (Object) this.create(receiver, (up.d_2) completion)).invokeSuspend(qp.t_2.a);
   }
}
