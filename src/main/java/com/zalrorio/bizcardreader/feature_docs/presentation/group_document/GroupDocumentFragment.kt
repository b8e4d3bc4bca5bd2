/*
 * Shows one group's documents in a two-column grid under the group's title, taking the group id
 * from the navigation arguments. The screen follows GroupDocumentViewModel.state: each emission
 * updates the title and the list. Once the state reports that the group no longer exists, the
 * screen pops itself off the back stack. The more button opens the options menu for the same group
 * id, and a tapped document opens its preview by doc_id.
 */
package com.zalrorio.bizcardreader.feature_docs.presentation.group_document

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import belvovio.ui.BaseBindingFragment
import belvovio.ui.GroupDocumentFragmentArgs
import kotlinx.coroutines.launch
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.FragmentGroupDocumentBinding

/** The documents of one folder; a tap opens the document's preview. */
class GroupDocumentFragment : BaseBindingFragment<FragmentGroupDocumentBinding>(FragmentGroupDocumentBinding::inflate) {

    val viewModel by viewModels<GroupDocumentViewModel>()
    private val adapter = GroupDocumentAdapter { document ->
        navController.navigate(
            R.id.action_groupDocumentFragment_to_groupDocumentPreviewFragment,
            bundleOf("doc_id" to document.documentId)
        )
    }

    override fun initViews() {
        // Parsed only for groupId, which the more-options menu needs; the view model reads
        // group_id from its own saved state.
        val args = GroupDocumentFragmentArgs.fromBundle(requireArguments())
        val binding = binding!!
        binding.rvDocuments.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvDocuments.adapter = adapter
        binding.btnMore.setOnClickListener {
            navController.navigate(R.id.action_groupDocumentFragment_to_groupMoreOptionsMenuFragment, bundleOf("group_id" to args.groupId))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                if (!state.groupExists) {
                    // Leaves the screen when the group is gone; the return skips the title and
                    // list update for that emission.
                    navController.popBackStack()
                    return@collect
                }
                // Reads the binding again rather than the captured local, so a view that is
                // already gone gets no write.
                this@GroupDocumentFragment.binding?.tvTitle?.text = state.docWithGroupDetails.group.groupName
                adapter.documents = state.docWithGroupDetails.documentList
            }
        }
    }
}
