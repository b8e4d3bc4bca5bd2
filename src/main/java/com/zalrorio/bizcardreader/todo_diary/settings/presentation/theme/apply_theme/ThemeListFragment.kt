/*
 * Each page builds a bare RecyclerView grid with the column count its subclass passes in. It binds
 * options, a list that newInstance sets on the instance. The view model is taken from the parent
 * fragment, so all pages share one selectedThemeName. A tap calls selectTheme with fromUser true,
 * and every page redraws all of its rows when the name changes. isPremiumUnlocked is fixed when
 * the page is created, so the premium mark does not follow later purchase changes.
 */
package com.zalrorio.bizcardreader.todo_diary.settings.presentation.theme.apply_theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import applytheme.ApplyThemeOption
import com.zalrorio.bizcardreader.todo_diary.settings.presentation.TodoSettingsViewModel
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.ItemApplyThemeOptionBinding

/**
 * One page of the apply-theme screen: a grid of theme options. A tap selects the option in the
 * apply-theme screen's TodoSettingsViewModel; a paid option shows the premium mark unless premium
 * is unlocked.
 */
abstract class ThemeListFragment(private val columns: Int) : Fragment() {

    /**
     * The rows of this page. They are read at every bind, so they must be set before the view is
     * created.
     */
    var options: List<ApplyThemeOption> = emptyList()
    var isPremiumUnlocked = false

    /**
     * requireParentFragment ties this view model to the enclosing fragment. A page without a
     * parent fragment throws IllegalStateException the first time the view model is read.
     */
    private val viewModel: TodoSettingsViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = OptionAdapter()
        // Observed through viewLifecycleOwner, so updates stop when the page's view is destroyed.
        // The whole list is refreshed because the old and new selected rows can be anywhere, even
        // on another page.
        viewModel.selectedThemeName.asLiveData().observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        return RecyclerView(inflater.context).apply {
            layoutManager = GridLayoutManager(inflater.context, columns)
            this.adapter = adapter
        }
    }

    /**
     * The adapter reads the outer fragment's options directly and does no diffing, so changing
     * options needs a full refresh.
     */
    inner class OptionAdapter : RecyclerView.Adapter<OptionAdapter.Holder>() {
        inner class Holder(val binding: ItemApplyThemeOptionBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = options.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            ItemApplyThemeOptionBinding(null, LayoutInflater.from(parent.context).inflate(R.layout.item_apply_theme_option, parent, false))
        )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val option = options[position]
            holder.binding.themeColor.setBackgroundResource(option.pureColorRes)
            // The mark shows only for a paid theme on a page created without premium. For example,
            // a paid theme with isPremiumUnlocked false gives VISIBLE, and any free theme gives
            // GONE.
            holder.binding.ivPremium.visibility = if (option.appTheme.isFree || isPremiumUnlocked) View.GONE else View.VISIBLE
            // The selection check compares the theme's name with the shared selectedThemeName at
            // bind time. It does not use the option's own selected flag.
            holder.binding.ivSelected.visibility =
                if (option.appTheme.themeName == viewModel.selectedThemeName.value) View.VISIBLE else View.GONE
            // Because fromUser is true, a tap always replaces any earlier choice, including the
            // preselection.
            holder.binding.root.setOnClickListener { viewModel.selectTheme(option.appTheme.themeName, true) }
        }
    }
}

/** The plain-colour themes. */
class BgThemeListFragment : ThemeListFragment(3) {
    companion object {
        fun newInstance(list: List<ApplyThemeOption>, isPremiumUnlocked: Boolean) =
            BgThemeListFragment().also { it.options = list; it.isPremiumUnlocked = isPremiumUnlocked }
    }
}

/** The sticker-background themes. */
class StickerThemeListFragment : ThemeListFragment(2) {
    /**
     * This page uses two columns; the colour and logo pages use three.
     */
    companion object {
        fun newInstance(list: List<ApplyThemeOption>, isPremiumUnlocked: Boolean) =
            StickerThemeListFragment().also { it.options = list; it.isPremiumUnlocked = isPremiumUnlocked }
    }
}

/** The logo-sticker themes. */
class LogoThemeListFragment : ThemeListFragment(3) {
    companion object {
        fun newInstance(list: List<ApplyThemeOption>, isPremiumUnlocked: Boolean) =
            LogoThemeListFragment().also { it.options = list; it.isPremiumUnlocked = isPremiumUnlocked }
    }
}
