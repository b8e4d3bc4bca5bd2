package com.zalrorio.bizcardreader.todo_diary.settings.presentation.theme.apply_theme

import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.BindingFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ui.binding.FragmentApplyThemeBinding
import com.zalrorio.bizcardreader.todo_diary.TodoMainActivity
import com.zalrorio.bizcardreader.todo_diary.settings.presentation.TodoSettingsState
import com.zalrorio.bizcardreader.todo_diary.settings.presentation.TodoSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import offer.PremiumOffer
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import premium.PremiumManager
import themes.ApplyThemeFragmentArgs
import themes.ThemeAdapter
import themes.ThemeViewPagerAdapter

@AndroidEntryPoint(BindingFragment::class)
class ApplyThemeFragment : Hilt_ApplyThemeFragment<FragmentApplyThemeBinding>(FragmentApplyThemeBinding::inflate) {

    private val viewModel: TodoSettingsViewModel by viewModels()
    private val navArgs: ApplyThemeFragmentArgs by navArgs()
    /**
     * Last premium flag seen in the settings. It stays false until the first settings emission, so
     * tapping a non-free theme before then opens the offer.
     */
    private var premiumUnlocked = false
    private lateinit var adapter: ThemeAdapter
    private lateinit var viewPagerAdapter: ThemeViewPagerAdapter
    /** The settings observed for the last theme state, and the tabs built for the last settings. */
    private var settingsLiveData: LiveData<TodoSettingsState>? = null
    private var tabMediator: TabLayoutMediator? = null

    override fun onPostViewCreated() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.button.setOnClickListener {
            applyTheme()
        }
    }

    override fun initViews() {
        binding.toolbar.navigationIcon?.setTintList(
            ContextCompat.getColorStateList(requireContext(), R.color.white)!!
        )

        // The adapter calls back with a page index, and the pager scrolls smoothly to that page
        // after its state saving is switched off.
        viewPagerAdapter = ThemeViewPagerAdapter { page ->
            binding.pager.isSaveEnabled = false
            binding.pager.isSaveFromParentEnabled = false
            binding.pager.setCurrentItem(page, true)
        }

        binding.pager.adapter = viewPagerAdapter
        binding.pager.offscreenPageLimit = 3

        // Keeps the theme adapter's index in step with the page the user swipes to.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                adapter.setIndex(position)
            }
        })

        // Maps the adapter's item index to a tab: 1–3 give tabs 0–2, 5–7 give tab 3 and 9–11 give
        // tab 4. Any other index, such as 0, 4, 8 or anything above 11, falls back to tab 0. For
        // example, index 6 selects tab 3. If getTabAt finds no such tab it returns null, and
        // select is skipped.
        adapter = ThemeAdapter { index: Int, _: ApplyThemeState ->
            var currentIndex = 0
            if (index in 1..3) {
                currentIndex = index - 1
            }

            if (index in 5..7) {
                currentIndex = 3
            }

            if (index in 9..11) {
                currentIndex = 4
            }

            binding.tab.getTabAt(currentIndex)?.select()
        }

        binding.adapter = adapter
        // -1 starts the binding with no position selected.
        binding.selectedPosition = -1

        // Sets the view model's theme from the navigation arguments before its state is observed
        // below.
        viewModel.selectTheme(navArgs.themeName, false)

        viewModel.themeState.asLiveData().observe(viewLifecycleOwner) { themeState ->
            themeState ?: return@observe

            // A theme state emitted again (e.g. on coming back to the screen) replaces the settings
            // observer of the last one.
            settingsLiveData?.removeObservers(viewLifecycleOwner)
            viewModel.settingsState.asLiveData().also { settingsLiveData = it }.observe(viewLifecycleOwner) { settingState ->
                premiumUnlocked = settingState.isPremiumUnlocked
                // Settings emitted again (premium bought) replace the pages and tabs of the last ones.
                tabMediator?.detach()
                viewPagerAdapter.clearFragments()

                // Each tab title is the string resource at the same position in tabsList. This
                // means tabsList must have an entry for every page the adapter reports.
                val tabName = TabLayoutMediator(binding.tab, binding.pager) { tab: TabLayout.Tab, position: Int ->
                    tab.text = getString(themeState.tabsList[position])
                }

                viewPagerAdapter.addFragment(
                    BgThemeListFragment.newInstance(themeState.gradientThemeList, settingState.isPremiumUnlocked)
                )

                viewPagerAdapter.addFragment(
                    StickerThemeListFragment.newInstance(themeState.bgStickerThemeList, settingState.isPremiumUnlocked)
                )

                viewPagerAdapter.addFragment(
                    LogoThemeListFragment.newInstance(themeState.logoStickerList, settingState.isPremiumUnlocked)
                )

                // The page count comes from the size of tabsList, not from the three fragments
                // added above.
                viewPagerAdapter.setFragmentsNum(themeState.tabsList.size)
                viewPagerAdapter.notifyDataSetChanged()
                // The mediator is attached after notifyDataSetChanged, so the tabs are built from
                // the refreshed page count. It is then kept in tabMediator so the next settings
                // emission can detach it.
                tabName.attach()
                tabMediator = tabName
            }
        }
    }

    private fun applyTheme() {
        // Takes the last selected entry in applyThemesList. If nothing is selected, the button
        // does nothing.
        val selectedTheme = viewModel.themeState.value.applyThemesList.lastOrNull { it.selected }?.appTheme ?: return

        if (!selectedTheme.isFree && !premiumUnlocked) {
            val activity = requireActivity()
            PremiumManager.getInstance()
            PremiumOffer.start(activity, "ApplyThemeFragment", -1)
        } else {
            // Persist the chosen theme, then restart the main activity so it takes effect
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.settingsRepository.saveTodoAppTheme(selectedTheme.themeName)
                // Only the save runs on IO; building and starting the intent switches back to
                // Main.
                withContext(Dispatchers.Main) {
                    Intent(requireActivity(), TodoMainActivity::class.java).apply {
                        // Together these flags drop the existing task, this activity included,
                        // before the new main activity starts.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        // Sets data to this intent's own URI form, which is computed from its
                        // component and flags before data is assigned.
                        data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
                    }.also {
                        startActivity(it)
                    }
                    // Also finishes the hosting activity explicitly after the restart is
                    // requested.
                    requireActivity().finish()
                }
            }
        }
    }
}
