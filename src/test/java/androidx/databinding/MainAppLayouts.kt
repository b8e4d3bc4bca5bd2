package androidx.databinding

import android.view.View
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.ActivityFaxMainBinding
import ui.binding.FragmentCategoryBinding
import ui.binding.FragmentFaxBinding
import ui.binding.FragmentFaxDocumentOptionsBinding
import ui.binding.FragmentFaxDocumentsBinding
import ui.binding.ItemFaxDocumentBinding
import ui.binding.FragmentSettingsBinding
import ui.binding.ItemScanCategoryBinding
import ui.binding.ItemSettingsBinding
import ui.binding.LayoutScanCategoryBinding

/**
 * Test helper beside DataBinderMapperImpl's TodoMapper while the app's mapper is out of the
 * build: the layouts of the main app's home and settings and of the fax app. Goes with it.
 */
class MainAppLayouts : DataBinderMapper() {
    private val bindings: Map<Int, (DataBindingComponent?, View) -> ViewDataBinding> = mapOf(
        R.layout.fragment_settings to ::FragmentSettingsBinding,
        R.layout.item_settings to ::ItemSettingsBinding,
        R.layout.fragment_category to ::FragmentCategoryBinding,
        R.layout.layout_scan_category to ::LayoutScanCategoryBinding,
        R.layout.item_scan_category to ::ItemScanCategoryBinding,
        R.layout.activity_fax_main to ::ActivityFaxMainBinding,
        R.layout.fragment_fax_documents to ::FragmentFaxDocumentsBinding,
        R.layout.item_fax_document to ::ItemFaxDocumentBinding,
        R.layout.fragment_fax_document_options to ::FragmentFaxDocumentOptionsBinding,
        R.layout.fragment_fax to ::FragmentFaxBinding,
    )

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        bindings[layoutId]?.invoke(component, view)

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(localId: Int): String? = null
}
