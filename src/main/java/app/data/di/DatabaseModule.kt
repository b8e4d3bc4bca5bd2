/*
 * Provides the Room AppDatabase as one app-wide instance built under AppDatabase.DATABASE_NAME,
 * and provides every DAO from it. The fax DAO is a singleton wrapped around the database. The
 * other DAO providers have no scope, so they ask the database each time they are injected.
 */
package app.data.di

import android.content.Context
import androidx.room.Room
import com.zalrorio.bizcardreader.feature_docs.data.data_source.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dravirio.dao.FaxDocumentDao
import dravirio.dao.FaxDocumentDaoImpl
import javax.inject.Singleton

/**
 * The Room database and its DAOs. The fax DAO is the hand-written FaxDocumentDaoImpl.
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.DATABASE_NAME).build()

    @Provides
    @Singleton
    fun provideFaxDocumentDao(database: AppDatabase): FaxDocumentDao = FaxDocumentDaoImpl(database)

    /**
     * Each return type is inferred from the matching AppDatabase method, so changing that method
     * changes the bound type.
     */
    @Provides fun provideTasksDao(database: AppDatabase) = database.taskDao()
    @Provides fun provideSubTasksDao(database: AppDatabase) = database.subTaskDao()
    @Provides fun provideTaskCategoryDao(database: AppDatabase) = database.taskCategoryDao()
    @Provides fun provideDiaryDao(database: AppDatabase) = database.diaryDao()
    @Provides fun provideNoteTextDao(database: AppDatabase) = database.noteTextDao()
    @Provides fun provideNoteChecklistDao(database: AppDatabase) = database.noteChecklistDao()
    @Provides fun provideNoteChecklistItemDao(database: AppDatabase) = database.noteChecklistItemDao()
    @Provides fun provideDocumentDao(database: AppDatabase) = database.documentDao()
}
