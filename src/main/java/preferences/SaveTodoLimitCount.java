package preferences;

@wp.e_2(
   c = "com.zalrorio.bizcardreader.settings.data.data_source.preferences.UserPreferences$saveTodoLimitCount$2",
   f = "UserPreferences.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveTodoLimitCount extends wp.i_2 implements cq.p_2 {
   public Object preferences;
   public final int limit;

   public SaveTodoLimitCount(int limit, up.d_2<? super SaveTodoLimitCount> completion) {
      super(2, (up.d_2) completion);
      this.limit = limit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      vp.a_2 suspended = vp.a_2.COROUTINE_SUSPENDED;
      i1.d_2.q(result);
      ((d1.a_2) this.preferences).d(UserPreferences.TODO_LIMIT_COUNT, new Integer(this.limit));
      return qp.t_2.a;
   }

   @Override
   public final up.d_2<qp.t_2> create(Object value, up.d_2<?> completion) {
      SaveTodoLimitCount lambda = new SaveTodoLimitCount(this.limit, (up.d_2) completion);
      lambda.preferences = value;
      return (up.d_2<qp.t_2>) (up.d_2) lambda;
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      // create must run before invokeSuspend because preferences is only set there. Each run gets
      // a fresh instance.
      return ((SaveTodoLimitCount) (Object) this.create(receiver, (up.d_2) completion)).invokeSuspend(qp.t_2.a);
   }
}
