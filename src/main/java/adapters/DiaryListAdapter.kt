/*
 * Binds each Diary to a row showing its title and its timestamp formatted by
 * DateTimeUtils.convertLongToTime. A tap passes that diary to onClick. The views are set directly
 * rather than through binding variables, so nothing has to be executed pending.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BindingListAdapter
import com.zalrorio.bizcardreader.core.utils.DateTimeUtils
import com.zalrorio.bizcardreader.todo_diary.diary.domain.model.Diary
import ui.binding.ItemDiaryBinding

/** Diary rows (title and date); a tap hands the diary to onClick. */
class DiaryListAdapter(private val onClick: (Diary) -> Unit) : BindingListAdapter<ItemDiaryBinding, Diary>() {

    init {
        attachAdapter(this)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemDiaryBinding =
        ItemDiaryBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: ItemDiaryBinding, pos: Int, item: Diary) {
        binding.titleText.text = item.title
        binding.dateText.text = DateTimeUtils.convertLongToTime(time = item.timestamp)
        binding.root.setOnClickListener { onClick(item) }
    }
}
