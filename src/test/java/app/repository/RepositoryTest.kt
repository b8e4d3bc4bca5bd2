/*
 * Checks the task and note checklist repositories against an AppDatabase from DatabaseModule.
 * Repositories and use cases are built by hand from the same provider functions the app's
 * dependency setup uses. Each test gets its own database, which is closed after it. Tasks are read
 * back sorted by start time, and a checklist's completed flag is checked after updateChecklistList
 * recomputes it.
 */
package app.repository

import app.data.di.DatabaseModule
import app.data.di.RepositoryModule
import com.zalrorio.bizcardreader.feature_docs.data.data_source.AppDatabase
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteChecklist
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteChecklistItem
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task
import com.zalrorio.bizcardreader.todo_diary.task.domain.utils.OrderType
import com.zalrorio.bizcardreader.todo_diary.task.domain.utils.SortingOrder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    /**
     * Built for each test instance and closed in close, so tests don't share open connections.
     */
    private val database: AppDatabase = DatabaseModule.provideAppDatabase(RuntimeEnvironment.getApplication())

    @After
    fun close() = database.close()

    @Test
    fun insertedTasksComeBackThroughTheUseCaseFlowInDateOrder() = runBlocking {
        // The three DAOs come from the same database, so tasks and their related rows live
        // together.
        val repository = RepositoryModule.provideTaskRepository(
            DatabaseModule.provideTasksDao(database),
            DatabaseModule.provideTaskCategoryDao(database),
            DatabaseModule.provideSubTasksDao(database),
        )
        val useCases = RepositoryModule.provideTaskUseCases(repository)
        // The later task is inserted first, so the order seen below can only come from sorting,
        // not from insertion order.
        useCases.insertTask.repository.insertTask(Task(title = "late", startTimestamp = 200))
        // insertTask returns the new row's id, which the ascending check compares against.
        val earlyId = useCases.insertTask.repository.insertTask(Task(title = "early", startTimestamp = 100))

        // first() takes the flow's current list and stops collecting.
        val ascending = useCases.getTasksUseCase(SortingOrder.ByDate(OrderType.Ascending)).first()
        assertEquals(listOf("early", "late"), ascending.map { it.title })
        assertEquals(earlyId, ascending[0].taskId)
        val descending = useCases.getTasksUseCase(SortingOrder.ByDate(OrderType.Descending)).first()
        assertEquals(listOf("late", "early"), descending.map { it.title })
    }

    @Test
    fun checklistIsCompletedOnlyWhenAllItsItemsAre() = runBlocking {
        val repository = RepositoryModule.provideNoteChecklistRepository(
            DatabaseModule.provideNoteChecklistDao(database),
            DatabaseModule.provideNoteChecklistItemDao(database),
        )
        // The returned id becomes each item's checklistId.
        val id = repository.insertChecklist(NoteChecklist(title = "shopping"))
        repository.insertChecklistItem(NoteChecklistItem(checklistId = id, title = "milk", completed = true))
        // The id of the unfinished item is kept so it can be deleted later.
        val open = repository.insertChecklistItem(NoteChecklistItem(checklistId = id, title = "bread"))

        // The flag is stored on the checklist, not derived on read, so it has to be recomputed
        // after items change; with "bread" open it is false.
        repository.updateChecklistList(id)
        assertEquals(false, repository.getChecklistById(id)!!.allChecklistItemCompleted)
        repository.deleteChecklistItem(open)
        repository.updateChecklistList(id)
        // Only completed "milk" is left, so after the recompute the flag is true.
        assertEquals(true, repository.getChecklistById(id)!!.allChecklistItemCompleted)
        assertEquals(listOf("milk"), repository.getChecklistItems(id).first().map { it.title })
    }
}
