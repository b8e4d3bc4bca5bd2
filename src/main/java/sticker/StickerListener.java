/*
 * Touch callbacks for down, move and up on a sticker in a StickerView; only down receives the
 * sticker.
 */
package sticker;

import android.view.MotionEvent;

import com.zalrorio.bizcardreader.sticker.StickerView;

public interface StickerListener {

    void onStickerTouchDown(StickerView stickerView, Sticker sticker, MotionEvent event);

    void onStickerTouchMove(StickerView stickerView, MotionEvent event);

    void onStickerTouchUp(StickerView stickerView, MotionEvent event);

}
