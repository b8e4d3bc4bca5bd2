/*
 * Backs the diary repository contract with a single DAO and forwards every call to it. Reads and
 * inserts return the DAO's value untouched. Update and delete turn a finished result into Unit but
 * keep the suspension marker, so the coroutine machinery can resume the caller later.
 */
package app.repository;

import com.zalrorio.bizcardreader.todo_diary.diary.domain.model.Diary;

import dao.DiaryDao;

import diary.DiaryRepository;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

public final class DiaryRepositoryImpl implements DiaryRepository {

    public final DiaryDao diaryDao;

    public DiaryRepositoryImpl(DiaryDao diaryDao) {
        this.diaryDao = diaryDao;
    }

    @Override
    public Object getDiaryById(long id, Continuation<? super Diary> continuation) {
        // The continuation is passed straight through, so the DAO's answer comes back unchanged:
        // either a Diary or the suspension marker.
        return this.diaryDao.getDiaryById(id, continuation);
    }

    @Override
    public Flow<List<Diary>> getAllDiaries() {
        return this.diaryDao.getAllDiaries();
    }

    @Override
    public Object insertDiary(Diary diary, Continuation<? super Long> continuation) {
        // Yields the DAO's Long result or the suspension marker, unchanged.
        return this.diaryDao.insertDiary(diary, continuation);
    }

    @Override
    public Object updateDiary(Diary diary, Continuation<? super Unit> continuation) {
        Object result = this.diaryDao.updateDiary(diary, continuation);
        // A suspended call hands back the suspension marker; a finished one yields Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object deleteDiary(Diary diary, Continuation<? super Unit> continuation) {
        Object result = this.diaryDao.deleteDiary(diary, continuation);
        // Same mapping as updateDiary: a suspension marker is passed on, and a finished call is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
