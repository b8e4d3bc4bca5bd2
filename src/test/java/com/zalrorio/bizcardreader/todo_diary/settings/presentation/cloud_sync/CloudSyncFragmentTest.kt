/*
 * Drives the cloud-sync settings screen end to end under Robolectric, with LocalServers started in
 * setup. Each test starts signed out and mounts a fresh CloudSyncFragment in MainActivity's nav
 * host. It then signs in by filling the sign-in activity's form and works the upload, delete and
 * account rows and the sync switch. Background work is awaited by polling: waitUntil advances the
 * main looper and re-checks a condition. The checks read the cloud listing through query on the
 * fragment's drive service and the local tables through the sync repository's database.
 */
package com.zalrorio.bizcardreader.todo_diary.settings.presentation.cloud_sync

import android.app.AlertDialog
import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.navigation.fragment.NavHostFragment
import app.drive.query.CloudSyncRepositoryImpl
import app.drive.query.query
import com.zalrorio.bizcardreader.MainActivity
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteText
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localaccount.LocalSignInActivity
import localaccount.LocalSignOut
import localservers.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CloudSyncFragmentTest {

    /**
     * Both are set afresh in open before every test; the helpers and tests reach the binding and
     * view model only through them.
     */
    private lateinit var activity: MainActivity
    private lateinit var fragment: CloudSyncFragment

    @Before
    fun open() {
        LocalServers.start()
        // play-services-auth keeps the last account in a process-wide store: start signed out.
        LocalSignOut.signOut(RuntimeEnvironment.getApplication())
        // setup() takes the activity through create, start and resume, so the nav host fragment
        // exists for the lookup below.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fragment = CloudSyncFragment()
        // commitNow attaches the fragment synchronously, so its binding is non-null as soon as a
        // test starts clicking.
        navHost.childFragmentManager.beginTransaction().add(R.id.nav_host_fragment, fragment).commitNow()
    }

    /** Signs in through the account row and the sign-in stand-in, as the user does. */
    private fun signIn(email: String) {
        // Tapping the account title starts the sign-in activity for a result; answerSignIn picks
        // that request up.
        fragment.binding!!.tvSignInTitle.performClick()
        answerSignIn(email)
        // A checked sync switch is taken as the sign that the sign-in finished and sync turned on.
        waitUntil { fragment.binding!!.switchSync.isChecked }
    }

    /** Answers the sign-in stand-in that the last tap opened: signs in as email, or cancels when email is null. */
    private fun answerSignIn(email: String?) {
        // Takes the latest activity MainActivity started for a result; if no tap started one,
        // request is null and the next line throws.
        val request = shadowOf(activity).nextStartedActivityForResult
        // Robolectric does not launch started activities by itself, so the sign-in screen is built
        // here from the request's own intent.
        val signInScreen = Robolectric.buildActivity(LocalSignInActivity::class.java, request.intent).setup().get()
        // The form is the content view's only child. Its children are used in order: email field,
        // name field, the button that signs in, and the button that cancels.
        val form = signInScreen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout
        if (email == null) {
            form.getChildAt(3).performClick()
        } else {
            (form.getChildAt(0) as EditText).setText(email)
            (form.getChildAt(1) as EditText).setText("Ann")
            form.getChildAt(2).performClick()
        }
        // Hands the sign-in screen's result code and data back to MainActivity, as if it had
        // finished. This is how the fragment learns the outcome.
        shadowOf(activity).receiveResult(request.intent, shadowOf(signInScreen).resultCode, shadowOf(signInScreen).resultIntent)
    }

    /**
     * Runs at most 300 rounds before failing the test. Each round moves the main looper's clock 50
     * ms so posted and delayed work runs, checks the condition, then sleeps 20 ms so background
     * threads can progress.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("condition not met")
    }

    /**
     * The cast holds only while the view model's data source is a CloudSyncRepositoryImpl; it
     * yields the same database the sync reads and writes.
     */
    private val database get() = (fragment.viewModel.syncDataSource as CloudSyncRepositoryImpl).database

    /**
     * The names of every file the drive service lists, as a set, so order does not matter.
     */
    private fun cloudFiles() = runBlocking { query(fragment.mGoogleDriveService).map { it.name }.toSet() }

    @Test
    fun backUpClearAndRestoreTasksAndNotes() {
        runBlocking {
            // Rows are inserted before signing in so that the upload has data to carry.
            database.taskDao().insertTask(Task(title = "Pay rent"))
            database.noteTextDao().insertNoteText(NoteText(title = "Ideas", body = "more tests"))
        }
        signIn("backup@example.com")
        assertEquals("Ann", fragment.binding!!.tvSignInTitle.text.toString())

        fragment.binding!!.rowUpload.root.performClick()
        // Seven files mark a finished upload here. Waiting for the count keeps the tables from
        // being cleared while the upload still runs.
        waitUntil { cloudFiles().size == 7 }
        runBlocking {
            database.taskDao().deleteAll()
            database.noteTextDao().deleteAll()
        }

        // The sync switch off and on again restores the tables from the cloud.
        fragment.binding!!.switchSync.performClick()
        // Waits on the stored setting rather than the switch, so the second click starts from a
        // persisted off state.
        waitUntil { !runBlocking { fragment.viewModel.settingsRepository.syncEnabled().first() } }
        fragment.binding!!.switchSync.performClick()
        // Turning sync back on starts the restore. The wait ends at the first restored task, then
        // both tables are checked in full.
        waitUntil { runBlocking { database.taskDao().observeAll().first().isNotEmpty() } }
        runBlocking {
            assertEquals(listOf("Pay rent"), database.taskDao().observeAll().first().map { it.title })
            assertEquals(listOf("Ideas"), database.noteTextDao().observeAll().first().map { it.title })
        }
    }

    @Test
    fun deleteOnCloudRemovesTheBackupFiles() {
        signIn("delete@example.com")
        fragment.binding!!.rowUpload.root.performClick()
        waitUntil { cloudFiles().size == 7 }

        // Deleting asks for confirmation first; the latest dialog's positive button confirms it.
        fragment.binding!!.rowDeleteCloud.root.performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { cloudFiles().isEmpty() }
    }

    @Test
    fun logOutClearsTheAccountRow() {
        signIn("logout@example.com")
        fragment.binding!!.rowAccount.root.performClick()
        // The account value becoming null shows the log-out finished; the row title then falls
        // back to the sign_in string.
        waitUntil { fragment.viewModel.account.value == null }
        assertEquals(activity.getString(R.string.sign_in), fragment.binding!!.tvSignInTitle.text.toString())
    }

    @Test
    fun uploadWhoseSignInWasCancelledLeavesTheNextSignInToTheSync() {
        // With no account, the upload row starts a sign-in first, and answerSignIn(null) cancels
        // it.
        fragment.binding!!.rowUpload.root.performClick()
        answerSignIn(null)
        shadowOf(Looper.getMainLooper()).idle()

        // Switching sync on signs in again: that sign-in syncs and uploads nothing.
        fragment.binding!!.switchSync.performClick()
        answerSignIn("later@example.com")
        // Comparing with true makes a null from the flow count as off.
        fun syncEnabled() = runBlocking { fragment.viewModel.settingsRepository.syncEnabled().first() } == true
        // Stops at whichever comes first, so an upload left pending by the cancelled attempt would
        // show as files before the asserts run.
        waitUntil { syncEnabled() || cloudFiles().isNotEmpty() }
        assertEquals(true, syncEnabled())
        assertEquals(emptySet<String>(), cloudFiles())
    }
}
