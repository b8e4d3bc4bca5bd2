/*
 * Draws a span that starts and ends on the same line as one rectangle from the line's top to its
 * bottom between the two span offsets, with all four corners rounded by the border radius.
 */
package app.ui.span;

import android.graphics.Canvas;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.View;

import hn.f7_2;
import hn.h7_2;

public final class SingleLineSpanDrawer extends SpanLineDrawer {
    public final View view;
    public final en.d_2 resolver;

    public SingleLineSpanDrawer(View view, en.d_2 expressionResolver) {
        this.view = view;
        this.resolver = expressionResolver;
    }

    @Override
    public final void drawSpan(Canvas canvas, Layout layout, int startLine, int endLine, int startX, int endX, h7_2 border, f7_2 background) {
        int lineTop = SpanLineDrawer.getLineTop(layout, startLine);
        int lineBottom = SpanLineDrawer.getLineBottom(layout, startLine);
        // Ordering the offsets keeps left no greater than right even when startX exceeds endX, as
        // in right-to-left text. Example: startX 120 and endX 40 give bounds 40..120.
        int left = Math.min(startX, endX);
        int right = Math.max(startX, endX);
        DisplayMetrics displayMetrics = this.view.getResources().getDisplayMetrics();
        RoundedRectDrawer roundedRectDrawer = new RoundedRectDrawer(displayMetrics, border, background, canvas, this.resolver);
        // Passes the drawer's full radii; with no border they are null and the fill is a plain
        // rectangle.
        roundedRectDrawer.drawRoundedRect(roundedRectDrawer.radii, left, lineTop, right, lineBottom);
    }
}
