package app.repository;

import com.zalrorio.bizcardreader.todo_diary.diary.domain.model.Diary;

import dao.DiaryDao;

import diary.DiaryRepository;

import java.util.List;

import qp.t_2;

import up.d_2;

import vp.a_2;

import qq.c_2;

/**
 * Forwards every call to DiaryDao and keeps no state or cache of its own.
 */
public final class DiaryRepositoryImpl implements DiaryRepository {

    public final DiaryDao diaryDao;

    public DiaryRepositoryImpl(DiaryDao diaryDao) {
        this.diaryDao = diaryDao;
    }

    @Override
    public Object getDiaryById(long id, d_2<? super Diary> continuation) {
        // The DAO result is returned unchanged, whether it is the diary or the suspension marker.
        return this.diaryDao.getDiaryById(id, continuation);
    }

    @Override
    public c_2<List<Diary>> getAllDiaries() {
        return this.diaryDao.getAllDiaries();
    }

    @Override
    public Object insertDiary(Diary diary, d_2<? super Long> continuation) {
        return this.diaryDao.insertDiary(diary, continuation);
    }

    @Override
    public Object updateDiary(Diary diary, d_2<? super t_2> continuation) {
        Object result = this.diaryDao.updateDiary(diary, continuation);
        // A suspended call hands back the suspension marker; a finished one yields Unit.
        return result == a_2.COROUTINE_SUSPENDED ? result : t_2.a;
    }

    @Override
    public Object deleteDiary(Diary diary, d_2<? super t_2> continuation) {
        Object result = this.diaryDao.deleteDiary(diary, continuation);
        // This is the same mapping as updateDiary, so callers never see the DAO's own delete
        // result.
        return result == a_2.COROUTINE_SUSPENDED ? result : t_2.a;
    }
}
