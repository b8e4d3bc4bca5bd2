/*
 * Lists the document groups as a two-column grid and lets the user create a folder or change the
 * sort order. initViews builds both dialogs once per view and wires the buttons. It then collects
 * DocsListViewModel.groups into the DocumentGroupAdapter, so any change to the stored groups,
 * documents or order redraws the list. A sort choice goes through changeOrder, which writes the
 * view model's order flow; the combined flow re-sorts and the collector submits the result.
 * Tapping a folder opens the group screen with that group's id and show_review set to false.
 */
package com.zalrorio.bizcardreader.feature_docs.presentation.document_list

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.editor.ActionClickListener
import app.ui.base.BindingFragment
import app.ui.clicks.FragmentClickListener
import com.zalrorio.bizcardreader.feature_docs.domain.util.DocumentOrder
import com.zalrorio.bizcardreader.feature_docs.domain.util.OrderType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.DialogCreateNewFolderBinding
import ui.binding.DialogDocumentsSortByBinding
import ui.binding.FragmentDocsListBinding

/** The main app's documents: folders in a grid, a new folder, the sort order. */
@AndroidEntryPoint(BindingFragment::class)
class DocsListFragment : Hilt_DocsListFragment<FragmentDocsListBinding>(FragmentDocsListBinding::inflate) {

    /**
     * Scoped to this fragment, so it outlives view recreation and keeps the chosen order while the
     * fragment exists.
     */
    val viewModel by viewModels<DocsListViewModel>()
    /**
     * These three are set in initViews; reading them before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var createNewFolderDialogBinding: DialogCreateNewFolderBinding
    lateinit var createNewFolderDialog: Dialog
    lateinit var sortDialog: Dialog
    /**
     * Built with the fragment, before any view exists; the click lambda reads navController only
     * when a tile is tapped.
     */
    private val adapter = DocumentGroupAdapter { item ->
        navController.navigate(
            R.id.action_docsListFragment_to_groupDocumentFragment,
            bundleOf("group_id" to item.group.groupId, "show_review" to false)
        )
    }

    override fun initViews() {
        val binding = binding!!
        binding.rvDocs.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvDocs.adapter = adapter

        // Inflated without a parent because AlertDialog.setView attaches it.
        createNewFolderDialogBinding = DialogCreateNewFolderBinding.inflate(layoutInflater, null, false)
        createNewFolderDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.docs_new_folder)
            .setView(createNewFolderDialogBinding.root)
            .setPositiveButton(R.string.docs_create) { _, _ ->
                val name = createNewFolderDialogBinding.inputField.editText?.text?.toString().orEmpty()
                // Blank names are dropped silently; a name such as "  Receipts " is stored as
                // "Receipts".
                if (name.isNotBlank()) viewModel.createFolder(name.trim())
            }
            .setNegativeButton(R.string.docs_cancel, null)
            .create()
        binding.btnNewFolder.setOnClickListener(ActionClickListener(this, 1))

        val sortBinding = DialogDocumentsSortByBinding.inflate(layoutInflater, null, false)
        sortDialog = AlertDialog.Builder(requireContext()).setTitle(R.string.docs_sort).setView(sortBinding.root).create()
        sortBinding.tvSortTitle.setOnClickListener(FragmentClickListener(this, 4))
        // The date option always sets newest first, which is also the view model's starting order,
        // so choosing it at start re-sorts to the same list.
        sortBinding.tvSortDate.setOnClickListener { changeOrder(DocumentOrder.Date(OrderType.Descending)) }
        binding.btnSort.setOnClickListener { sortDialog.show() }

        // Tied to the view lifecycle, so collection stops when the view is destroyed and a
        // recreated view starts a fresh one; groups is a StateFlow, so the current list arrives at
        // once.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.groups.collect { adapter.submitList(it) }
        }
    }

    /**
     * Setting the value makes the combine in DocsListViewModel re-sort; sortDialog must already
     * exist, which initViews ensures.
     */
    fun changeOrder(order: DocumentOrder) {
        viewModel.order.value = order
        sortDialog.dismiss()
    }
}
