package imageloading

import android.net.Uri
import android.widget.ImageView

/**
 * Shows source (a drawable resource id or a local Uri) in this view; placeholder, when given, is
 * shown for any other source.
 */
fun ImageView.loadImage(source: Any, placeholder: Int?) {
    when {
        source is Int -> setImageResource(source)
        source is Uri && source.scheme in listOf("content", "file", "android.resource") -> setImageURI(source)
        placeholder != null -> setImageResource(placeholder)
    }
}
