package com.zalrorio.bizcardreader.todo_diary.settings.presentation.cloud_sync

import android.app.Dialog
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.base.BindingFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.appupdate.d_2
import ui.binding.FragmentCloudSyncBinding
import dialogs.createLoadingDialog
import g7.m_2
import imageloading.loadImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import snackbar.showSnack

class CloudSyncFragment : BindingFragment<FragmentCloudSyncBinding>(FragmentCloudSyncBinding::inflate) {

    val viewModel: CloudSyncViewModel by activityViewModels()
    lateinit var mGoogleSignInClient: f7.a_2
    lateinit var mGoogleDriveService: pa.a_2
    lateinit var loadingDialog: Dialog

    var uploadAfterSignIn = false

    val signInLauncher = registerForActivityResult(i.d_2()) { result ->
        // Read the sign-in result carried by the returned intent
        val data = result.data
        // With no intent there is no account, so the task below always fails and the switch is
        // reset.
        val signInResult = if (data == null) {
            f7.b_2(null, Status.j)
        } else {
            val extraStatus = data.getParcelableExtra<Status>("googleSignInStatus")
            val extraAccount = data.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
            // The returned status is used only when no account came back; a missing status gets
            // the same fallback as a missing intent.
            if (extraAccount == null) {
                f7.b_2(null, extraStatus ?: Status.j)
            } else {
                f7.b_2(extraAccount, Status.h)
            }
        }
        val status = signInResult.c
        val signedInAccount = signInResult.d
        // The task succeeds only when the status check passes and an account is present; otherwise
        // it carries an exception built from the status.
        val task: Task<GoogleSignInAccount> = if (status.v0() && signedInAccount != null) {
            Tasks.forResult(signedInAccount)
        } else {
            Tasks.forException(d_2.n(status))
        }
        try {
            // getResult rethrows a failure of type j7.b_2 as itself, which the catch below
            // handles; a failure of any other type escapes as a RuntimeExecutionException.
            val account = task.getResult(j7.b_2::class.java)!!
            setAccount(account)
            lifecycleScope.launch(Dispatchers.Main) {
                delay(300)
                // The flag set by uploadMyData decides whether this sign-in goes on to an upload
                // or a sync; both calls pass false so they never start sign-in again.
                if (uploadAfterSignIn) {
                    uploadMyData(false)
                    uploadAfterSignIn = false
                } else {
                    syncNow(false)
                }
            }
        } catch (e: j7.b_2) {
            `as`.a_2.a.c("Google Sign In Failed! Cause ${e.message}")
            binding!!.root.showSnack("Google Sign In Failed! Cause ${e.message}")
            // The click that began sign-in may have checked the switch, so a failed sign-in turns
            // it back off.
            binding!!.switchSync.isChecked = false
        }
    }

    override fun onViewCreatedHook() {
        androidx.databinding.a_2.b(viewModel.loginState.syncEnabled()).observe(viewLifecycleOwner) { loggedIn ->
            if (loggedIn == true) {
                binding!!.tvSyncPaused.visibility = View.GONE
                binding!!.switchSync.isChecked = true
                binding!!.subtitle = viewModel.account.value?.g ?: ""
            } else {
                binding!!.switchSync.isChecked = false

                // The paused note shows only when an account exists but sync is off.
                if (viewModel.account.value == null) {
                    binding!!.tvSyncPaused.visibility = View.GONE
                    binding!!.subtitle = getString(R.string.add_select_sync_acc_subtitle)
                } else {
                    binding!!.tvSyncPaused.visibility = View.VISIBLE
                    binding!!.subtitle = ""
                }
            }
        }

        androidx.databinding.a_2.b(viewModel.account).observe(viewLifecycleOwner) { account ->
            if (account == null) {
                binding!!.subtitle = getString(R.string.add_select_sync_acc_subtitle)
                binding!!.ivImage.loadImage(R.drawable.ic_user_sample, null)
                binding!!.tvSignInTitle.text = getString(R.string.sign_in)
                binding!!.tvSignInDesc.text = getString(R.string.sign_in_sync_docs)
            } else {
                binding!!.subtitle = viewModel.account.value?.g ?: ""
                binding!!.ivImage.loadImage(account.h ?: R.drawable.ic_user_sample, null)
                binding!!.tvSignInTitle.text = account.g
                binding!!.tvSignInDesc.text = account.f
            }
        }
    }

