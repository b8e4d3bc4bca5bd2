/*
 * Shows one document at full size with its options bar. The document is loaded once from
 * DocumentViewModel by doc_id, in a coroutine tied to the view. Until it arrives, document stays
 * null and the edit button does nothing. Edit navigates with the document's id, and share is
 * handled by FragmentClickListener.
 */
package com.zalrorio.bizcardreader.feature_docs.presentation.group_document_preview

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base.BindingFragment
import app.ui.clicks.FragmentClickListener
import com.zalrorio.bizcardreader.feature_docs.domain.model.Document
import com.zalrorio.bizcardreader.feature_docs.presentation.DocumentViewModel
import com.zalrorio.bizcardreader.feature_docs.presentation.loadThumbnail
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import navigation.NextScreenDirections
import navigation.navigateSafe
import ui.binding.FragmentGroupDocumentPreviewBinding
import ui.binding.LayoutDocumentPreviewOptionsBinding

/** One document, with its options: share the group, edit the document. */
@AndroidEntryPoint(BindingFragment::class)
class GroupDocumentPreviewFragment :
    Hilt_GroupDocumentPreviewFragment<FragmentGroupDocumentPreviewBinding>(FragmentGroupDocumentPreviewBinding::inflate) {

    val viewModel by viewModels<DocumentViewModel>()
    /**
     * Null until the load finishes; read by the edit button.
     */
    var document: Document? = null

    override fun initViews() {
        val binding = binding!!
        // Attached to optionsContainer at inflate time, since attach is true.
        val options = LayoutDocumentPreviewOptionsBinding.inflate(layoutInflater, binding.optionsContainer, true)
        options.btnShare.setOnClickListener(FragmentClickListener(this, 6))
        options.btnEdit.setOnClickListener {
            document?.let { navController.navigateSafe(NextScreenDirections(it.documentId)) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val loaded = viewModel.document()
            document = loaded
            // Sample size 1 decodes the image at full resolution, unlike the quarter-size list
            // thumbnails; the binding is re-read because the view may be gone.
            this@GroupDocumentPreviewFragment.binding?.ivPreview?.loadThumbnail(loaded.imagePath, 1)
        }
    }
}
