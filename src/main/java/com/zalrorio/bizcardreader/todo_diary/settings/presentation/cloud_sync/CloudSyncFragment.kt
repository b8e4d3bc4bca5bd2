/*
 * Lets the user sign in to a Google account, turn cloud sync on or off, restore data from Drive,
 * back it up, delete it there, and sign out. initViews builds the sign-in client and the shared
 * loading dialog, then calls setAccount, which rebuilds the Drive service and publishes the
 * account into the view model. The two observers in onViewCreatedHook redraw the screen from that
 * account and from the stored sync flag. Sign-in runs through signInLauncher, whose callback sets
 * the account and then uploads or syncs depending on uploadAfterSignIn.
 */
package com.zalrorio.bizcardreader.todo_diary.settings.presentation.cloud_sync

import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.drive.query.deleteFilesFromDrive
import app.ui.base.BindingFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.common.internal.ApiExceptionUtil
import com.google.android.gms.tasks.Tasks
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import ui.binding.FragmentCloudSyncBinding
import dialogs.createLoadingDialog
import imageloading.loadImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import localaccount.LocalAccountCredential
import localaccount.LocalSignInActivity
import localservers.LocalServers
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import snackbar.showSnack
import timber.log.Timber

class CloudSyncFragment : BindingFragment<FragmentCloudSyncBinding>(FragmentCloudSyncBinding::inflate) {

    /**
     * Scoped to the activity; its account value holds the current signed-in account or null, and
     * every sign-in decision on this screen reads it.
     */
    val viewModel: CloudSyncViewModel by activityViewModels()
    /**
     * Assigned in initViews; startSignIn and sign-out both need it, so it must be set before any
     * click reaches them.
     */
    lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Replaced by each setAccount call, so it always carries the credential of the account passed
     * there last.
     */
    lateinit var mGoogleDriveService: Drive
    lateinit var loadingDialog: Dialog

    /**
     * Set only by uploadMyData when no account exists yet. The sign-in callback reads it to pick
     * upload over sync and clears it on both success and failure.
     */
    var uploadAfterSignIn = false

