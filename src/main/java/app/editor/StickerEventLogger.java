/*
 * Sticker listener that only writes an info-level Timber log line for sticker events and leaves
 * the sticker and the view untouched.
 */
package app.editor;

import com.zalrorio.bizcardreader.sticker.StickerView;

import sticker.Sticker;

import timber.log.Timber;

public final class StickerEventLogger implements StickerView.StickerListener {
    /**
     * Each message is fixed text that does not name the sticker, so lines from different stickers
     * cannot be told apart.
     */
    @Override // com.zalrorio.bizcardreader.sticker.StickerView.StickerListener
    public final void onStickerAdded(Sticker sticker) {
        Timber.i("On Sticker added.");
    }

    @Override // com.zalrorio.bizcardreader.sticker.StickerView.StickerListener
    public final void onStickerDeleted(Sticker sticker) {
        Timber.i("On Sticker Deleted.");
    }

    @Override // com.zalrorio.bizcardreader.sticker.StickerView.StickerListener
    public final void onStickerDoubleTapped(Sticker sticker) {
        Timber.i("On Sticker Double Tapped.");
    }

    @Override // com.zalrorio.bizcardreader.sticker.StickerView.StickerListener
    public final void onStickerDragFinished(Sticker sticker) {
        Timber.i("On Sticker Drag Finished.");
    }

    @Override // com.zalrorio.bizcardreader.sticker.StickerView.StickerListener
    public final void onStickerFlipped(Sticker sticker) {
        Timber.i("On Sticker Flipped.");
    }

    /**
     * Movement is the one event that writes no log line.
     */
    @Override // com.zalrorio.bizcardreader.sticker.StickerView.StickerListener
    public final void onStickerMoved(Sticker sticker) {
    }

    @Override // com.zalrorio.bizcardreader.sticker.StickerView.StickerListener
    public final void onStickerZoomFinished(Sticker sticker) {
        Timber.i("On Sticker Zoom Finished.");
    }

    @Override // com.zalrorio.bizcardreader.sticker.StickerView.StickerListener
    public final void onStickerClicked(Sticker sticker) {
        Timber.i("On Sticker Clicked.");
    }
}
