package app.fonts;

import com.google.android.gms.internal.ads.hh_2;

import dq.k_2;

import java.util.ArrayList;

public final class FontFamiliesKt {
    /**
     * Lists all thirteen fonts in alphabetical order of name. A font added to FontFamily must also
     * be added here and in fontByName, or it stays unlisted and unreachable by name.
     */
    public static final ArrayList<FontFamily> allFonts() {
        return hh_2.l(new FontFamily[]{FontFamily.AldrichFont.instance, FontFamily.AlluraFont.instance, FontFamily.CambayFont.instance, FontFamily.KaushanScriptFont.instance, FontFamily.LatoFont.instance, FontFamily.LimelightFont.instance, FontFamily.MontserratSubrayadaFont.instance, FontFamily.OpenSansFont.instance, FontFamily.PacificoFont.instance, FontFamily.PoppinsFont.instance, FontFamily.RobotoFont.instance, FontFamily.SofiaFont.instance, FontFamily.VampiroOneFont.instance});
    }

    /**
     * Matching is on the whole display name. Roboto is both a listed name and the default, so the
     * result is never null.
     */
    public static final FontFamily fontByName(String name) {
        k_2.f(name, "name");
        // Names that match no font fall back to Roboto.
        return k_2.a(name, "Aldrich") ? FontFamily.AldrichFont.instance : k_2.a(name, "Allura") ? FontFamily.AlluraFont.instance : k_2.a(name, "Cambay") ? FontFamily.CambayFont.instance : k_2.a(name, "Kaushan Script") ? FontFamily.KaushanScriptFont.instance : k_2.a(name, "Lato") ? FontFamily.LatoFont.instance : k_2.a(name, "Limelight") ? FontFamily.LimelightFont.instance : k_2.a(name, "Montserrat Subrayada") ? FontFamily.MontserratSubrayadaFont.instance : k_2.a(name, "Open Sans") ? FontFamily.OpenSansFont.instance : k_2.a(name, "Pacifico") ? FontFamily.PacificoFont.instance : k_2.a(name, "Poppins") ? FontFamily.PoppinsFont.instance : k_2.a(name, "Roboto") ? FontFamily.RobotoFont.instance : k_2.a(name, "Sofia") ? FontFamily.SofiaFont.instance : k_2.a(name, "Vampiro One") ? FontFamily.VampiroOneFont.instance : FontFamily.RobotoFont.instance;
    }
}
