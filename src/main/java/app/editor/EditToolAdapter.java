/*
 * Inflates each edit-tool row from item_edit_tools, binds its EditToolModel into the row, and
 * attaches a click listener that carries the row position and model.
 */
package app.editor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingListAdapter;
import app.ui.base.ItemUpdateListener;

import com.zalrorio.bizcardreader.feature_camera.domain.model.EditToolModel;

import kotlin.jvm.internal.Intrinsics;

import listener.PositionClickListener;

import ui.binding.ItemEditToolsBinding;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

public final class EditToolAdapter extends BindingListAdapter {

    public final ItemUpdateListener<EditToolModel> selectListener;

    public EditToolAdapter(ItemUpdateListener<EditToolModel> itemUpdateListener) {
        this.selectListener = itemUpdateListener;
        attachAdapter(this);
    }

    @Override // app.ui.base.BindingListAdapter
    public final void bindItem(ViewDataBinding viewDataBinding, int i, Object obj) {
        EditToolModel editToolModel = (EditToolModel) obj;
        Intrinsics.checkNotNullParameter(viewDataBinding, "viewBinding");
        ((ItemEditToolsBinding) viewDataBinding).setModel(editToolModel);
        ItemEditToolsBinding binding = (ItemEditToolsBinding) viewDataBinding;
        // A new click listener is made on every bind. It carries the position and model of this
        // binding, not those of an earlier item shown in a recycled row.
        binding.getRoot().setOnClickListener(new PositionClickListener(this, i, editToolModel, 1));
        // Applies the model to the views now instead of on the next frame, so a recycled row does
        // not briefly show the previous item.
        binding.executePendingBindings();
    }

    @Override // app.ui.base.BindingListAdapter
    public final ViewDataBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with attachToParent false because the list attaches the row view itself.
        ItemEditToolsBinding binding = new ItemEditToolsBinding(null, layoutInflater.inflate(R.layout.item_edit_tools, viewGroup, false));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        return binding;
    }
}