    val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // Read the sign-in result carried by the returned intent
        val data = result.data
        // A missing intent fails with an internal error. An intent without an account fails with
        // its own status, or an internal error if there is none. An intent with an account
        // succeeds and ignores any status extra.
        val signInResult = if (data == null) {
            GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR)
        } else {
            val extraStatus = data.getParcelableExtra<Status>("googleSignInStatus")
            val extraAccount = data.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
            if (extraAccount == null) {
                GoogleSignInResult(null, extraStatus ?: Status.RESULT_INTERNAL_ERROR)
            } else {
                GoogleSignInResult(extraAccount, Status.RESULT_SUCCESS)
            }
        }
        val status = signInResult.status
        val signedInAccount = signInResult.signInAccount
        // Both a success status and a non-null account are needed; anything else becomes a failed
        // task carrying that status.
        val task: Task<GoogleSignInAccount> = if (status.isSuccess && signedInAccount != null) {
            Tasks.forResult(signedInAccount)
        } else {
            Tasks.forException(ApiExceptionUtil.fromStatus(status))
        }
        try {
            // getResult rethrows a failure of type ApiException as itself, which the catch below
            // handles; a failure of any other type escapes as a RuntimeExecutionException.
            val account = task.getResult(ApiException::class.java)!!
            setAccount(account)
            // The follow-up waits 300 ms, then passes false so it works with the account just set
            // instead of checking for sign-in again.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(300)
                // For example, tapping upload while signed out sets the flag to true, so this
                // sign-in uploads and resets it; a sign-in begun any other way restores instead.
                if (uploadAfterSignIn) {
                    uploadMyData(false)
                    uploadAfterSignIn = false
                } else {
                    syncNow(false)
                }
            }
        } catch (e: ApiException) {
            Timber.e("Google Sign In Failed! Cause ${e.message}")
            binding!!.root.showSnack("Google Sign In Failed! Cause ${e.message}")
            // Unchecked because a failed sign-in never reaches syncNow, which is where sync is
            // saved as enabled.
            binding!!.switchSync.isChecked = false
            // An upload that began this sign-in is dropped with it, so a later sign-in syncs.
            uploadAfterSignIn = false
        }
    }

    override fun onViewCreatedHook() {
        // A null value counts as off. There are three views: on shows the account name; off with
        // no account shows the sign-in prompt; off with an account shows the paused label and a
        // blank subtitle.
        viewModel.settingsRepository.syncEnabled().asLiveData().observe(viewLifecycleOwner) { syncOn ->
            if (syncOn == true) {
                binding!!.tvSyncPaused.visibility = View.GONE
                binding!!.switchSync.isChecked = true
                binding!!.subtitle = viewModel.account.value?.displayName ?: ""
            } else {
                binding!!.switchSync.isChecked = false

                if (viewModel.account.value == null) {
                    binding!!.tvSyncPaused.visibility = View.GONE
                    binding!!.subtitle = getString(R.string.add_select_sync_acc_subtitle)
                } else {
                    binding!!.tvSyncPaused.visibility = View.VISIBLE
                    binding!!.subtitle = ""
                }
            }
        }

        // This observer also writes the subtitle, so the text shown depends on which of the two
        // observers fires last.
        viewModel.account.asLiveData().observe(viewLifecycleOwner) { account ->
            if (account == null) {
                binding!!.subtitle = getString(R.string.add_select_sync_acc_subtitle)
                binding!!.ivImage.loadImage(R.drawable.ic_user_sample, null)
                binding!!.tvSignInTitle.text = getString(R.string.sign_in)
                binding!!.tvSignInDesc.text = getString(R.string.sign_in_sync_docs)
            } else {
                binding!!.subtitle = viewModel.account.value?.displayName ?: ""
                // A missing photo URL falls back to the sample drawable.
                binding!!.ivImage.loadImage(account.photoUrl ?: R.drawable.ic_user_sample, null)
                binding!!.tvSignInTitle.text = account.displayName
                binding!!.tvSignInDesc.text = account.email
            }
        }
    }

    override fun onPostViewCreated() {
        binding!!.apply {
            toolbarLayout.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            tvSignInTitle.setOnClickListener { startSignIn() }
            // By the time this listener runs, the switch has already toggled, so checked means the
            // user just turned it on. The saved flag becomes true only once syncNow's restore
            // finishes.
            switchSync.setOnClickListener {
                // The switch is stored; switching it on syncs (after signing in if needed).
                if (switchSync.isChecked) syncNow() else lifecycleScope.launch { viewModel.settingsRepository.saveCloudSyncEnabled(false) }
            }

            rowUpload.root.setOnClickListener { uploadMyData() }
            // The loading dialog is dismissed only after deleteFilesFromDrive returns, using the
            // service built for the current account.
            rowDeleteCloud.root.setOnClickListener {
                // Show delete confirmation dialog
                getString(R.string.delete_on_cloud) showCloudDeleteDialog {
                    loadingDialog.show()
                    lifecycleScope.launch {
                        deleteFilesFromDrive(mGoogleDriveService)

                        withContext(Dispatchers.Main) {
                            loadingDialog.dismiss()
                        }
                    }
                }
            }
            // With no account this row signs in. Otherwise it signs out, and setAccount(null) then
            // reads the last stored account, so the screen shows no account only if signing out
            // cleared it.
            rowAccount.root.setOnClickListener {
                if (viewModel.account.value == null) {
                    startSignIn()
                } else {
                    lifecycleScope.launch(Dispatchers.IO) {
                        viewModel.syncDataSource.signOut(mGoogleSignInClient)
                        delay(300)

                        withContext(Dispatchers.Main) {
                            setAccount(null)

                            Toast.makeText(
                                requireActivity(),
                                getString(R.string.logged_out_successfully),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }

    override fun initViews() {
        // Created once here and shared by sync, upload and delete.
        loadingDialog = createLoadingDialog(requireContext())
        binding!!.subtitle = getString(R.string.add_select_sync_acc_subtitle)

        // The sign-in asks for the email address and for the drive.file and drive.appdata scopes,
        // which the Drive calls made through this fragment run under.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .apply {
                requestScopes(Scope("https://www.googleapis.com/auth/drive.file"))
                requestScopes(Scope("https://www.googleapis.com/auth/drive.appdata"))
                requestEmail()
            }
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

        // Shows a previously signed-in account as soon as the screen opens, with no need to sign
        // in again.
        setAccount(null)
    }

    fun setAccount(account: GoogleSignInAccount?) {
        // A null argument falls back to the last signed-in account that sign-in stored.
        val signedInAccount = account ?: GoogleSignIn.getLastSignedInAccount(requireContext())

        // Built with a null name when no account is known.
        val gCredential = LocalAccountCredential(signedInAccount?.account?.name)

        // The Drive service is rebuilt on every call, so it always matches the last account passed
        // here; callers rely on initViews having run once before it is used.
        mGoogleDriveService = Drive
            .Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), gCredential)
            .apply {
                applicationName = getString(R.string.app_name)
                // The Drive server's address is a setting (LocalServers points it at this machine).
                System.getProperty(LocalServers.DRIVE_ROOT_URL_PROPERTY)?.let { rootUrl = it }
            }
            .build()

        // Publishing the account here triggers the account observer, which redraws the sign-in
        // row.
        viewModel.account.value = signedInAccount
    }

    /**
     * Does nothing while an account is present, so repeated taps cannot stack sign-in screens.
     */
    fun startSignIn() {
        if (viewModel.account.value == null) {
            val client = mGoogleSignInClient
            // The sign-in screen is the local account stand-in (Play services cannot run here).
            val intent = LocalSignInActivity.signInIntent(client.applicationContext, client.apiOptions)
            signInLauncher.launch(intent)
        }
    }

    /** Asks to confirm this message; onConfirm runs on "OK". */
    infix fun String.showCloudDeleteDialog(onConfirm: () -> Unit) {
        // The receiver string becomes the dialog title; cancel just closes the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(this)
            .setMessage(R.string.delete_on_cloud_confirm)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * The UI calls this with the default true; the sign-in callback passes false.
     */
    fun syncNow(startSignInIfNeeded: Boolean = true) {
        if (startSignInIfNeeded && viewModel.account.value == null) {
            startSignIn()
            return
        }

        // Shown on the calling thread, before the IO coroutine starts.
        loadingDialog.show() // Show loading dialog

        lifecycleScope.launch(Dispatchers.IO) {
            // The sync flag is saved only after the restore returns, so a restore that throws
            // leaves it unsaved and skips the dismiss below.
            viewModel.syncDataSource.restoreFromDrive(mGoogleDriveService)
            viewModel.settingsRepository.saveCloudSyncEnabled(true)

            withContext(Dispatchers.Main) {
                loadingDialog.dismiss()
            }
        }
    }

    /**
     * Unlike syncNow, this never changes the stored sync flag.
     */
    fun uploadMyData(startSignInIfNeeded: Boolean = true) {
        if (startSignInIfNeeded && viewModel.account.value == null) {
            uploadAfterSignIn = true

            startSignIn()
            return
        }

        // The dialog is shown and dismissed in one coroutine, so it stays up for the whole backup
        // call.
        lifecycleScope.launch(Dispatchers.Main) {
            loadingDialog.show()

            viewModel.syncDataSource.backUpToDrive(mGoogleDriveService)

            loadingDialog.dismiss()
        }
    }
}
