/*
 * Checks the fax page DAO on the app database built by DatabaseModule. Two pages inserted with
 * times 1 and 2 are listed newest first, and deleting by the id returned from insert removes only
 * that page.
 */
package dravirio.dao

import app.data.di.DatabaseModule
import entity.FaxEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FaxDocumentDaoImplTest {
    @Test
    fun faxPagesAreListedNewestFirstAndDeletedById() = runBlocking {
        val database = DatabaseModule.provideAppDatabase(RuntimeEnvironment.getApplication())
        val dao = DatabaseModule.provideFaxDocumentDao(database)
        // insert returns the new row id as a Long, narrowed to Int for findById.
        val first = dao.insert(FaxEntity(imagePath = "/a.jpg", time = 1)).toInt()
        dao.insert(FaxEntity(imagePath = "/b.jpg", time = 2))

        // Ordered by time descending: /b.jpg (time 2) comes before /a.jpg (time 1).
        assertEquals(listOf("/b.jpg", "/a.jpg"), dao.observeAll().first().map { it.imagePath })
        dao.delete(dao.findById(first)!!)
        // After delete, the same id finds nothing.
        assertNull(dao.findById(first))
        assertEquals(listOf("/b.jpg"), dao.observeAll().first().map { it.imagePath })
        database.close()
    }
}
