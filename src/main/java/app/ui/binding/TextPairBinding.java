/*
 * Holds the views of a single-text item layout, with an AppCompatTextView as root and one primary
 * text view field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
    public final AppCompatTextView rootView;
    public final AppCompatTextView textPairItemPrimary;

    public TextPairBinding(AppCompatTextView rootView, AppCompatTextView textPairItemPrimary) {
        this.rootView = rootView;
        this.textPairItemPrimary = textPairItemPrimary;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
