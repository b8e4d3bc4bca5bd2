/*
 * Callback that reports an item's new value together with the index it had.
 */
package app.ui.base;

public interface ItemUpdateListener<T> {
    void onItemUpdated(int oldIndex, T newValue);
}
