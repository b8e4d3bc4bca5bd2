/*
 * A sticker that draws one Drawable at its intrinsic size, transformed by the sticker's matrix;
 * width and height read 0 once the drawable is gone.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public class DrawableSticker extends Sticker {

    public Drawable drawable;
    public final Rect drawableBounds;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        // The bounds are taken once from the intrinsic size at construction; assigning a different
        // drawable later does not update them.
        drawableBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public final Drawable getDrawable() {
        Drawable dr = drawable;
        Intrinsics.checkNotNull(dr);
        return dr;
    }

    @Override
    public final int getWidth() {
        Drawable dr = drawable;
        return dr != null ? dr.getIntrinsicWidth() : 0;
    }

    @Override
    public final int getHeight() {
        Drawable dr = drawable;
        return dr != null ? dr.getIntrinsicHeight() : 0;
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.save();
        // save and restore keep the sticker's matrix from affecting anything drawn on the canvas
        // afterwards.
        canvas.concat(matrix);
        Drawable dr = drawable;
        if (dr != null) {
            dr.setBounds(drawableBounds);
        }

        Drawable drrr = drawable;
        if (drrr != null) {
            drrr.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public final void release() {
        if (drawable != null) {
            // After release, draw does nothing and getDrawable throws NullPointerException.
            drawable = null;
        }
    }
}
