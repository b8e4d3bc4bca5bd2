package helpers

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

/** Swiping a row left or right hands its adapter position to onSwiped. */
class SwipeCallback(private val onSwiped: (Int) -> Unit) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        onSwiped(viewHolder.bindingAdapterPosition)
    }
}

fun RecyclerView.attach(callback: SwipeCallback) {
    ItemTouchHelper(callback).attachToRecyclerView(this)
}

/** The colour resource of the to-do toolbars' icons. */
fun iconColorRes(context: Context): Int = R.color.todo_icon
