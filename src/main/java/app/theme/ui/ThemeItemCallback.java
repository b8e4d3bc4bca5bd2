/*
 * Receives row clicks from SceneryAdapter and passes the chosen option's theme name to the owning
 * ThemeFragment.
 */
package app.theme.ui;

import app.ui.base.ItemUpdateListener;

import applytheme.ApplyThemeOption;

import com.zalrorio.bizcardreader.todo_diary.settings.presentation.theme.ThemeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeItemCallback implements ItemUpdateListener<ApplyThemeOption> {
    public final ThemeFragment fragment;

    public ThemeItemCallback(ThemeFragment themeFragment) {
        this.fragment = themeFragment;
    }

    @Override
    public final void onItemUpdated(int position, ApplyThemeOption item) {
        ThemeFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "item");
        // The position argument is ignored. Only the item's appTheme name reaches onThemeSelected.
        this$0.onThemeSelected(item.appTheme.getThemeName());
    }

}
