package imaging

import android.graphics.Bitmap

object ImageUtils {
    /** The bitmap scaled to width x height; null when a side is not positive. */
    fun resizeBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap? =
        if (width <= 0 || height <= 0) null else Bitmap.createScaledBitmap(bitmap, width, height, true)
}
