package image

import android.graphics.drawable.Drawable
import android.widget.ImageView

object ImageViewLoader {

    /** Shows the drawable resource [resId] in [view], or [placeholder] when there is none. */
    @JvmStatic
    fun loadImage(view: ImageView, resId: Int, placeholder: Drawable?) {
        if (resId != 0) view.setImageResource(resId) else view.setImageDrawable(placeholder)
    }
}
