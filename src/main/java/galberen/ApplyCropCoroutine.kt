/*
 * Passes extractContact true when the first emitted usage count (null counted as 0) is at most 30.
 */
package galberen

import android.graphics.Bitmap
import kotlinx.coroutines.flow.first

suspend fun GalbeRenHandler.applyCropCoroutine(croppedBitmap: Bitmap) {
    extractContact((stateHolder.getTelvaViaFeaturePerDayUsedCount!!.invoke().first() ?: 0) <= 30, croppedBitmap)
}
