/*
 * Extends BindingListAdapter with its two hooks: createBinding inflates item_font into a row
 * binding, and bindItem fills that row for one FontFamily. The adapter passes itself to
 * attachAdapter once, when it is built.
 */
package app.fonts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import app.ui.base.BindingListAdapter
import app.ui.base.ItemUpdateListener
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.ItemFontBinding

/** The font picker's rows, each written in its own font; a tap hands the font to the listener. */
class FontAdapter(private val listener: ItemUpdateListener<FontFamily>) : BindingListAdapter<ItemFontBinding, FontFamily>() {

    init {
        attachAdapter(this)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemFontBinding(null, inflater.inflate(R.layout.item_font, parent, false))

    override fun bindItem(binding: ItemFontBinding, pos: Int, item: FontFamily) {
        binding.fontName.text = item.name
        binding.fontName.typeface = ResourcesCompat.getFont(binding.root.context, item.fontResId)
        // The lambda keeps the pos and item from this bind, so a tap reports them until the row is
        // bound again.
        binding.root.setOnClickListener { listener.onItemUpdated(pos, item) }
    }
}
