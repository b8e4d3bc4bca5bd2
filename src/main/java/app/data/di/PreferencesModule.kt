package app.data.di

import android.content.Context
import app.data.local.LocalStoreImpl
import app.data.sync.TodoSettingsRepository
import app.drive.query.TodoSettingsRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import preferences.UserPreferences
import store.LocalStore
import usersession.Cache

/**
 * The one DataStore (UserPreferences) and the two settings stores over it.
 */
@Module
@InstallIn(SingletonComponent::class)
object PreferencesModule {

    @Provides
    @Singleton
    fun provideUserPreferences(@ApplicationContext context: Context) = UserPreferences(context)

    @Provides
    @Singleton
    fun provideLocalStore(userPreferences: UserPreferences): LocalStore = LocalStoreImpl(userPreferences)

    /**
     * Also takes the Cache binding from elsewhere in the graph.
     */
    @Provides
    @Singleton
    fun provideTodoSettingsRepository(userPreferences: UserPreferences, cache: Cache): TodoSettingsRepository =
        TodoSettingsRepositoryImpl(userPreferences, cache)
}
