/*
 * Seek bar listener that forwards every progress value to handler.applyBrightness, whether the
 * change came from the user or from code; touch start and stop are ignored.
 */
package galberen;

import android.widget.SeekBar;

public final class CropSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final GalbeRenHandler handler;

    public CropSeekBarListener(GalbeRenHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        handler.applyBrightness(progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}
