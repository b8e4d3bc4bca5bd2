package menu;

import androidx.appcompat.widget.PopupMenu;

/** Target of ActionClickListener type 7: its callback fills the popup and hears when it shows. */
public final class PopupMenuClickListener {
    public Callback callback;

    public interface Callback {
        void onPrepareMenu(PopupMenu popupMenu);

        void onMenuShown();
    }
}
