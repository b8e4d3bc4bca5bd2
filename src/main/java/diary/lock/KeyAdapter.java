/*
 * Binds the keys of the passcode keypad as a list of strings. Each key is inflated from the
 * item_key layout, shows its string, and on click reports its position and string through
 * ItemClickListener kind 0 to the ItemUpdateListener given to the constructor.
 */
package diary.lock;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingListAdapter;
import app.ui.base.ItemUpdateListener;

import ui.binding.ItemKeyBinding;

import kotlin.jvm.internal.Intrinsics;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

public final class KeyAdapter extends BindingListAdapter {
    /**
     * Read by ItemClickListener when a key is tapped.
     */
    public final ItemUpdateListener<String> itemClickListener;
    public KeyAdapter(SetPasscodeKeyListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        // Registers this adapter with its base class after the listener field has been set.
        super.attachAdapter(this);
    }

    @Override
    public final void bindItem(ViewDataBinding viewBinding, int position, Object item) {
        String item2 = (String) item;
        // A cast failure here surfaces as ClassCastException before the null check runs.
        Intrinsics.checkNotNullParameter((ItemKeyBinding) viewBinding, "viewBinding");
        ((ItemKeyBinding) viewBinding).setItem(item2);
        ((ItemKeyBinding) viewBinding).keyView.setOnClickListener(new ItemClickListener(this, position, item2, 0));
        ((ItemKeyBinding) viewBinding).executePendingBindings();
    }

    @Override
    public final ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated without being attached to the container, as adapter rows require.
        ItemKeyBinding view = new ItemKeyBinding(null, inflater.inflate(R.layout.item_key, container, false));
        Intrinsics.checkNotNullExpressionValue(view, "inflate(inflater, container, false)");
        return view;
    }
}