    override fun onPostViewCreated() {
        binding!!.apply {
            toolbarLayout.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            tvSignInTitle.setOnClickListener { startSignIn() }
            switchSync.setOnClickListener { syncNow() }

            rowUpload.root.setOnClickListener { uploadMyData() }
            rowDeleteCloud.root.setOnClickListener {
                // Show delete confirmation dialog
                getString(R.string.delete_on_cloud) showCloudDeleteDialog {
                    loadingDialog.show()
                    lifecycleScope.launch {
                        viewModel.syncDataSource.uploadDeletion(mGoogleDriveService)

                        withContext(Dispatchers.IO) {
                            loadingDialog.dismiss()
                        }
                    }
                }
            }
            rowAccount.root.setOnClickListener {
                if (viewModel.account.value == null) {
                    startSignIn()
                } else {
                    lifecycleScope.launch(Dispatchers.IO) {
                        viewModel.syncDataSource.uploadDeletion(mGoogleDriveService)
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
        loadingDialog = createLoadingDialog(requireContext())
        binding!!.subtitle = getString(R.string.add_select_sync_acc_subtitle)

        // The same two Drive scopes are listed again in setAccount for the Drive credential.
        val gso = GoogleSignInOptions.a_2(GoogleSignInOptions.n)
            .apply {
                b(Scope(1, "https://www.googleapis.com/auth/drive.file"))
                b(Scope(1, "https://www.googleapis.com/auth/drive.appdata"))
                a.add(GoogleSignInOptions.o)
            }
            .a()

        mGoogleSignInClient = f7.a_2(requireActivity(), gso)

        // Builds the Drive service right away so later calls never meet an uninitialized property.
        setAccount(null)
    }

    fun setAccount(account: GoogleSignInAccount?) {
        // A null argument falls back to the value read from m_2's storage, taken under that
        // object's lock.
        val signedInAccount =
            account ?: m_2.a(requireContext()).let { storage -> synchronized(storage) { storage.b } }

        val gCredential = da.a_2
            .c(
                requireContext(),
                listOf(
                    "https://www.googleapis.com/auth/drive.file",
                    "https://www.googleapis.com/auth/drive.appdata"
                )
            )

        // With no account the credential gets a null account name.
        gCredential.c = signedInAccount?.B()?.name

        // The Drive service is rebuilt on every call, so it always matches the last account passed
        // here; callers rely on initViews having run once before it is used.
        mGoogleDriveService = pa.a_2
            .a_3(ja.f_2(), ma.a_2(), gCredential)
            .apply { f = getString(R.string.app_name) }
            .let { pa.a_2(it) }

        // Set last so the account observers fire only after the Drive service is in place.
        viewModel.account.value = signedInAccount
    }

    fun startSignIn() {
        // Does nothing while an account is already set.
        if (viewModel.account.value == null) {
            val client = mGoogleSignInClient
            val signInImplementation = client.d()
            // A mode of zero cannot pick an intent and throws.
            if (signInImplementation == 0) {
                throw NullPointerException()
            }
            val options = client.d as GoogleSignInOptions
            val context = client.a
            // Pick the sign-in intent for the client's implementation mode
            val intent = when (signInImplementation - 1) {
                2 -> {
                    g7.l_2.a.b("getFallbackSignInIntent()")
                    g7.l_2.a(context, options).apply { action = "com.google.android.gms.auth.APPAUTH_SIGN_IN" }
                }
                3 -> g7.l_2.a(context, options)
                else -> {
                    g7.l_2.a.b("getNoImplementationSignInIntent()")
                    g7.l_2.a(context, options).apply { action = "com.google.android.gms.auth.NO_IMPL" }
                }
            }
            signInLauncher.launch(intent)
        }
    }

    fun syncNow(startSignInIfNeeded: Boolean = true) {
        // With false it proceeds even without an account, using the service built with a null
        // account name.
        if (startSignInIfNeeded && viewModel.account.value == null) {
            startSignIn()
            return
        }

        loadingDialog.show() // Show loading dialog

        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.syncDataSource.uploadDeletion(mGoogleDriveService)

            withContext(Dispatchers.Main) {
                loadingDialog.dismiss()
            }
        }
    }

    fun uploadMyData(startSignInIfNeeded: Boolean = true) {
        if (startSignInIfNeeded && viewModel.account.value == null) {
            // Read and cleared by the sign-in result callback.
            uploadAfterSignIn = true

            startSignIn()
            return
        }

        lifecycleScope.launch(Dispatchers.Main) {
            loadingDialog.show()

            viewModel.syncDataSource.uploadRecord(mGoogleDriveService)

            loadingDialog.dismiss()
        }
    }
}
