/*
 * Draws a span that crosses lines as one rectangle per line: the first line from the span start to
 * the line's end edge, every middle line at its full width, and the last line from its start edge
 * to the span end. All pieces share one RoundedRectDrawer, and the corner radii are split so only
 * the outer corners of the whole span stay rounded.
 */
package app.ui.span;

import android.graphics.Canvas;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.View;

import hn.f7_2;
import hn.h7_2;

public final class MultiLineSpanDrawer extends SpanLineDrawer {
    public final View view;
    public final en.d_2 resolver;

    public MultiLineSpanDrawer(View view, en.d_2 expressionResolver) {
        this.view = view;
        this.resolver = expressionResolver;
    }

    @Override
    public final void drawSpan(Canvas canvas, Layout layout, int startLine, int endLine, int startX, int endX, h7_2 border, f7_2 background) {
        // A paragraph direction of -1 is right-to-left, where a line ends at its left edge, so the
        // first rectangle runs from startX toward that edge.
        int firstLineEnd = (int) (layout.getParagraphDirection(startLine) == -1 ? layout.getLineLeft(startLine) : layout.getLineRight(startLine));
        int firstBottom = SpanLineDrawer.getLineBottom(layout, startLine);
        int firstTop = SpanLineDrawer.getLineTop(layout, startLine);
        DisplayMetrics displayMetrics = this.view.getResources().getDisplayMetrics();
        // Builds a new drawer on every call, so border width, colors and radii are resolved again
        // for each span.
        RoundedRectDrawer roundedRectDrawer = new RoundedRectDrawer(displayMetrics, border, background, canvas, this.resolver);
        // first line keeps only its start corners rounded
        float[] firstRadii = new float[8];
        // Null when the span has no border; the split arrays then stay all zeros and every piece
        // has square corners.
        float[] radii = roundedRectDrawer.radii;
        if (radii != null) {
            // Radii come as x,y pairs in the order top-left, top-right, bottom-right, bottom-left.
            // Example: radius 8 gives {8,8,0,0,0,0,8,8}, rounding only the left side of the first
            // piece.
            firstRadii[0] = radii[0];
            firstRadii[1] = radii[1];
            firstRadii[2] = 0.0f;
            firstRadii[3] = 0.0f;
            firstRadii[4] = 0.0f;
            firstRadii[5] = 0.0f;
            firstRadii[6] = radii[6];
            firstRadii[7] = radii[7];
        }
        roundedRectDrawer.drawRoundedRect(firstRadii, startX, firstTop, firstLineEnd, firstBottom);
        // Middle lines get square corners; when the span covers only two lines the loop runs zero
        // times.
        for (int line = startLine + 1; line < endLine; line++) {
            int top = SpanLineDrawer.getLineTop(layout, line);
            int bottom = SpanLineDrawer.getLineBottom(layout, line);
            roundedRectDrawer.drawRoundedRect(new float[8], (int) layout.getLineLeft(line), top, (int) layout.getLineRight(line), bottom);
        }
        // Mirrors the first line: in right-to-left text the last line starts at its right edge.
        int lastLineStart = (int) (layout.getParagraphDirection(endLine) == -1 ? layout.getLineRight(endLine) : layout.getLineLeft(endLine));
        int lastBottom = SpanLineDrawer.getLineBottom(layout, endLine);
        int lastTop = SpanLineDrawer.getLineTop(layout, endLine);
        // last line keeps only its end corners rounded
        float[] lastRadii = new float[8];
        if (radii != null) {
            // Example: radius 8 gives {0,0,8,8,8,8,0,0}, rounding only the right side of the last
            // piece.
            lastRadii[0] = 0.0f;
            lastRadii[1] = 0.0f;
            lastRadii[2] = radii[2];
            lastRadii[3] = radii[3];
            lastRadii[4] = radii[4];
            lastRadii[5] = radii[5];
            lastRadii[6] = 0.0f;
            lastRadii[7] = 0.0f;
        }
        roundedRectDrawer.drawRoundedRect(lastRadii, lastLineStart, lastTop, endX, lastBottom);
    }
}
