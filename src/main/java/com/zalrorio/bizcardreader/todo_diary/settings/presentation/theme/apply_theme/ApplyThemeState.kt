package com.zalrorio.bizcardreader.todo_diary.settings.presentation.theme.apply_theme

import applytheme.ApplyThemeOption

/**
 * The apply-theme screen: one tab title (string resource) per list, and every option with its
 * selected flag (applyThemesList, which selectTheme updates in place). The tab lists are read
 * from it: plain colours (no scenery), sticker backgrounds (-1), logo stickers.
 */
data class ApplyThemeState(val tabsList: List<Int>, val applyThemesList: MutableList<ApplyThemeOption>) {
    val gradientThemeList get() = applyThemesList.filter { it.sceneryThemeRes == null }
    val bgStickerThemeList get() = applyThemesList.filter { it.sceneryThemeRes == -1 }
    val logoStickerList get() = applyThemesList.filter { it.sceneryThemeRes.let { res -> res != null && res != -1 } }
}
