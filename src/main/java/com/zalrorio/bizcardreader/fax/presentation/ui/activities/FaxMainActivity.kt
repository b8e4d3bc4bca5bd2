/*
 * Hosts the fax screens inside a navigation host and wires its bottom navigation view to them.
 * prepareData applies the theme stored in the settings repository, and setupViews connects the
 * navigation view and a destination listener to the base activity's nav controller.
 */
package com.zalrorio.bizcardreader.fax.presentation.ui.activities

import androidx.activity.viewModels
import androidx.navigation.ui.setupWithNavController
import app.ui.base.BaseActivity
import base.NavDestinationListener
import com.zalrorio.bizcardreader.settings.domain.utils.changeAppTheme
import com.zalrorio.bizcardreader.settings.domain.utils.getAppThemeAndroidMode
import com.zalrorio.bizcardreader.settings.presentation.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.ActivityFaxMainBinding
import kotlinx.coroutines.flow.first
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

@AndroidEntryPoint(BaseActivity::class)
class FaxMainActivity :
    Hilt_FaxMainActivity<ActivityFaxMainBinding>(ActivityFaxMainBinding::inflate) {

    override val navHostViewId: Int = R.id.nav_host_fax_fragment

    private val viewModel: SettingsViewModel by viewModels()

    val navDestinationIds =
        arrayOf(
            R.id.faxDocumentsFragment,
            R.id.cameraScanFragment
        )

    override suspend fun prepareData() {
        // first() suspends until the repository emits once and then stops collecting, so later
        // theme changes are not applied here; a null theme leaves the current mode as it is.
        viewModel.themeRepository
            .getAppTheme()
            .first()
            ?.let {
                changeAppTheme(
                    it.getAppThemeAndroidMode()
                )
            }
    }

    override fun setupViews() {
        // Both binding and navController are asserted non-null, so this throws
        // NullPointerException if it runs before the base class has set them.
        binding!!.navView.setupWithNavController(navController!!)
        navController!!.addOnDestinationChangedListener(
            NavDestinationListener(this)
        )
    }

    override fun setupObservers() {

    }

}
