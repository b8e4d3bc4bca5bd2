/*
 * Lists colour effect names as rows and shows the row at selectedPosition as checked. A tap only
 * reports the row's position and name to listener and does not change the selection. The caller
 * moves the check with selectPosition.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.editor.tools.ToolModel
import app.ui.base.ItemUpdateListener
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.ItemColorFilterBinding

/** The colour effects by name; the selected one is checked, and a tap goes to [listener]. */
class ColorEffectAdapter(
    private val names: List<String>,
    private val listener: ItemUpdateListener<String>,
) : ToolModel() {

    var selectedPosition = 0

    class ViewHolder(val binding: ItemColorFilterBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rebinds both the old and the new row so the old check clears. For example, moving from 0 to
     * 3 redraws rows 0 and 3. Passing the current position redraws that one row twice.
     */
    fun selectPosition(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(ItemColorFilterBinding(null, LayoutInflater.from(parent.context).inflate(R.layout.item_color_filter, parent, false)))

    override fun getItemCount() = names.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ViewHolder).binding
        binding.setTitle(names[position])
        binding.setChecked(position == selectedPosition)
        binding.executePendingBindings()
        // The position is read when the tap happens, not when the row was bound. A row that has
        // shifted since binding therefore reports its current index and name.
        binding.root.setOnClickListener { listener.onItemUpdated(holder.bindingAdapterPosition, names[holder.bindingAdapterPosition]) }
    }
}
