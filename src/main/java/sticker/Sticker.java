/*
 * Base for stickers that draw transformed content. Each subclass supplies its drawable, size and
 * drawing, while the shared matrix holds the sticker's placement. The helpers derive corner and
 * center points from the size and that matrix. release does nothing by default.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public abstract class Sticker {
    public final float[] matrixValues = new float[9];
    public final float[] boundPoints = new float[8];
    public final float[] point = new float[2];
    public final float[] mappedBoundPoints = new float[8];
    public final float[] tempPoints = new float[8];
    public final RectF bounds = new RectF();
    public final Matrix matrix = new Matrix();


    public boolean flipped;

    public abstract Drawable getDrawable();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void draw(Canvas canvas);

    public void release() {
    }

    // Corner points in the order top-left, top-right, bottom-left, bottom-right; mirrored horizontally when flipped.
    public final void getBoundPoints(float[] fs) {
        Intrinsics.checkNotNullParameter(fs, "points");
        // For a 100 by 50 sticker the result is 0,0 100,0 0,50 100,50; when flipped it is 100,0
        // 0,0 100,50 0,50. fs must hold at least eight floats.
        if (!flipped) {
            fs[0] = 0.0f;
            fs[1] = 0.0f;
            fs[2] = (float) getWidth();
            fs[3] = 0.0f;
            fs[4] = 0.0f;
            fs[5] = (float) getHeight();
            fs[6] = (float) getWidth();
            fs[7] = (float) getHeight();
            return;
        }
        fs[0] = (float) getWidth();
        fs[1] = 0.0f;
        fs[2] = 0.0f;
        fs[3] = 0.0f;
        fs[4] = (float) getWidth();
        fs[5] = (float) getHeight();
        fs[6] = 0.0f;
        fs[7] = (float) getHeight();
    }

    // Maps the sticker's center through its matrix and stores the result in dstPoint.
    public final void mapCenterPoint(PointF dstPoint, float[] mappedPoints, float[] points) {
        Intrinsics.checkNotNullParameter(dstPoint, "dst");
        Intrinsics.checkNotNullParameter(mappedPoints, "mappedPoints");
        Intrinsics.checkNotNullParameter(points, "src");
        // dstPoint first holds the unmapped center, which is copied into points[0] and points[1];
        // for example, a 100 by 50 sticker translated by 10,20 has center 50,25, which maps to
        // 60,45.
        float f4 = 1.0f;
        float w = ((float) getWidth()) * f4;
        float h = ((float) getHeight()) * f4;
        float f = 2;
        dstPoint.set(w / f, h / f);
        points[0] = dstPoint.x;
        points[1] = dstPoint.y;
        // mapPoints maps every pair in points, so mappedPoints needs at least as many entries even
        // though only the first pair is read.
        matrix.mapPoints(mappedPoints, points);
        dstPoint.set(mappedPoints[0], mappedPoints[1]);
    }


}
