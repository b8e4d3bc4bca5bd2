/*
 * A menu for one group with two actions: import a picture, handled by FragmentClickListener, and
 * delete, which first asks for confirmation in an AlertDialog. The dialog's buttons forward to a
 * GroupMoreOptionsDialogListener built on this fragment, passing the button id on confirm and the
 * dialog on cancel. closeMenu lets outside code dismiss the menu.
 */
package com.zalrorio.bizcardreader.feature_docs.presentation.group_document.bottom_sheet

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import app.belvovio.GroupMoreOptionsDialogListener
import app.belvovio.GroupMoreOptionsMenuFragmentBase
import app.ui.clicks.FragmentClickListener
import com.zalrorio.bizcardreader.feature_docs.presentation.group_document.GroupDocumentViewModel
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.FragmentGroupMoreOptionsMenuBinding

/** A group's more options: import a picture into it, or delete it after a confirm dialog. */
class GroupMoreOptionsMenuFragment :
    GroupMoreOptionsMenuFragmentBase<FragmentGroupMoreOptionsMenuBinding>(FragmentGroupMoreOptionsMenuBinding::inflate) {

    /**
     * Its own GroupDocumentViewModel instance, reading group_id from this fragment's arguments.
     */
    val viewModel by viewModels<GroupDocumentViewModel>()

    override fun initViews() {
        val binding = binding!!
        binding.tvImportPicture.setOnClickListener(FragmentClickListener(this, 5))
        binding.tvDelete.setOnClickListener {
            // A new listener is made on each tap, bound to this fragment.
            val listener = GroupMoreOptionsDialogListener(this)
            // The dialog is shown at once; nothing is deleted until its positive button is
            // pressed.
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.docs_delete_folder_confirm)
                .setPositiveButton(R.string.docs_delete_folder) { _, which -> listener.onConfirm(which) }
                .setNegativeButton(R.string.docs_cancel) { dialog: DialogInterface, _ -> listener.onCancel(dialog) }
                .show()
        }
    }

    fun closeMenu() = dismiss()
}
