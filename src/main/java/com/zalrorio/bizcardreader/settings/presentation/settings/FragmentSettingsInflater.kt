/*
 * Supplies the settings screen's view-binding inflation as a function value, which
 * SettingsFragment passes to its BindingFragment base as a constructor argument.
 */
package com.zalrorio.bizcardreader.settings.presentation.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding.FragmentSettingsBinding

internal object FragmentSettingsInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSettingsBinding {
        return FragmentSettingsBinding.inflate(inflater, parent, attachToParent)
    }

}
