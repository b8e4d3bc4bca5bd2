package util

import android.util.Base64
import java.io.File

/** The file's bytes, base64-encoded. */
fun File.encodeFile(): String = Base64.encodeToString(readBytes(), Base64.NO_WRAP)
