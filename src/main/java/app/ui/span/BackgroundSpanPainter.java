/*
 * Paints the backgrounds and borders of DivBackgroundSpan ranges in laid-out text.
 * drawBackgroundSpans walks the spans list, finds each span's lines and horizontal offsets in the
 * Layout, and passes them with the span's border and background to one of two drawers:
 * SingleLineSpanDrawer when the span sits on one line, MultiLineSpanDrawer otherwise. Each drawer
 * is built lazily from this painter's view and resolver the first time it is needed.
 */
package app.ui.span;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.Spanned;
import android.view.View;

import com.yandex.div.core.view2.divs.DivBackgroundSpan;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BackgroundSpanPainter {
    public final en.d_2 resolver;
    /**
     * Spans to paint, in order; the list is public and mutable, and drawBackgroundSpans paints
     * whatever it holds at call time.
     */
    public final ArrayList<DivBackgroundSpan> spans = new ArrayList<>();
    /**
     * Each drawer is created once, on first use, and reused for every later span and frame.
     */
    public final Lazy singleLineDrawer = LazyKt.lazy(new SingleLineDrawerProvider(this));
    public final Lazy multiLineDrawer = LazyKt.lazy(new MultiLineDrawerProvider(this));
    public final View view;

    public BackgroundSpanPainter(xl.i_2 view, en.d_2 resolver) {
        this.view = view;
        this.resolver = resolver;
    }

    public final void drawBackgroundSpans(Canvas canvas, Spanned text, Layout layout) {
        Iterator<DivBackgroundSpan> it = this.spans.iterator();
        while (it.hasNext()) {
            DivBackgroundSpan span = it.next();
            // Offsets of the span in the text, mapped to line numbers and x positions below.
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            int startLine = layout.getLineForOffset(spanStart);
            int endLine = layout.getLineForOffset(spanEnd);
            int startX = (int) layout.getPrimaryHorizontal(spanStart);
            int endX = (int) layout.getPrimaryHorizontal(spanEnd);
            (startLine == endLine ? (SpanLineDrawer) this.singleLineDrawer.getValue() : (SpanLineDrawer) this.multiLineDrawer.getValue()).drawSpan(canvas, layout, startLine, endLine, startX, endX, span.c, span.d);
        }
    }
}
