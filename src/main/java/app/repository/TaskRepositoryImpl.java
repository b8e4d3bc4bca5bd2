/*
 * Gathers tasks, task categories and subtasks behind one repository. Each kind is handled by its
 * own DAO, and no call crosses between them. Task reads come as three flows (all, active and
 * completed), and their filters live in the DAO. Categories can be removed either as an object or
 * by id, subtasks only by id. Most Unit-returning calls turn a finished DAO result into Unit and
 * pass the suspension marker through, so the caller can resume later.
 */
package app.repository;

import com.zalrorio.bizcardreader.todo_diary.task.domain.model.SubTask;
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task;
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.TaskCategory;

import dao.SubTasksDao;
import dao.TaskCategoryDao;
import dao.TasksDao;

import java.util.List;

import kotlin.Unit;

import tasks.TaskRepository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

public final class TaskRepositoryImpl implements TaskRepository {

    /**
     * Owns task rows: insert, update, delete, lookup by id and the three task flows.
     */
    public final TasksDao tasksDao;

    /**
     * Owns categories, including insert, update, the category flow and deletion by object or by
     * id.
     */
    public final TaskCategoryDao taskCategoryDao;

    /**
     * Owns subtasks, which are read per task id, updated, and deleted by id.
     */
    public final SubTasksDao subTasksDao;

    public TaskRepositoryImpl(
            TasksDao tasksDao,
            TaskCategoryDao taskCategoryDao,
            SubTasksDao subTasksDao) {
        this.tasksDao = tasksDao;
        this.taskCategoryDao = taskCategoryDao;
        this.subTasksDao = subTasksDao;
    }

    /**
     * A finished call is mapped to Unit.
     */
    @Override
    public Object deleteTask(Task task, Continuation<? super Unit> continuation) {
        Object result = this.tasksDao.deleteTask(task, continuation);
        // A suspended call hands back the suspension marker; a finished one yields Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Flow<List<TaskCategory>> getAllTaskCategories() {
        // The DAO's flow is handed back as is, with no mapping or filtering here.
        return this.taskCategoryDao.getAllTaskCategories();
    }

    @Override
    public Flow<List<SubTask>> getSubTasks(long taskId) {
        // taskId is forwarded unchanged; the DAO decides which subtasks belong to it.
        return this.subTasksDao.getSubTasks(taskId);
    }

    @Override
    public Object updateTaskCategory(TaskCategory taskCategory, Continuation<? super Unit> continuation)
    {
        Object result = this.taskCategoryDao.updateTaskCategory(taskCategory, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Flow<List<Task>> getAllTasks() {
        return this.tasksDao.getAllTasks();
    }

    @Override
    public Object insertTask(Task task, Continuation<? super Long> continuation) {
        // Returns the DAO's Long result or the suspension marker, unchanged.
        return this.tasksDao.insertTask(task, continuation);
    }

    @Override
    public Object updateTask(Task task, Continuation<? super Unit> continuation) {
        Object result = this.tasksDao.updateTask(task, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object deleteTaskCategory(TaskCategory taskCategory, Continuation<? super Unit> continuation) {
        Object result = this.taskCategoryDao.deleteTaskCategory(taskCategory, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Flow<List<Task>> getActiveTasks() {
        // The DAO query defines which tasks count as active, not this class; getCompletedTasks
        // works the same way.
        return this.tasksDao.getActiveTasks();
    }

    @Override
    public Object deleteTaskCategoryById(long id, Continuation<? super Unit> continuation) {
        // Removes a category by id alone, for when only the key is known; deleteTaskCategory needs
        // the full object instead.
        Object result = this.taskCategoryDao.deleteTaskCategoryById(id, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object deleteSubTask(long id, Continuation<? super Unit> continuation) {
        Object result = this.subTasksDao.deleteSubTask(id, continuation);
        // Mapped like the other deletes: a suspension marker is passed on, and a finished call is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Flow<List<Task>> getCompletedTasks() {
        return this.tasksDao.getCompletedTasks();
    }

    @Override
    public Object insertTaskCategory(TaskCategory taskCategory, Continuation<? super Long> continuation) {
        return this.taskCategoryDao.insertTaskCategory(taskCategory, continuation);
    }

    @Override
    public Object updateSubTask(SubTask subTask, Continuation<? super Unit> continuation)
    {
        return this.subTasksDao.updateSubTask(subTask, continuation);
    }

    @Override
    public Object getTaskById(long id, Continuation<? super Task> continuation) {
        // Yields the Task or the suspension marker, exactly as the DAO returns it.
        return this.tasksDao.getTaskById(id, continuation);
    }
}
