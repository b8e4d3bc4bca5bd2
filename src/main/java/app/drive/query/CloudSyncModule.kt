package app.drive.query

import app.data.sync.SyncDataSource
import com.zalrorio.bizcardreader.feature_docs.data.data_source.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Cloud sync's source: the Drive backup of the to-do, diary and notes tables. */
@Module
@InstallIn(SingletonComponent::class)
object CloudSyncModule {
    @Provides
    fun provideSyncDataSource(database: AppDatabase): SyncDataSource = CloudSyncRepositoryImpl(database)
}
