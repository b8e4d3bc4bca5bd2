/*
 * Shows scan categories as titled rows, each holding its own nested list of category items; a
 * choice in any nested list is forwarded to one shared listener with the item's index and value.
 */
package app.category.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingListAdapter;
import app.ui.base.ItemUpdateListener;

import com.zalrorio.bizcardreader.bottom_nav.domain.model.ScanCategoryItem;
import com.zalrorio.bizcardreader.bottom_nav.domain.model.ScanCategoryWithTitle;

import ui.binding.LayoutScanCategoryBinding;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

import scanitems.ScanCategoryItemAdapter;

public final class ScanCategoryAdapter extends BindingListAdapter {
    public final ItemUpdateListener<ScanCategoryItem> listener;

    public ScanCategoryAdapter(ItemUpdateListener<ScanCategoryItem> listener) {
        super();
        this.listener = listener;
        attachAdapter(this);
    }

    @Override
    public final void bindItem(ViewDataBinding binding,
                               int position,
                               Object item) {
        LayoutScanCategoryBinding viewBinding = (LayoutScanCategoryBinding) binding;
        // Items must be ScanCategoryWithTitle and bindings LayoutScanCategoryBinding, or the casts
        // throw.
        ScanCategoryWithTitle categoryWithTitle = (ScanCategoryWithTitle) item;
        viewBinding.setItem(categoryWithTitle);
        // A new nested adapter is made on every bind, so a recycled row never keeps the previous
        // row's items.
        ScanCategoryItemAdapter presenterScanCat = new ScanCategoryItemAdapter(
                (index, scanCategoryItem) -> listener.onItemUpdated(index, scanCategoryItem)
        );
        viewBinding.setAdapter(presenterScanCat);
        presenterScanCat.setItems(categoryWithTitle.getScanCategoryItem());
        // Applies the bindings now so the row shows its data before it is laid out.
        viewBinding.executePendingBindings();
    }

    @Override
    public final ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Not attached to the parent here; the list attaches rows itself.
        LayoutScanCategoryBinding viewBinding = LayoutScanCategoryBinding.inflate(inflater, parent, false);
        return viewBinding;
    }
}
