package galberen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpVoidAction extends Lambda<Unit> implements Function1<Void, Unit> {

    /**
     * Shared instance. invoke ignores its argument and always returns Unit.INSTANCE.
     */
    public static final NoOpVoidAction INSTANCE = new NoOpVoidAction();

    public NoOpVoidAction() {
        super(1);
    }

    @Override
    public final Unit invoke(Void unused) {
        return Unit.INSTANCE;
    }
}
