/*
 * Checks that settings written through PreferencesModule's stores read back through their flows.
 * The LocalStore test covers usage counters, the last-used date and the first-time flag, and
 * another test covers their values before any write. The to-do settings repository gets both the
 * preferences and a Cache, whose items getThemeOptions splits into scenery and colour themes. Each
 * store reads only the first value its flow emits.
 */
package app.data

import app.data.di.PreferencesModule
import applytheme.ApplyThemeOption
import com.zalrorio.bizcardreader.todo_diary.settings.domain.utils.AppTheme
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import usersession.Cache

@RunWith(RobolectricTestRunner::class)
class SettingsStoresTest {
    /**
     * Shared by every test in the class; the defaults test expects this storage to hold nothing
     * written by another test.
     */
    private val userPreferences = PreferencesModule.provideUserPreferences(RuntimeEnvironment.getApplication())

    @Test
    fun appSettingsWrittenBySaveWritersAreReadByTheirReaders() = runBlocking {
        val store = PreferencesModule.provideLocalStore(userPreferences)
        store.saveTelvaViaFeatureUsedCount(3)
        store.saveTelvaViaFeaturePerDayUsedCount(2)
        store.saveAppLastUsedDate(20240101L)
        // Sets the first-time flag to false; the defaults test shows it reads true before this.
        store.clearFirstTime()

        // The total count and the per-day count are separate keys, so 3 and 2 must not be mixed
        // up.
        assertEquals(3, store.getTelvaViaFeatureUsedCount().first())
        assertEquals(2, store.getTelvaViaFeaturePerDayUsedCount().first())
        assertEquals(20240101L, store.getAppLastUsedDate().first())
        assertEquals(false, store.getFirstTime().first())
    }

    @Test
    fun firstStartFlagAndDocScanCountReadTheirDefaultsBeforeAnyWrite() = runBlocking {
        val store = PreferencesModule.provideLocalStore(userPreferences)

        // Before any write, the first-time flag reads true and the document scan count reads 0.
        assertEquals(true, store.getFirstTime().first())
        assertEquals(0, store.getDocScanFeatureUsedCount().first())
    }

    @Test
    fun diaryLockAndThemeWritesAreReadBackThroughTodoSettingsFlows() = runBlocking {
        val settingsRepository = PreferencesModule.provideTodoSettingsRepository(userPreferences, Cache())
        settingsRepository.saveDiaryLockEnabled(true)
        settingsRepository.saveDiaryLockPasscode("1234")
        settingsRepository.saveTodoAppTheme("Ocean")
        // 8 × 3,600,000 ms = 28,800,000 ms, eight hours, which must come back as the same Long.
        settingsRepository.saveDailyNotificationTime(8 * 3600_000L)

        assertEquals(true, settingsRepository.getDiaryLockEnabled().first())
        assertEquals("1234", settingsRepository.getDiaryLockPasscode().first())
        assertEquals("Ocean", settingsRepository.getTodoAppTheme().first())
        assertEquals(8 * 3600_000L, settingsRepository.getDailyNotificationTime().first())
    }

    @Test
    fun selectedItemsSplitSceneryThemesFromColourThemes() {
        val cache = Cache()
        // The third argument picks the group: -1 is scenery, while 5 and null both count as colour
        // themes.
        val scenery = ApplyThemeOption(AppTheme("Forest"), 1, -1, 2, false)
        val colour = ApplyThemeOption(AppTheme("Red"), 1, 5, 2, false)
        val plain = ApplyThemeOption(AppTheme("Plain"), 1, null, 2, false)
        cache.items.addAll(listOf(scenery, colour, plain))
        // The repository reads theme options from this cache, so the items must be added before it
        // is built.
        val settingsRepository = PreferencesModule.provideTodoSettingsRepository(userPreferences, cache)

        // true keeps only scenery, false keeps the rest, and null keeps all; each keeps the
        // cache's order.
        assertEquals(listOf(scenery), settingsRepository.getThemeOptions(true))
        assertEquals(listOf(colour, plain), settingsRepository.getThemeOptions(false))
        assertEquals(listOf(scenery, colour, plain), settingsRepository.getThemeOptions(null))
    }
}
