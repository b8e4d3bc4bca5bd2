/*
 * Navigation action from the theme screen to the apply-theme screen. It carries one non-null type
 * string, which getArguments puts into a Bundle under the key "type".
 */
package app.theme.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

public final class NavigateToApplyTheme implements NavDirections {
    public final String type;
    public final int actionId;

    public NavigateToApplyTheme(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The action id is the same for every instance, so only type tells two instances apart.
        this.actionId = R.id.action_themeFragment_to_applyThemeFragment;
        this.type = type;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("type", this.type);
        return result;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavigateToApplyTheme)) return false;
        NavigateToApplyTheme navigateToApplyTheme = (NavigateToApplyTheme) o;
        // Equality and hashCode both rest on type alone. This keeps them consistent for use as map
        // keys.
        if (!Intrinsics.areEqual(this.type, navigateToApplyTheme.type)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        // For example, type "dark" gives "ActionThemeFragmentToApplyThemeFragment(type=dark)".
        String s = "ActionThemeFragmentToApplyThemeFragment(type=";
        return s + type + ")";
    }
}
