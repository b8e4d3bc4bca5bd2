package androidx.databinding

import android.view.View
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.ActivityFaxMainBinding
import ui.binding.FragmentCategoryBinding
import ui.binding.FragmentSettingsBinding
import ui.binding.ItemScanCategoryBinding
import ui.binding.ItemSettingsBinding
import ui.binding.LayoutScanCategoryBinding

/**
 * Test-only mapper that DataBindingUtil loads while the app's generated mapper
 * (com.zalrorio.bizcardreader.DataBinderMapperImpl) is out of the build: the layouts these tests
 * show. Delete it when the app's mapper comes in.
 */
class DataBinderMapperImpl : DataBinderMapper() {
    private val bindings: Map<Int, (DataBindingComponent?, View) -> ViewDataBinding> = mapOf(
        R.layout.fragment_settings to ::FragmentSettingsBinding,
        R.layout.item_settings to ::ItemSettingsBinding,
        R.layout.fragment_category to ::FragmentCategoryBinding,
        R.layout.layout_scan_category to ::LayoutScanCategoryBinding,
        R.layout.item_scan_category to ::ItemScanCategoryBinding,
        R.layout.activity_fax_main to ::ActivityFaxMainBinding,
    )

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        bindings[layoutId]?.invoke(component, view)

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(localId: Int): String? = null
}
