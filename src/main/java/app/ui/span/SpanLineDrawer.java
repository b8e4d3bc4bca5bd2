package app.ui.span;

import android.graphics.Canvas;
import android.text.Layout;

import hn.f7_2;
import hn.h7_2;

/**
 * Base for span drawers. Its line bounds leave out added line spacing and layout padding.
 */
public abstract class SpanLineDrawer {
    // Bottom of the line without the added line spacing; the last line loses its bottom padding instead
    public static int getLineBottom(Layout layout, int line) {
        int lineBottom = layout.getLineBottom(line);
        int lastLine = layout.getLineCount() - 1;
        boolean isLastLine = line == lastLine;
        float spacingAdd = layout.getSpacingAdd();
        float spacingMultiplier = layout.getSpacingMultiplier();
        // Only lines other than the last drop the extra spacing.
        if (!((spacingAdd == 0.0f) && spacingMultiplier == 1.0f) && !isLastLine) {
            if (Float.compare(spacingMultiplier, 1.0f) != 0) {
                float lineHeight = layout.getLineTop(line + 1) - layout.getLineTop(line);
                // Recovers the space added by the multiplier. Height 30 with multiplier 1.5 and
                // add 0 gives 30 - 30 / 1.5 = 10.
                spacingAdd = lineHeight - ((lineHeight - spacingAdd) / spacingMultiplier);
            }
            lineBottom = (int) (lineBottom - spacingAdd);
        }
        return line == layout.getLineCount() - 1 ? lineBottom - layout.getBottomPadding() : lineBottom;
    }

    // Top of the line; the first line loses its top padding
    public static int getLineTop(Layout layout, int line) {
        int lineTop = layout.getLineTop(line);
        return line == 0 ? lineTop - layout.getTopPadding() : lineTop;
    }

    public abstract void drawSpan(Canvas canvas, Layout layout, int startLine, int endLine, int startX, int endX, h7_2 border, f7_2 background);
}
