package themes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrorio.bizcardreader.todo_diary.settings.presentation.theme.apply_theme.ThemeListFragment
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.ItemApplyThemeViewPagerBinding

/**
 * The apply-theme pager: one page (item_apply_theme_view_pager) per added list fragment, shown in
 * the hosting fragment's child fragment manager. Once the page count is set, showPage is called
 * with the first page that holds the selected theme.
 */
class ThemeViewPagerAdapter(private val showPage: (Int) -> Unit) : RecyclerView.Adapter<ThemeViewPagerAdapter.Page>() {

    private val fragments = ArrayList<Fragment>()
    private var fragmentsNum = 0

    class Page(val binding: ItemApplyThemeViewPagerBinding, val fragmentManager: FragmentManager) : RecyclerView.ViewHolder(binding.root)

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    /** Drops the added fragments; the pages take the ones added next. */
    fun clearFragments() {
        fragments.clear()
    }

    fun setFragmentsNum(num: Int) {
        fragmentsNum = num
        val page = fragments.indexOfFirst { (it as? ThemeListFragment)?.options?.any { option -> option.selected } == true }
        if (page >= 0) showPage(page)
    }

    override fun getItemCount() = minOf(fragmentsNum, fragments.size)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Page {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_apply_theme_view_pager, parent, false)
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        root.id = View.generateViewId()
        return Page(ItemApplyThemeViewPagerBinding(null, root), FragmentManager.findFragment<Fragment>(parent).childFragmentManager)
    }

    override fun onBindViewHolder(holder: Page, position: Int) {}

    override fun onViewAttachedToWindow(holder: Page) {
        val fragment = fragments[holder.bindingAdapterPosition]
        if (fragment.id != holder.binding.root.id) {
            holder.fragmentManager.beginTransaction().replace(holder.binding.root.id, fragment).commitNowAllowingStateLoss()
        }
    }
}
