package com.zalrorio.bizcardreader.bottom_nav.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One home tool: its name (for a scan mode, the camera category's name) and icon. */
data class ScanCategoryItem(@StringRes val title: Int, @DrawableRes val icon: Int)
