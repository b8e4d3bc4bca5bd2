package image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** The image file at [path]; null when it can't be read. */
@Suppress("UNUSED_PARAMETER")
fun loadBitmap(context: Context, path: String?): Bitmap? = path?.let { BitmapFactory.decodeFile(it) }
