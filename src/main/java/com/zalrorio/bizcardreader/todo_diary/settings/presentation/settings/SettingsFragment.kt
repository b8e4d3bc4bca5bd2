/*
 * Connects each settings row to one action. The widget row goes through FragmentClickListener with
 * code 8, and theme, notifications and cloud sync navigate by destination id. Rate, share,
 * feedback and privacy policy build intents, and every such intent goes through open.
 * setVersionName fills the version row before any listener is set.
 */
package com.zalrorio.bizcardreader.todo_diary.settings.presentation.settings

import android.content.Intent
import android.net.Uri
import app.ui.base.BindingFragment
import app.ui.clicks.FragmentClickListener
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.FragmentSettingsTodoBinding

/**
 * The to-do settings: widget, theme, notifications and cloud sync open their screens; language
 * shows the one language; rate, share, feedback and privacy policy go to other apps; the last row
 * shows the version.
 */
class SettingsFragment : BindingFragment<FragmentSettingsTodoBinding>(FragmentSettingsTodoBinding::inflate) {

    override fun initViews() {
        val binding = binding!!
        binding.setVersionName()
        binding.widgetItem.root.setOnClickListener(FragmentClickListener(this, 8))
        binding.themeItem.root.setOnClickListener { navController!!.navigate(R.id.themeFragment) }
        binding.notificationsItem.root.setOnClickListener { navController!!.navigate(R.id.notificationsFragment) }
        binding.cloudSyncItem.root.setOnClickListener { navController!!.navigate(R.id.cloudSyncFragment) }
        val packageName = requireContext().packageName
        // This is a store link using the market scheme. If no app on the device handles it, open
        // drops it and the tap does nothing.
        binding.rateUsItem.root.setOnClickListener { open(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))) }
        binding.shareAppItem.root.setOnClickListener {
            // The chooser wraps a plain-text send of the store web link. Because it is a chooser,
            // open starts it without checking for a handler.
            open(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName"),
                    getString(R.string.share_app)
                )
            )
        }
        binding.feedbackItem.root.setOnClickListener {
            // A mailto link to the address in the string resource, with the feedback string as its
            // subject and no body.
            open(
                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.todo_feedback_email)))
                    .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback))
            )
        }
        binding.privacyItem.root.setOnClickListener { open(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.todo_privacy_policy_url)))) }
    }

    private fun open(intent: Intent) {
        // A chooser intent is always started. Any other intent is started only if an activity
        // resolves it, so a missing handler is skipped quietly instead of raising
        // ActivityNotFoundException.
        if (intent.resolveActivity(requireContext().packageManager) != null || intent.action == Intent.ACTION_CHOOSER) {
            startActivity(intent)
        }
    }
}
