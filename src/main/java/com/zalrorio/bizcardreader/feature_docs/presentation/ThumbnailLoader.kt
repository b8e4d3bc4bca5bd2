package com.zalrorio.bizcardreader.feature_docs.presentation

import android.graphics.BitmapFactory
import android.widget.ImageView

/** Shows the image file at [path], read at a quarter of its size; a missing file leaves the view as it is. */
fun ImageView.loadThumbnail(path: String, sampleSize: Int = 4) {
    BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sampleSize })?.let { setImageBitmap(it) }
}
