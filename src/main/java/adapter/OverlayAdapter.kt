/*
 * Shows overlay models as rows and marks the row at selectedPosition through the root view's
 * selected state. A tap hands the row's position and model to listener. Nothing here notifies the
 * adapter when selectedPosition changes, so a new value shows only on rows that are rebound
 * afterwards.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.editor.tools.OverlayModel
import app.ui.base.ItemUpdateListener
import com.zalrorio.bizcardreader.feature_camera.domain.model.EditToolModel
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.ItemEditToolsBinding

/** The overlays; the first is "none". A tap goes to [listener], which moves [selectedPosition]. */
class OverlayAdapter(
    private val overlays: List<EditToolModel>,
    private val listener: ItemUpdateListener<in EditToolModel>,
) : OverlayModel() {

    @JvmField
    var selectedPosition = 0

    class ViewHolder(val binding: ItemEditToolsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(ItemEditToolsBinding(null, LayoutInflater.from(parent.context).inflate(R.layout.item_edit_tools, parent, false)))

    override fun getItemCount() = overlays.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ViewHolder).binding
        binding.setModel(overlays[position])
        // The selected state is what state_selected selectors in the row layout react to.
        binding.root.isSelected = position == selectedPosition
        binding.executePendingBindings()
        binding.root.setOnClickListener { listener.onItemUpdated(holder.bindingAdapterPosition, overlays[holder.bindingAdapterPosition]) }
    }
}
