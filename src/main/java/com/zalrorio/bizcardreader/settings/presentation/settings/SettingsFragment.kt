/*
 * Shows the settings screen. Two support rows open an email composer to the ordinary or VIP
 * support address, and a theme row opens a single-choice dialog. The dialog starts checked at the
 * theme index saved in the shared view model's theme repository. Picking an entry stores that
 * index and applies the matching mode. On each resume the screen also puts a fresh
 * PhSettingFragment into its container, passing both support addresses and social links turned on
 * through SettingsArguments.
 */
package com.zalrorio.bizcardreader.settings.presentation.settings

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import ui.binding.FragmentSettingsBinding
import com.zalrorio.bizcardreader.settings.domain.utils.AppTheme
import com.zalrorio.bizcardreader.settings.domain.utils.changeAppTheme
import com.zalrorio.bizcardreader.settings.domain.utils.getAppThemeAndroidMode
import com.zalrorio.bizcardreader.settings.presentation.SettingsViewModel
import com.zipoapps.premiumhelper.PremiumHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import settings.PhSettingFragment
import settings.SettingsArguments
import app.ui.base.BindingFragment

class SettingsFragment : BindingFragment<FragmentSettingsBinding>(
    FragmentSettingsInflater
) {

    /**
     * Scoped to the host activity, so this fragment shares one SettingsViewModel and its theme
     * repository with the activity's other fragments.
     */
    private val viewModel: SettingsViewModel by activityViewModels()

    private suspend fun loadThemeIndex(): Int {
        // first() suspends until the flow emits once; when that first value is null, the default
        // theme's index is checked instead.
        return viewModel.themeRepository.themeIndexFlow().first() ?: AppTheme.default.themeIndex
    }

    /**
     * The argument is the dialog's list position. It is stored as is, and only the value from
     * getAppThemeAndroidMode reaches changeAppTheme.
     */
    private suspend fun applyAppTheme(androidMode: Int) {
        viewModel.themeRepository.setTheme(androidMode)
        changeAppTheme(getAppThemeAndroidMode(androidMode))
    }

    override fun initViews() {

        binding!!.phSupportItem.root.setOnClickListener {
            sendSupportEmail(R.string.ph_support_email)
        }

        binding!!.vipSupportItem.root.setOnClickListener {
            sendSupportEmail(R.string.ph_support_email_vip)
        }

        binding!!.themeItem.root.setOnClickListener {
            // The dialog must read the saved index before it opens, so it runs in the view's
            // lifecycle scope, which is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch { showThemeDialog() }
        }
    }

    private fun sendSupportEmail(emailRes: Int) {
        // A mailto: URI with ACTION_SENDTO asks for email apps only, addressed to the resource's
        // address.
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(emailRes))))
    }

    /** The themes, the saved one checked; picking one saves and applies it. */
    private suspend fun showThemeDialog() {
        val checkedIndex = loadThemeIndex()
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_theme)
            .setSingleChoiceItems(R.array.app_themes, checkedIndex) { dialog, which ->
                dialog.dismiss()
                // The dialog is dismissed at once, and saving and applying then run in a coroutine
                // because setTheme suspends.
                viewLifecycleOwner.lifecycleScope.launch { applyAppTheme(which) }
            }
            .show()
    }

    companion object {
        const val defaultValue = 0
    }

    fun showPhSettingFragment() {
        childFragmentManager.beginTransaction().apply {

            val settingsArgs = SettingsArguments(
                primaryEmail = requireContext().getString(R.string.ph_support_email) ,
                secondaryEmail = requireContext().getString(R.string.ph_support_email_vip) ,
                showSocial = true
            )
            PremiumHelper.getInstance()
            // replace swaps out whatever sits in the container, so calling this on each resume
            // keeps a single PhSettingFragment there rather than stacking copies.
            replace(
                R.id.phSettingFragment,
                PhSettingFragment().apply {
                    arguments = settingsArgs.toBundle()
                }
            )
            commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on each resume, so the nested settings fragment is rebuilt with fresh arguments
        // whenever the screen comes back to the foreground.
        showPhSettingFragment()
    }
}
