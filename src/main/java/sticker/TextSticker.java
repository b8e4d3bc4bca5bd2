/*
 * A sticker that draws a background drawable with text laid out over it, both under the sticker's
 * matrix. The background alone sets the size: setDrawable sizes both the drawable bounds and the
 * text bounds to its intrinsic size. setText stores the string, and resizeText fits that string to
 * the text bounds and builds the layout that draw uses. draw needs resizeText to have run, because
 * it checks the layout for null before translating.
 */
package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import kotlin.jvm.internal.Intrinsics;

public final class TextSticker extends Sticker {
    public final String ellipsis;

    public final float lineSpacingMultiplier;

    public final TextPaint textPaint;
    public Layout.Alignment alignment;
    public StaticLayout layout;
    public String text;
    public Drawable drawable = null;
    public final Rect drawableBounds;
    public final Rect textBounds;

    public final float minTextSize;
    public final float maxTextSize;
    public TextSticker(Context context) {
        ellipsis = "\u2026";
        lineSpacingMultiplier = 1.0f;
        // 1 is Paint.ANTI_ALIAS_FLAG.
        textPaint = new TextPaint(1);
        // Both rectangles are empty here, since no drawable exists yet and the size reads 0 until
        // setDrawable.
        drawableBounds = new Rect(0, 0, getWidth(), getHeight());
        textBounds = new Rect(0, 0, getWidth(), getHeight());

        // Both limits follow the user's font scale; with scaledDensity 3 the range is 18 to 96
        // pixels.
        minTextSize = context.getResources().getDisplayMetrics().scaledDensity * 6;
        maxTextSize = context.getResources().getDisplayMetrics().scaledDensity * 32;
        alignment = Layout.Alignment.ALIGN_CENTER;
        textPaint.setTextSize(maxTextSize);

    }

    @Override
    public final Drawable getDrawable() {
        Drawable drr = drawable;
        Intrinsics.checkNotNull(drr);
        return drr;
    }

    @Override
    public final int getHeight() {
        Drawable dr = drawable;
        return dr != null ? dr.getIntrinsicHeight() : 0;
    }

    @Override
    public final int getWidth() {
        Drawable dr = drawable;
        return dr != null ? dr.getIntrinsicWidth() : 0;
    }

    @Override
    public final void release() {
        if (drawable != null) {
            drawable = null;
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Matrix m = matrix;
        canvas.save();
        canvas.concat(m);
        Drawable dr = drawable;

        if (dr != null) {
            Drawable drr = drawable;
            Intrinsics.checkNotNull(drr);
            drr.setBounds(drawableBounds);

            drr = drawable;
            Intrinsics.checkNotNull(drr);
            drr.draw(canvas);
        }
        canvas.restore();

        canvas.save();
        canvas.concat(m);
        Rect r = textBounds;
        // Center the text layout vertically, either within the text bounds or within the whole sticker.
        if (r.width() != getWidth()) {
            int top = r.top;
            int height = r.height() / 2;

            StaticLayout sl = layout;
            Intrinsics.checkNotNull(sl);
            canvas.translate((float) r.left, (float) ((top + height) - (sl.getHeight() / 2)));
        } else {
            int halfHeight = getHeight() / 2;
            StaticLayout sl = layout;
            Intrinsics.checkNotNull(sl);
            canvas.translate(0.0f, (float) (halfHeight - (sl.getHeight() / 2)));
        }
        StaticLayout sl = layout;
        if (sl != null) {
            sl.draw(canvas);
        }
        canvas.restore();
    }

    /** The background, which gives the sticker its size; the text fills it. */
    public final TextSticker setDrawable(Drawable background) {
        drawable = background;
        drawableBounds.set(0, 0, getWidth(), getHeight());
        textBounds.set(0, 0, getWidth(), getHeight());
        return this;
    }

    public final TextSticker setText(String value) {
        text = value;
        return this;
    }

    /** Lays the text out at the largest size, from max down to min, whose height fits the text bounds. */
    public final TextSticker resizeText() {
        int width = textBounds.width();
        float size = maxTextSize;
        // Steps down by 2 and clamps at minTextSize; a maximum of 96 tries 96, 94, 92 and so on
        // until the text fits, and it stops at the minimum even if the text still overflows. text
        // must be non-null.
        while (size > minTextSize && measureTextHeight(text, width, size) > textBounds.height()) {
            size = Math.max(size - 2, minTextSize);
        }
        // The loop may exit without measuring the final size, leaving an earlier trial size on the
        // shared paint, so the chosen size is set again.
        textPaint.setTextSize(size);
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width)
                .setAlignment(alignment)
                .setLineSpacing(0.0f, lineSpacingMultiplier)
                .setIncludePad(true).build();
        return this;
    }

    // Height the given text would take when laid out at the given width and text size.
    public final int measureTextHeight(String str, int sizeW, float size) {
        TextPaint textPaint = this.textPaint;
        // Changes the shared paint's size as a side effect, which resizeText relies on resetting.
        textPaint.setTextSize(size);

        StaticLayout build = StaticLayout.Builder.obtain(str, 0, str.length(), textPaint, sizeW)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0.0f, lineSpacingMultiplier)
                .setIncludePad(true).build();
        Intrinsics.checkNotNullExpressionValue(build, "obtain(source, 0, source\u2026rue)\n            .build()");
        return build.getHeight();
    }

}
