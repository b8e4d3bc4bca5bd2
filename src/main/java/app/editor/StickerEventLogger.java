package app.editor;

import com.zalrorio.bizcardreader.sticker.StickerView;

import sticker.Sticker;
import sticker.TextSticker;

/**
 * Writes one log line per sticker event and changes no sticker state.
 */
public final class StickerEventLogger implements StickerView.StickerListener {
    @Override // com.zalrorio.bizcardreader.sticker.StickerView.StickerListener
    public final void onStickerAdded(Sticker sticker) {
        as.a_2.a.h("On Sticker added.");
    }

    @Override // com.zalrorio.bizcardreader.sticker.StickerView.StickerListener
    public final void onStickerDeleted(Sticker sticker) {
        as.a_2.a.h("On Sticker Deleted.");
    }

    @Override // com.zalrorio.bizcardreader.sticker.StickerView.StickerListener
    public final void onStickerDoubleTapped(Sticker sticker) {
        as.a_2.a.h("On Sticker Double Tapped.");
        boolean isTextSticker = sticker instanceof TextSticker;
    }

    @Override // com.zalrorio.bizcardreader.sticker.StickerView.StickerListener
    public final void onStickerDragFinished(Sticker sticker) {
        as.a_2.a.h("On Sticker Drag Finished.");
    }

    @Override // com.zalrorio.bizcardreader.sticker.StickerView.StickerListener
    public final void onStickerFlipped(Sticker sticker) {
        as.a_2.a.h("On Sticker Flipped.");
    }

    @Override // com.zalrorio.bizcardreader.sticker.StickerView.StickerListener
    public final void onStickerMoved(Sticker sticker) {
    }

    @Override // com.zalrorio.bizcardreader.sticker.StickerView.StickerListener
    public final void onStickerZoomFinished(Sticker sticker) {
        as.a_2.a.h("On Sticker Zoom Finished.");
    }

    @Override // com.zalrorio.bizcardreader.sticker.StickerView.StickerListener
    public final void onStickerClicked(Sticker sticker) {
        as.a_2.a.h("On Sticker Clicked.");
    }
}
