package galberen;

import qp.t_2;

public final class NoOpVoidAction extends dq.l_2 implements cq.l_2<Void, t_2> {

    /**
     * Shared instance. invoke ignores its argument and always returns t_2.a.
     */
    public static final NoOpVoidAction INSTANCE = new NoOpVoidAction();

    public NoOpVoidAction() {
        super(1);
    }

    @Override
    public final t_2 invoke(Void unused) {
        return t_2.a;
    }
}
