/*
 * Bundles the diary jobs for the view models. GetDiaries takes the repository's live list and
 * sorts every emission in memory, using the key and direction of the SortingOrder it is given.
 */
package diary.usecase

import com.zalrorio.bizcardreader.todo_diary.diary.domain.model.Diary
import com.zalrorio.bizcardreader.todo_diary.task.domain.utils.OrderType
import com.zalrorio.bizcardreader.todo_diary.task.domain.utils.SortingOrder
import diary.DiaryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The diary jobs (MainViewModel, DiaryViewModel). */
class DiaryUseCases(
    val getDiaries: GetDiaries,
    val insertDiary: InsertDiary,
)

/** All diary entries in the given order: Custom by row id, ByDate by timestamp. */
class GetDiaries(val repository: DiaryRepository) {
    /**
     * sortedBy is stable, so entries with equal keys keep the repository's order when ascending
     * and come out reversed when descending. Example: ids 3, 1, 2 with Custom Descending sort to
     * 1, 2, 3 and then emit 3, 2, 1.
     */
    operator fun invoke(sortingOrder: SortingOrder): Flow<List<Diary>> =
        repository.getAllDiaries().map { diaries ->
            val ascending = when (sortingOrder) {
                is SortingOrder.Custom -> diaries.sortedBy { it.diaryId }
                is SortingOrder.ByDate -> diaries.sortedBy { it.timestamp }
            }
            // The direction is applied after the key sort, so both kinds of ordering share this
            // one reversal.
            if (sortingOrder.orderType is OrderType.Descending) ascending.reversed() else ascending
        }
}

class InsertDiary(val repository: DiaryRepository)
