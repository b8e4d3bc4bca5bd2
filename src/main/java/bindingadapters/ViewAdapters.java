package bindingadapters;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding adapters for plain views: image resources, colours, theme backgrounds and list adapters.
 */
public final class ViewAdapters {
    private ViewAdapters() {
    }

    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void setAdapter(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        list.setAdapter(adapter);
    }

    /** Paints the view with the theme attribute attr; -1 (or any attribute the theme lacks) clears it. */
    public static void setBackgroundAttr(TextView view, int attr) {
        TypedValue value = new TypedValue();
        if (attr == -1 || !view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            view.setBackground(null);
        } else if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            view.setBackgroundColor(value.data);
        } else {
            view.setBackgroundResource(value.resourceId);
        }
    }
}
