/*
 * Shows Diary rows from item_diary. The stored font name goes through FontFamilies.fontByName, so
 * a name that matches no font shows the title in Roboto and never fails. Taps go through
 * ItemClickListener, not a lambda.
 */
package app.ui.lists

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import app.fonts.FontFamilies
import app.ui.base.BindingListAdapter
import com.zalrorio.bizcardreader.core.utils.DateTimeUtils
import com.zalrorio.bizcardreader.todo_diary.diary.domain.model.Diary
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.ItemDiaryBinding

/** The diary list: each entry's title in its own font and its date; a tap goes to the listener. */
class DiaryAdapter(val listener: Listener) : BindingListAdapter<ItemDiaryBinding, Diary>() {

    /**
     * Implemented by the list's owner, which gets the position and entry of the row that was
     * tapped.
     */
    interface Listener {
        fun onItemClick(position: Int, diary: Diary)
    }

    init {
        attachAdapter(this)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemDiaryBinding(null, inflater.inflate(R.layout.item_diary, parent, false))

    override fun bindItem(binding: ItemDiaryBinding, pos: Int, item: Diary) {
        binding.titleText.text = item.title
        binding.titleText.typeface = ResourcesCompat.getFont(binding.root.context, FontFamilies.fontByName(item.font).fontResId)
        binding.dateText.text = DateTimeUtils.convertLongToTime("EEE, MMM d, yyyy, HH:mm aaa", item.timestamp)
        // ItemClickListener gets this adapter, the bound position and entry, and 0;
        // TaskCategoryAdapter builds the same class with 2.
        binding.root.setOnClickListener(ItemClickListener(this, pos, item, 0))
    }
}
