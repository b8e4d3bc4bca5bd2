/*
 * Packages a deferred action as a Runnable, holding an untyped target and payload plus an int
 * value, so it can be posted and run later. run casts the target and payload to the types its kind
 * expects.
 */
package sticker;

import com.zalrorio.bizcardreader.sticker.StickerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The action is chosen by kind: 0 places a sticker in a StickerView; no other kind does anything.
 */
public final class StickerTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int value;

    public StickerTask(int value, Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The casts throw ClassCastException on wrong types, and the null checks throw
                // NullPointerException before placeSticker is reached.
                StickerView stickerView = (StickerView) target;
                Sticker sticker = (Sticker) payload;
                Intrinsics.checkNotNullParameter(stickerView, "this$0");
                Intrinsics.checkNotNullParameter(sticker, "$sticker");
                stickerView.placeSticker(sticker, this.value);
                return;
            default:
                return;
        }
    }
}
