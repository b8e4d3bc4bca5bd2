package app.repository;

import com.zalrorio.bizcardreader.todo_diary.task.domain.model.SubTask;
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task;
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.TaskCategory;

import dao.SubTasksDao;
import dao.TaskCategoryDao;
import dao.TasksDao;

import java.util.List;

import qp.t_2;

import subtasks.SubTaskUpdateContinuation;

import tasks.TaskRepository;

import up.d_2;

import vp.a_2;

import qq.c_2;

/**
 * Work is split across three DAOs for tasks, categories and subtasks. No method here touches more
 * than one, so deleting a task or a category does nothing to its subtasks or tasks beyond what
 * those DAOs do.
 */
public final class TaskRepositoryImpl implements TaskRepository {

    public final TasksDao tasksDao;

    public final TaskCategoryDao taskCategoryDao;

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
     * This method takes a wp.c_2 continuation, not a d_2. A finished call is still mapped to Unit.
     */
    @Override
    public Object deleteTask(Task task, wp.c_2 continuation) {
        Object result = this.tasksDao.deleteTask(task, continuation);
        // A suspended call hands back the suspension marker; a finished one yields Unit.
        return result == a_2.COROUTINE_SUSPENDED ? result : t_2.a;
    }

    @Override
    public c_2<List<TaskCategory>> getAllTaskCategories() {
        return this.taskCategoryDao.getAllTaskCategories();
    }

    /**
     * Subtasks are selected by their parent task's id.
     */
    @Override
    public c_2<List<SubTask>> getSubTasks(long taskId) {
        return this.subTasksDao.getSubTasks(taskId);
    }

    /**
     * This method takes a TaskCategoryContinuation instead of a d_2.
     */
    @Override
    public Object updateTaskCategory(TaskCategory taskCategory, TaskCategoryContinuation continuation)
    {
        Object result = this.taskCategoryDao.updateTaskCategory(taskCategory, continuation);
        return result == a_2.COROUTINE_SUSPENDED ? result : t_2.a;
    }

    @Override
    public c_2<List<Task>> getAllTasks() {
        return this.tasksDao.getAllTasks();
    }

    @Override
    public Object insertTask(Task task, d_2<? super Long> continuation) {
        return this.tasksDao.insertTask(task, continuation);
    }

    @Override
    public Object updateTask(Task task, d_2<? super t_2> continuation) {
        Object result = this.tasksDao.updateTask(task, continuation);
        return result == a_2.COROUTINE_SUSPENDED ? result : t_2.a;
    }

    @Override
    public Object deleteTaskCategory(TaskCategory taskCategory, wp.c_2 continuation) {
        Object result = this.taskCategoryDao.deleteTaskCategory(taskCategory, continuation);
        return result == a_2.COROUTINE_SUSPENDED ? result : t_2.a;
    }

    /**
     * The active list comes from its own DAO query. Nothing here filters the getAllTasks result,
     * and getCompletedTasks works the same way.
     */
    @Override
    public c_2<List<Task>> getActiveTasks() {
        return this.tasksDao.getActiveTasks();
    }

    /**
     * This is a separate path from deleteTaskCategory. It needs only the id, not a loaded
     * category.
     */
    @Override
    public Object deleteTaskCategoryById(long id, TaskCategoryContinuation continuation) {
        Object result = this.taskCategoryDao.deleteTaskCategoryById(id, continuation);
        return result == a_2.COROUTINE_SUSPENDED ? result : t_2.a;
    }

    @Override
    public Object deleteSubTask(long id, d_2<? super t_2> continuation) {
        Object result = this.subTasksDao.deleteSubTask(id, continuation);
        return result == a_2.COROUTINE_SUSPENDED ? result : t_2.a;
    }

    @Override
    public c_2<List<Task>> getCompletedTasks() {
        return this.tasksDao.getCompletedTasks();
    }

    @Override
    public Object insertTaskCategory(TaskCategory taskCategory, d_2<? super Long> continuation) {
        return this.taskCategoryDao.insertTaskCategory(taskCategory, continuation);
    }

    /**
     * Unlike updateTask, this result is not mapped to Unit, so a finished call returns whatever
     * the DAO returns.
     */
    @Override
    public Object updateSubTask(SubTask subTask, SubTaskUpdateContinuation continuation)
    {
        return this.subTasksDao.updateSubTask(subTask, continuation);
    }

    @Override
    public Object getTaskById(long id, d_2<? super Task> continuation) {
        return this.tasksDao.getTaskById(id, continuation);
    }
}
