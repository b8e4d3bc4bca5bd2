/*
 * One-argument action that takes a document id and asks the handler's state holder to navigate
 * with NextScreenDirections built from that id.
 */
package galberen;

import navigation.NextScreenDirections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DocumentIdAction extends Lambda implements Function1 {

    public final GalbeRenHandler handler;

    public DocumentIdAction(GalbeRenHandler handler) {
        super(1);
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object id) {
        // Casting to Number accepts any boxed numeric id; a null or non-numeric argument throws.
        var idValue = ((Number) id).longValue();
        handler.stateHolder.navigateToNextScreen.invoke(new NextScreenDirections(idValue));
        return Unit.INSTANCE;
    }
}
