/*
 * A drawable sticker that also acts as a StickerListener, relaying each touch phase it receives to
 * an optional delegate held in listener. With no delegate set, each callback does nothing beyond
 * its null checks on the view and the event.
 */
package sticker;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.zalrorio.bizcardreader.sticker.StickerView;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerSticker extends DrawableSticker implements StickerListener {

    /**
     * Null until a caller assigns it; every callback reads it once and checks it before
     * forwarding.
     */
    public StickerListener listener;
    public final int tag;
    public final float touchSlop;
    public float downX;
    public float downY;

    public ListenerSticker(Drawable drawable, int tag) {
        super(drawable);
        this.tag = tag;
        touchSlop = 30f;

    }

    // Each callback forwards the touch event to the attached listener, if any.
    @Override
    public final void onStickerTouchDown(StickerView stickerView, Sticker sticker, MotionEvent event) {
        // The sticker argument is not checked and is forwarded as given, so it may be null.
        Intrinsics.checkNotNullParameter(stickerView, "stickerView");
        Intrinsics.checkNotNullParameter(event, "event");
        StickerListener lis = listener;
        if (lis != null) {
            lis.onStickerTouchDown(stickerView, sticker, event);
        }
    }

    @Override
    public final void onStickerTouchMove(StickerView stickerView, MotionEvent event) {
        Intrinsics.checkNotNullParameter(stickerView, "stickerView");
        Intrinsics.checkNotNullParameter(event, "event");
        StickerListener lis = listener;
        if (lis != null) {
            lis.onStickerTouchMove(stickerView, event);
        }
    }

    @Override
    public final void onStickerTouchUp(StickerView stickerView, MotionEvent event) {
        Intrinsics.checkNotNullParameter(stickerView, "stickerView");
        Intrinsics.checkNotNullParameter(event, "event");
        StickerListener lis = listener;
        if (lis != null) {
            lis.onStickerTouchUp(stickerView, event);
        }
    }


}
