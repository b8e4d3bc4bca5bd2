package app.theme.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingListAdapter;
import app.ui.base.ItemUpdateListener;

import applytheme.ApplyThemeOption;

import kotlin.jvm.internal.Intrinsics;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

import ui.binding.ItemSceneryBinding;

/**
 * Binds ApplyThemeOption items to item_scenery rows and sends row clicks to clickHandler.
 */
public final class SceneryAdapter extends BindingListAdapter<ItemSceneryBinding, ApplyThemeOption> {
    public final ItemUpdateListener<ApplyThemeOption> clickHandler;

    public SceneryAdapter(ThemeItemCallback clickHandler) {
        this.clickHandler = clickHandler;
        attachAdapter(this);
    }

    @Override
    public final void bindItem(ItemSceneryBinding viewBinding, int position, ApplyThemeOption item) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        viewBinding.setItem(item);
        // A new listener on every bind keeps the captured position and item in step with the row's
        // current content.
        viewBinding.container.setOnClickListener(new ItemClickListener(this, position, item));
        viewBinding.o();
    }

    @Override
    public final ItemSceneryBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        int sdkInt = ItemSceneryBinding.A;
        DataBinderMapperImpl mapper = androidx.databinding.e_2.a;
        // attachToParent is false because the list adds the row to its parent itself.
        ItemSceneryBinding inflate = (ItemSceneryBinding) ViewDataBinding.r(inflater, R.layout.item_scenery, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }
}
