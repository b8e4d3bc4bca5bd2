/*
 * Acts as one click listener shared by several list adapters. The action code selects a branch,
 * which casts the stored owner and item to the types that branch needs. The first constructor
 * accepts any code, while the second always uses code 1 for checklist rows. The diary and
 * task-category branches forward the position and item to their adapter's listener. The default
 * branch toggles a task's listShowing flag and submits an updated list.
 */
package app.ui.lists

import android.view.View
import app.ui.base.BindingListAdapter as BaseListAdapter
import category.TaskCategoryAdapter
import com.zalrorio.bizcardreader.todo_diary.diary.domain.model.Diary
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteChecklistItem
import com.zalrorio.bizcardreader.todo_diary.notes.presentation.create_checklist.ChecklistItemAdapter as ChecklistAdapter
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.TaskCategory
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.TaskWithDate
import com.zalrorio.bizcardreader.todo_diary.task.presentation.task.TaskListAdapter
import ui.binding.BaseChecklistItemBinding

class ItemClickListener : View.OnClickListener {

    private val action: Int
    private val owner: Any
    private val position: Int
    private val item: Any

    constructor(owner: BaseListAdapter<*, *>, position: Int, item: Any, action: Int) {
        this.action = action
        this.owner = owner
        this.position = position
        this.item = item
    }

    // Checklist rows: the binding is the owner and the adapter is the item
    constructor(binding: BaseChecklistItemBinding, adapter: ChecklistAdapter, position: Int) {
        action = 1
        owner = binding
        item = adapter
        this.position = position
    }

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val targetAdapter = owner as DiaryAdapter
                val __this = targetAdapter

                __this.listener.onItemClick(position, (item as Diary))
            }
            1 -> {
                val targetHolder = owner as BaseChecklistItemBinding
                val __this = item as ChecklistAdapter

                // isEditable is forced non-null, so an unset value throws; only editable rows
                // report a check, using the adapter's current item at position.
                val editable = targetHolder.isEditable!!

                if (editable) {
                    val checklistItem: NoteChecklistItem = __this.items[position]
                    __this.listener.onItemChecked(position, checklistItem)
                }
            }
            2 -> {
                val targetAdapter = owner as TaskCategoryAdapter
                val __this = targetAdapter

                __this.listener.onItemClick(position, (item as TaskCategory))
            }
            else -> {
                val targetAdapter = owner as TaskListAdapter
                val __this = targetAdapter

                val item = item as TaskWithDate
                // A new list is built rather than mutating currentList in place, with only the
                // item at position swapped for a copy whose listShowing is flipped, for example
                // from false to true.
                val updatedList = ArrayList(__this.currentList).apply {

                    val updatedItem = item.copy(listShowing = !item.listShowing)
                    set(position, updatedItem)

                }

                __this.submitList(updatedList)
            }
        }
    }
}
