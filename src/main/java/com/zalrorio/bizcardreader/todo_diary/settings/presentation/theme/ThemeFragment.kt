package com.zalrorio.bizcardreader.todo_diary.settings.presentation.theme

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.theme.ui.BaseHiltFragment
import app.theme.ui.NavigateToApplyTheme
import app.theme.ui.SceneryAdapter
import app.theme.ui.ThemeItemCallback
import app.ui.clicks.FragmentClickListener
import applytheme.ApplyThemeOption
import com.zalrorio.bizcardreader.todo_diary.TodoMainActivity
import com.zalrorio.bizcardreader.todo_diary.settings.domain.utils.getAppTheme
import com.zalrorio.bizcardreader.todo_diary.settings.presentation.TodoSettingsViewModel
import com.zipoapps.premiumhelper.PremiumHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import offer.PremiumOffer
import ui.binding.FragmentThemeBinding

/**
 * The to-do theme list: a tap opens the apply-theme screen for that theme; the default button
 * applies the default theme at once.
 */
class ThemeFragment : BaseHiltFragment<FragmentThemeBinding>(FragmentThemeBinding::inflate) {

    private val viewModel: TodoSettingsViewModel by viewModels()

    override fun initViews() {
        val adapter = SceneryAdapter(ThemeItemCallback(this))
        binding!!.list.layoutManager = LinearLayoutManager(requireContext())
        binding!!.list.adapter = adapter
        @Suppress("UNCHECKED_CAST")
        adapter.submitList(viewModel.settingsRepository.getThemeOptions(null) as List<ApplyThemeOption>)
        binding!!.btnDefault.setOnClickListener(FragmentClickListener(this, 9))
    }

    fun onThemeSelected(themeName: String) {
        navController!!.navigate(NavigateToApplyTheme(themeName))
    }

    /** Saves themeName and restarts the to-do app with it; a paid theme without premium opens the offer. */
    fun applyTheme(themeName: String) {
        // A free theme passes at once, and a paid theme passes only with an active purchase. An
        // unknown name resolves to AppTheme.ThemeOption through getAppTheme, so that theme's
        // isFree decides.
        if (!getAppTheme(themeName).isFree && !PremiumHelper.getInstance().hasActivePurchase()) {
            PremiumOffer.start(requireActivity(), "ThemeFragment", -1)
            return
        }
        // The save runs on IO and the restart waits for it on Main, so the new activity starts
        // only after the name is stored. If the fragment's lifecycle ends while saving, the
        // coroutine is cancelled with it.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.settingsRepository.saveTodoAppTheme(themeName)
            withContext(Dispatchers.Main) {
                startActivity(
                    Intent(requireActivity(), TodoMainActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                requireActivity().finish()
            }
        }
    }
}
