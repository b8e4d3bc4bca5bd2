package storage

import android.content.Context
import java.io.File

/** Writes image bytes to the app's private image folder as IMG_<millis>.jpg. */
object ImageStorage {
    fun saveImage(data: ByteArray, context: Context): File {
        val directory = context.getDir("imageDir", Context.MODE_PRIVATE)
        var file = File(directory, "IMG_${System.currentTimeMillis()}.jpg")
        var index = 1
        while (file.exists()) file = File(directory, "IMG_${System.currentTimeMillis()}_${index++}.jpg")
        file.writeBytes(data)
        return file
    }
}
