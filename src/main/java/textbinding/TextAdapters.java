package textbinding;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Text binding adapter: sets a view's text only when it differs, as the data-binding text adapter does.
 */
public final class TextAdapters {
    private TextAdapters() {
    }

    public static void setText(TextView view, String text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
