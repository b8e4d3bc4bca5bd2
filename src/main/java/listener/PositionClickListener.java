package listener;

import android.view.View;

import app.editor.EditToolAdapter;

import com.zalrorio.bizcardreader.feature_camera.domain.model.EditToolModel;

/**
 * A row click that hands the row's position and item to its adapter's listener. type 1 is the
 * editor's tool list.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final Object item;
    public final int type;

    public PositionClickListener(Object adapter, int position, Object item, int type) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 1) {
            ((EditToolAdapter) adapter).selectListener.onItemUpdated(position, (EditToolModel) item);
        }
    }
}
