/*
 * Fills the home screen with grouped scan modes and tools through ScanCategoryAdapter, and acts as
 * that adapter's tap listener. The fax and to-do entries start their own activities. Every other
 * entry writes its title text into the shared CameraViewModel state as the category and then
 * navigates to the camera.
 */
package app.category.ui

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.ui.base.ItemUpdateListener
import com.zalrorio.bizcardreader.bottom_nav.domain.model.ScanCategoryItem
import com.zalrorio.bizcardreader.bottom_nav.domain.model.ScanCategoryWithTitle
import com.zalrorio.bizcardreader.fax.presentation.ui.activities.FaxMainActivity
import com.zalrorio.bizcardreader.feature_camera.presentation.camera.CameraViewModel
import com.zalrorio.bizcardreader.todo_diary.TodoMainActivity
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.FragmentCategoryBinding

/**
 * The main app's home: the scan modes, each opening the camera in that mode, and the other tools
 * (the fax app, the to-do app).
 */
class ToolsFragment : HiltViewBindingFragment<FragmentCategoryBinding>({ inflater, parent, attachToParent ->
    DataBindingUtil.inflate(inflater, R.layout.fragment_category, parent, attachToParent)
}), ItemUpdateListener<ScanCategoryItem> {

    // Scoped to the activity, so the camera fragment in the same activity gets this instance and
    // the category written here.
    private val cameraViewModel by activityViewModels<CameraViewModel>()

    override fun initViews() {
        val adapter = ScanCategoryAdapter(this)
        binding.setCategoryAdapter(adapter)
        adapter.submitList(categories)
    }

    // oldIndex is not used; the choice depends only on the item's title resource id.
    override fun onItemUpdated(oldIndex: Int, newValue: ScanCategoryItem) {
        when (newValue.title) {
            R.string.fax -> startActivity(Intent(requireContext(), FaxMainActivity::class.java))
            R.string.todo -> startActivity(Intent(requireContext(), TodoMainActivity::class.java))
            else -> {
                // copy keeps the rest of the camera state and replaces only the category. The
                // value is localized text, the same kind of text that CameraHandler compares its
                // tab strings against. The category must be set before navigating so the camera
                // starts in that mode.
                cameraViewModel.cameraState = cameraViewModel.cameraState.copy(category = getString(newValue.title))
                getNavController().navigate(R.id.action_global_cameraFragment)
            }
        }
    }

    companion object {
        /**
         * The home order differs from CameraHandler.TAB_CATEGORIES without harm, because modes are
         * matched by their text and not by their index. The "more" section holds the two entries
         * that onItemUpdated opens as activities.
         */
        val categories = listOf(
            ScanCategoryWithTitle(
                R.string.tools_scan, listOf(
                    ScanCategoryItem(R.string.document, R.drawable.ic_tool_document),
                    ScanCategoryItem(R.string.scan_id_card, R.drawable.ic_tool_id_card),
                    ScanCategoryItem(R.string.book, R.drawable.ic_tool_book),
                    ScanCategoryItem(R.string.photo, R.drawable.ic_tool_photo),
                    ScanCategoryItem(R.string.biz_card_to_contacts, R.drawable.ic_tool_biz_card),
                )
            ),
            ScanCategoryWithTitle(
                R.string.tools_more, listOf(
                    ScanCategoryItem(R.string.fax, R.drawable.ic_tool_fax),
                    ScanCategoryItem(R.string.todo, R.drawable.ic_tool_todo),
                )
            ),
        )
    }
}
