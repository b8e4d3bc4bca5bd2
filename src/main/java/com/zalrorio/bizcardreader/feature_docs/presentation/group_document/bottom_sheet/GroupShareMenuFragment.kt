/*
 * Offers three ways to share the group that the doc_id document belongs to: one PDF of all its
 * pages, its images, or a PDF locked with a password. Each action builds its files through
 * DocumentViewModel on the IO dispatcher, inside a share folder in the cache. Back on the main
 * thread, it opens a share chooser through FileProvider, or, when the savePdf argument is set,
 * copies the PDF into the app's documents folder. Sharing or saving dismisses this menu; the
 * password dialog is built once and opened from the locked-PDF row.
 */
package com.zalrorio.bizcardreader.feature_docs.presentation.group_document.bottom_sheet

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.belvovio.GroupShareMenuFragmentArgs
import app.belvovio.GroupShareMenuFragmentBase
import app.editor.ActionClickListener
import com.zalrorio.bizcardreader.feature_docs.presentation.DocumentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.DialogPdfPasswordBinding
import ui.binding.FragmentGroupShareMenuBinding
import java.io.File

/** Shares the group of the doc_id document: as one PDF, as images, or as a PDF locked with a password. */
class GroupShareMenuFragment :
    GroupShareMenuFragmentBase<FragmentGroupShareMenuBinding>(FragmentGroupShareMenuBinding::inflate) {

    val viewModel by viewModels<DocumentViewModel>()
    lateinit var pdfPasswordDialog: Dialog
    lateinit var pdfPasswordBinding: DialogPdfPasswordBinding

    override fun initViews() {
        val binding = binding!!
        // When true, the PDF row saves a copy locally instead of sharing it.
        val savePdf = GroupShareMenuFragmentArgs.fromBundle(requireArguments()).savePdf
        // The binding's first pass writes the rows' icons and title variables; the titles below come after it.
        binding.executePendingBindings()
        binding.pdf.title = getString(R.string.docs_share_pdf)
        binding.pdf.ivIcon.setImageResource(R.drawable.ic_pdf)
        binding.photo.title = getString(R.string.docs_share_images)
        binding.photo.ivIcon.setImageResource(R.drawable.ic_photo)
        binding.pdfLocked.title = getString(R.string.docs_share_locked_pdf)
        binding.pdfLocked.ivIcon.setImageResource(R.drawable.ic_pdf_locked)

        binding.pdf.root.setOnClickListener {
            lifecycleScope.launch {
                // File work runs on IO so writing the PDF does not block the main thread; the
                // result returns on the main thread for the toast or intent.
                val pdf = withContext(Dispatchers.IO) { viewModel.groupPdf(shareDir()) }
                if (savePdf) savePdf(pdf) else share(listOf(pdf), "application/pdf")
            }
        }
        binding.photo.root.setOnClickListener {
            // Each image is copied into the share folder under its own file name, replacing an
            // older copy.
            lifecycleScope.launch { share(withContext(Dispatchers.IO) { viewModel.groupImages(shareDir()) }, "image/jpeg") }
        }

        pdfPasswordBinding = DialogPdfPasswordBinding.inflate(layoutInflater, null, false)
        pdfPasswordDialog = AlertDialog.Builder(requireContext()).setView(pdfPasswordBinding.root).create()
        pdfPasswordBinding.btnCancel.setOnClickListener(ActionClickListener(this, 2))
        // Checking and locking happen in onPasswordEntered; the dialog stays open until a locked
        // file exists.
        pdfPasswordBinding.btnOk.setOnClickListener { onPasswordEntered() }
        binding.pdfLocked.root.setOnClickListener { pdfPasswordDialog.show() }
    }

    /** An empty password is refused with an error on the field; any other locks the group's PDF with it. */
    fun onPasswordEntered() {
        // Read before launching, so the password used is what the field held at the tap.
        val password = pdfPasswordBinding.inputPassword.editText?.text?.toString().orEmpty()
        lifecycleScope.launch {
            val locked = withContext(Dispatchers.IO) { viewModel.lockedGroupPdf(password, shareDir()) }
            // Null comes only from an empty password; a password of spaces is not empty and is
            // used as it is.
            if (locked == null) {
                pdfPasswordBinding.inputPassword.error = getString(R.string.docs_password_required)
                return@launch
            }
            // Clears an earlier error so the field is clean if the dialog is shown again.
            pdfPasswordBinding.inputPassword.error = null
            pdfPasswordDialog.dismiss()
            share(listOf(locked), "application/pdf")
        }
    }

    /**
     * Cache subfolder, created when missing; the writers overwrite files of the same name in it.
     */
    private fun shareDir() = File(requireContext().cacheDir, "share").apply { mkdirs() }

    private fun savePdf(pdf: File) {
        // App-specific Documents folder on external storage, or the internal files folder when
        // that one is null.
        val dir = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) ?: requireContext().filesDir
        val saved = pdf.copyTo(File(dir, pdf.name), overwrite = true)
        Toast.makeText(requireContext(), getString(R.string.docs_pdf_saved, saved.absolutePath), Toast.LENGTH_LONG).show()
        dismiss()
    }

    private fun share(files: List<File>, type: String) {
        val context = requireContext()
        // getUriForFile throws IllegalArgumentException for a file outside the paths the provider
        // with this authority declares.
        val uris = ArrayList<Uri>(files.map { FileProvider.getUriForFile(context, context.packageName + ".fileprovider", it) })
        // One file goes as ACTION_SEND with a single stream, more as ACTION_SEND_MULTIPLE; 3
        // images give a list of 3 URIs, and an empty list also takes the multiple path.
        val intent = if (uris.size == 1) Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
            else Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        // The read grant lets the receiving app open the content URIs.
        intent.setType(type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, getString(R.string.docs_share)))
        dismiss()
    }
}
