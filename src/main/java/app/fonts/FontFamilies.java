/*
 * Gives the app its fixed catalogue of font choices: one call lists the thirteen shared FontFamily
 * instances, and the other maps a stored display name back to one of them. Both depend on the name
 * strings set in the FontFamily subclasses, so a name changed there must also be changed in the
 * lookup.
 */
package app.fonts;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FontFamilies {
    /**
     * Builds a new list on each call, in alphabetical order of display name, so a caller can
     * change its copy without affecting later calls.
     */
    public static final ArrayList<FontFamily> allFonts() {
        return CollectionsKt.arrayListOf(new FontFamily[]{FontFamily.AldrichFont.instance, FontFamily.AlluraFont.instance, FontFamily.CambayFont.instance, FontFamily.KaushanScriptFont.instance, FontFamily.LatoFont.instance, FontFamily.LimelightFont.instance, FontFamily.MontserratSubrayadaFont.instance, FontFamily.OpenSansFont.instance, FontFamily.PacificoFont.instance, FontFamily.PoppinsFont.instance, FontFamily.RobotoFont.instance, FontFamily.SofiaFont.instance, FontFamily.VampiroOneFont.instance});
    }

    /**
     * Matching is exact and case-sensitive. For example, "Open Sans" gives OpenSansFont, but "open
     * sans" matches nothing and falls back to RobotoFont.
     */
    public static final FontFamily fontByName(String name) {
        // A null name is rejected with an exception before any matching happens.
        Intrinsics.checkNotNullParameter(name, "name");
        // Names that match no font fall back to Roboto.
        return Intrinsics.areEqual(name, "Aldrich") ? FontFamily.AldrichFont.instance : Intrinsics.areEqual(name, "Allura") ? FontFamily.AlluraFont.instance : Intrinsics.areEqual(name, "Cambay") ? FontFamily.CambayFont.instance : Intrinsics.areEqual(name, "Kaushan Script") ? FontFamily.KaushanScriptFont.instance : Intrinsics.areEqual(name, "Lato") ? FontFamily.LatoFont.instance : Intrinsics.areEqual(name, "Limelight") ? FontFamily.LimelightFont.instance : Intrinsics.areEqual(name, "Montserrat Subrayada") ? FontFamily.MontserratSubrayadaFont.instance : Intrinsics.areEqual(name, "Open Sans") ? FontFamily.OpenSansFont.instance : Intrinsics.areEqual(name, "Pacifico") ? FontFamily.PacificoFont.instance : Intrinsics.areEqual(name, "Poppins") ? FontFamily.PoppinsFont.instance : Intrinsics.areEqual(name, "Roboto") ? FontFamily.RobotoFont.instance : Intrinsics.areEqual(name, "Sofia") ? FontFamily.SofiaFont.instance : Intrinsics.areEqual(name, "Vampiro One") ? FontFamily.VampiroOneFont.instance : FontFamily.RobotoFont.instance;
    }
}
