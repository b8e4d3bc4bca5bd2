/*
 * Draws one span rectangle in two passes: an optional solid fill, then an optional border stroke
 * inset by half its width. The constructor resolves the border's corner radius, stroke width and
 * stroke color once into a stroke Paint and a radius array that callers read and trim per line.
 * drawRoundedRect may be called many times on the same instance with different bounds and radii.
 */
package app.ui.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import hn.f7_2;
import hn.h7_2;
import hn.p6_2;
import hn.x6_2;

import kotlin.NoWhenBranchMatchedException;

public final class RoundedRectDrawer {
    public final DisplayMetrics metrics;
    public final h7_2 divBorder;
    public final f7_2 div;
    public final Canvas canvas;
    public final en.d_2 resolver;
    /**
     * Stroke paint for the border pass; the fill pass makes its own paint.
     */
    public final Paint paint;
    /**
     * Eight equal corner radii when a border exists, null otherwise; drawers read it to build
     * per-line radius arrays.
     */
    public final float[] radii;

    public RoundedRectDrawer(DisplayMetrics metrics, h7_2 divBorder, f7_2 divBackground, Canvas canvas, en.d_2 expressionResolver) {
        this.metrics = metrics;
        this.divBorder = divBorder;
        this.div = divBackground;
        this.canvas = canvas;
        this.resolver = expressionResolver;
        Paint paint = new Paint();
        this.paint = paint;
        if (divBorder != null) {
            en.b_2<Long> cornerRadius = divBorder.a_6;
            // The resolved corner radius, or null when none is set, goes with the display metrics
            // through ul.b_2.t to give one value used for all eight entries.
            float radiusPx = ul.b_2.t(cornerRadius != null ? cornerRadius.a(expressionResolver) : null, metrics);
            this.radii = new float[]{radiusPx, radiusPx, radiusPx, radiusPx, radiusPx, radiusPx, radiusPx, radiusPx};
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            x6_2 stroke = divBorder.b;
            // Width comes from xl.b_2.a on the stroke; it is computed even when the stroke is
            // null.
            paint.setStrokeWidth(xl.b_2.a(stroke, expressionResolver, metrics));
            if (stroke != null) {
                en.b_2<Integer> strokeColor = stroke.a_6;
                if (strokeColor != null) {
                    // A color is applied only when the stroke and its resolved color exist;
                    // otherwise the Paint keeps its default color.
                    Integer color = strokeColor.a(expressionResolver);
                    if (color != null) {
                        this.paint.setColor(color.intValue());
                    }
                }
            }
        } else {
            this.radii = null;
        }
    }

    /**
     * Bounds are in canvas pixels; null cornerRadii draws plain rectangles for both passes.
     */
    public final void drawRoundedRect(float[] cornerRadii, float left, float top, float right, float bottom) {
        RectF rectF = new RectF();
        rectF.set(left, top, right, bottom);
        f7_2 divBackground = this.div;
        p6_2 solidBackground;
        if (divBackground == null) {
            solidBackground = null;
        } else {
            // Only the f7_2.b_2 background kind is handled; any other kind throws
            // NoWhenBranchMatchedException.
            if (!(divBackground instanceof f7_2.b_2)) {
                throw new NoWhenBranchMatchedException();
            }
            solidBackground = ((f7_2.b_2) divBackground).b;
        }
        // A null background fails this check, so nothing is filled and only the border pass can
        // draw.
        if (solidBackground instanceof p6_2) {
            // A new fill paint is made per call, with its color resolved from the background at
            // draw time.
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(((Number) solidBackground.a.a(this.resolver)).intValue());
            Path path = new Path();
            path.reset();
            if (cornerRadii == null) {
                path.addRect(rectF, Path.Direction.CW);
            } else {
                path.addRoundRect(rectF, cornerRadii, Path.Direction.CW);
            }
            path.close();
            this.canvas.drawPath(path, paint);
        }
        h7_2 border = this.divBorder;
        if ((border == null ? null : border.b) != null) {
            RectF strokeRect = new RectF();
            // The stroke is centered on its path, so insetting by half the width keeps it inside
            // the bounds. Example: width 4 and bounds 0..100 give a stroke rectangle of 2..98.
            float strokeWidth = xl.b_2.a(border.b, this.resolver, this.metrics) / 2;
            // Each edge is clamped at zero, so a rectangle near the canvas origin never gets a
            // negative coordinate.
            strokeRect.set(Math.max(0.0f, left + strokeWidth), Math.max(0.0f, top + strokeWidth), Math.max(0.0f, right - strokeWidth), Math.max(0.0f, bottom - strokeWidth));
            // Works on a copy so the caller's array, which may be the shared radii field, is not
            // changed.
            float[] insetRadii = cornerRadii == null ? null : (float[]) cornerRadii.clone();
            if (insetRadii != null) {
                int length = insetRadii.length;
                for (int index = 0; index < length; index++) {
                    // Shrinks each radius by the same half width to follow the inset rectangle,
                    // never below zero. Example: radius 8 with half width 2 gives 6.
                    insetRadii[index] = Math.max(0.0f, cornerRadii[index] - strokeWidth);
                }
            }
            Path strokePath = new Path();
            strokePath.reset();
            if (insetRadii == null) {
                strokePath.addRect(strokeRect, Path.Direction.CW);
            } else {
                strokePath.addRoundRect(strokeRect, insetRadii, Path.Direction.CW);
            }
            strokePath.close();
            this.canvas.drawPath(strokePath, this.paint);
        }
    }
}
