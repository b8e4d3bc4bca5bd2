/*
 * Connects ItemTouchHelper drag events to a screen's listener. TouchHelperCallback allows only
 * vertical drags and forwards each move, drag start and drag end to the ItemTouchHelperCallback.
 * attachTouchHelper installs it on a list, and getAccentColor resolves the theme's accent
 * attribute to a resource id.
 */
package utils

import android.content.Context
import android.util.TypedValue
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** What a screen does while a row is dragged. */
interface ItemTouchHelperCallback {
    fun onMove(recyclerView: RecyclerView?, source: RecyclerView.ViewHolder?, target: RecyclerView.ViewHolder?)
    fun onDragStarted(viewHolder: RecyclerView.ViewHolder?)
    fun onDragFinished(viewHolder: RecyclerView.ViewHolder?)
}

/** Rows are dragged up and down (long press) and handed to the callback; no swipe. */
class TouchHelperCallback(private val callback: ItemTouchHelperCallback) :
    ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        callback.onMove(recyclerView, viewHolder, target)
        // Returning true tells ItemTouchHelper the move happened, so the listener's onMove has to
        // reorder the data and notify the adapter itself.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // Only the drag state is forwarded. The release, which arrives with the idle state and a
        // null holder, is reported through clearView instead.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) callback.onDragStarted(viewHolder)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        callback.onDragFinished(viewHolder)
    }
}

fun attachTouchHelper(recyclerView: RecyclerView, callback: TouchHelperCallback) {
    ItemTouchHelper(callback).attachToRecyclerView(recyclerView)
}

/** The colour resource that the current theme's colorAccent points at. */
fun getAccentColor(context: Context): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)
    // Returns 0 when the attribute is not found or holds a literal colour instead of a resource
    // reference.
    return value.resourceId
}
