/*
 * Lazy factory for BackgroundSpanPainter's single-line drawer: invoke builds a
 * SingleLineSpanDrawer from the painter's view and resolver.
 */
package app.ui.span;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SingleLineDrawerProvider extends Lambda implements Function0 {
    public final BackgroundSpanPainter painter;

    public SingleLineDrawerProvider(BackgroundSpanPainter backgroundSpanPainter) {
        super(0);
        this.painter = backgroundSpanPainter;
    }

    @Override
    public final Object invoke() {
        BackgroundSpanPainter backgroundSpanPainter = this.painter;
        // Reads the painter's fields at first use, so the painter must be fully constructed by
        // then.
        return new SingleLineSpanDrawer(backgroundSpanPainter.view, backgroundSpanPainter.resolver);
    }
}
