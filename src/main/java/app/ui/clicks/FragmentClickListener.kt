/*
 * Routes clicks from several screens through one View.OnClickListener. The integer action code
 * picks a branch, which casts the stored target to the screen type that branch expects and calls
 * into it. Codes 0 to 8 each lead to one specific screen or dialog, and any other code falls
 * through to the theme branch. The target and code must be paired correctly at construction,
 * because a mismatched pair only fails at click time with a ClassCastException.
 */
package app.ui.clicks

import analytics.AnalyticsHelper
import android.app.Dialog as CustomDialog
import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.zalrorio.bizcardreader.fax.presentation.ui.fragments.FaxFragment
import com.zalrorio.bizcardreader.feature_camera.presentation.edit.EditorFragment
import com.zalrorio.bizcardreader.feature_camera.presentation.util.CropColorOption
import com.zalrorio.bizcardreader.feature_docs.domain.util.DocumentOrder
import com.zalrorio.bizcardreader.feature_docs.domain.util.OrderType
import com.zalrorio.bizcardreader.feature_docs.presentation.document_list.DocsListFragment
import com.zalrorio.bizcardreader.feature_docs.presentation.group_document.bottom_sheet.GroupMoreOptionsMenuFragment
import com.zalrorio.bizcardreader.feature_docs.presentation.group_document_preview.GroupDocumentPreviewFragment
import com.zalrorio.bizcardreader.todo_diary.diary.presentation.diary_lock.SetDiaryLockFragment
import com.zalrorio.bizcardreader.todo_diary.settings.domain.utils.AppTheme
import com.zalrorio.bizcardreader.todo_diary.settings.presentation.settings.SettingsFragment
import com.zalrorio.bizcardreader.todo_diary.settings.presentation.theme.ThemeFragment
import androidx.lifecycle.lifecycleScope
import galberen.GalbeRenHandler
import ui.binding.FragmentEditorBinding
import directions.ImportPictureAction
import directions.PreviewDocumentAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.navigateSafe
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import utils.AppManager
import utils.PermissionUtils

/**
 * The target and action are fixed for the listener's lifetime, so every click on the view repeats
 * the same branch.
 */
class FragmentClickListener(private val target: Any, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val targetFragment = target as CustomDialog
                val __dialogBinding = targetFragment

                __dialogBinding.dismiss()
            }
            1 -> {
                val targetFragment = target as FaxFragment
                val __this = targetFragment

                // Sending runs only when the permission check passes. It is launched on the main
                // dispatcher in the fragment's lifecycleScope, so it is cancelled once that
                // lifecycle is destroyed.
                if (PermissionUtils.hasPermissions()) {
                    __this.lifecycleScope.launch(Dispatchers.Main) {
                        __this.sendFax()
                    }
                } else {
                    // With permissions missing, no fax is sent; the host activity is passed to the
                    // analytics tracker instead.
                    val activity = __this.requireActivity()
                    AppManager.getInstance()
                    AnalyticsHelper.track(activity, "MainActivity", -1)
                }
            }
            2 -> {
                val targetFragment = target as GalbeRenHandler
                val __colorOptionClick = targetFragment

                __colorOptionClick.changeColorOption(CropColorOption.Grayscale)
            }
            3 -> {
                val targetFragment = target as EditorFragment
                val __this = targetFragment

                // Slot 3 is written into the view model state first, because the next lines read
                // adjustPosition back from that state. The seek bar then shows column 1 of that
                // slot's row, adjustValues[3][1], before applyAdjustments runs.
                __this.viewModel.updateState(__this.viewModel.state.copy(adjustPosition = 3))

                (__this.binding as FragmentEditorBinding).adjustLayout.setAdjustPosition(__this.viewModel.state.adjustPosition)
                (__this.binding as FragmentEditorBinding).adjustLayout.seekBar.progress =
                    __this.adjustValues[__this.viewModel.state.adjustPosition][1]

                __this.applyAdjustments()
            }
            4 -> {
                val targetFragment = target as DocsListFragment
                val __this = targetFragment

                // Sorts the document list by title in ascending order.
                __this.changeOrder(DocumentOrder.Title(OrderType.Ascending))
            }
            5 -> {
                val targetFragment = target as GroupMoreOptionsMenuFragment
                val __this = targetFragment

                // Despite its name, this variable holds the localized import-picture label, which
                // is sent with the group id as the navigation arguments.
                val context = targetFragment.getString(R.string.import_picture)

                __this.navController.navigateSafe(ImportPictureAction(__this.viewModel.state.value.docWithGroupDetails.group.groupId, context))

                // The menu is closed only after the navigation call has been made.
                __this.closeMenu()
            }
            6 -> {
                val targetFragment = target as GroupDocumentPreviewFragment
                val __this = targetFragment

                // When the fragment has no document, the click does nothing; otherwise the preview
                // opens for that document's id.
                val context = __this.document

                (context)?.let { document ->
                    val navController = __this.navController
                    navController.navigateSafe(PreviewDocumentAction(document.documentId, false))
                }
            }
            7 -> {
                val targetFragment = target as SetDiaryLockFragment
                val __this = targetFragment

                val bundle = Bundle()

                // Navigates with an empty Bundle and no NavOptions, calling navigate directly
                // rather than navigateSafe.
                __this.navController.navigate(R.id.action_global_diarySecurityQuestionFragment, bundle, null)
            }
            8 -> {
                val targetFragment = target as SettingsFragment
                val __this = targetFragment

                // Opens the widget destination through an argument-free action.
                __this.navController.navigateSafe(ActionOnlyNavDirections(R.id.action_global_widgetFragment))
            }
            else -> {
                // Any code outside 0 to 8 lands here, so the target must be a ThemeFragment.
                val targetFragment = target as ThemeFragment
                val __this = targetFragment

                __this.applyTheme(AppTheme.ThemeOption.themeName)
            }
        }
    }
}
