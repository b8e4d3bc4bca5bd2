package com.zalrorio.bizcardreader.bottom_nav.domain.model

import androidx.annotation.StringRes

/** A section of the home tools: its title and its tools. */
data class ScanCategoryWithTitle(@StringRes val title: Int, val scanCategoryItem: List<ScanCategoryItem>)
