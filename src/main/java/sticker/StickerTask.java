package sticker;

import com.zalrorio.bizcardreader.sticker.StickerView;

import dq.k_2;

/**
 * The action is chosen by kind: 0 places a sticker in a StickerView, and any other value passes
 * target, payload and value to another static call.
 */
public final class StickerTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int value;

    /**
     * Argument order differs from field order: value comes first and kind last.
     */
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
                // The casts assume target and payload match kind, otherwise a ClassCastException
                // is thrown.
                StickerView stickerView = (StickerView) target;
                Sticker sticker = (Sticker) payload;
                int i = StickerView.E;

                k_2.f(stickerView, "this$0");
                k_2.f(sticker, "$sticker");
                stickerView.placeSticker(sticker, this.value);
                return;
            default:
                com.yandex.mobile.ads.exo.drm.f_2.a_2.b((com.yandex.mobile.ads.exo.drm.f_2.a_2) target,
                        (com.yandex.mobile.ads.exo.drm.f_2) payload, value);
                return;
        }
    }
}
