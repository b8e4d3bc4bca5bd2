/*
 * Shows TaskCategory chips from item_category. selectedPosition is plain state that only bindItem
 * reads, so changing it changes nothing on screen until the affected rows are bound again.
 */
package category

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BindingListAdapter
import app.ui.lists.ItemClickListener
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.TaskCategory
import ui.binding.ItemCategoryBinding

/**
 * The category chips above the tasks list: the chip at selectedPosition is marked, a tap goes to
 * listener (through app.ui.lists.ItemClickListener).
 */
class TaskCategoryAdapter(val listener: ItemClickCallback) : BindingListAdapter<ItemCategoryBinding, TaskCategory>() {

    interface ItemClickCallback {
        fun onItemClick(position: Int, category: TaskCategory)
    }

    /**
     * Starts at 0, which marks the first chip; a value that matches no row marks none.
     */
    var selectedPosition = 0

    init {
        attachAdapter(this)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemCategoryBinding =
        ItemCategoryBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: ItemCategoryBinding, pos: Int, item: TaskCategory) {
        binding.tvCategory.text = item.categoryName
        binding.tvCategory.isSelected = pos == selectedPosition
        // Like DiaryAdapter, this keeps the pos and item from this bind, and passes 2 where
        // DiaryAdapter passes 0.
        binding.root.setOnClickListener(ItemClickListener(this, pos, item, 2))
    }
}
