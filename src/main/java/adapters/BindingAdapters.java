package adapters;

import android.graphics.Paint;
import android.widget.ImageButton;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding adapters of the to-do rows: icons of image buttons and the strike-through of done items.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setImageRes(ImageButton button, int resId) {
        button.setImageResource(resId);
    }

    /** The list of the completed-tasks screen shows the rows of its CompletedTasksAdapter. */
    public static void setState(androidx.recyclerview.widget.RecyclerView list, state.CompletedTasksAdapter state) {
        list.setAdapter(state);
    }

    public static void setTextStrike(MaterialTextView view, boolean strike) {
        int flags = view.getPaintFlags();
        view.setPaintFlags(strike ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
