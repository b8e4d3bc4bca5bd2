/*
 * Models each selectable font as its own subclass that holds a display name and an Android font
 * resource id, with one shared instance per subclass. FontFamilies lists these instances and finds
 * them by display name, so the name each subclass passes to super is also its lookup key.
 */
package app.fonts;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * No equals is defined here, so two FontFamily values are equal only when they are the same
 * object. Code that compares against the shared instances depends on callers using those instances
 * rather than new objects.
 */
public abstract class FontFamily {
    /**
     * Display name, matched exactly by FontFamilies.fontByName.
     */
    public final String name;

    /**
     * Id from the generated R.font class, which the Android resource system resolves to the font
     * resource packaged with the app.
     */
    public final int fontResId;

    public static final class RobotoFont extends FontFamily {
        /**
         * Created once when the class is initialised. The public constructor still allows other,
         * separate instances, and those do not compare equal to this one.
         */
        public static final RobotoFont instance = new RobotoFont();

        public RobotoFont() {
            super("Roboto", R.font.roboto);
        }
    }

    public static final class LatoFont extends FontFamily {
        public static final LatoFont instance = new LatoFont();

        public LatoFont() {
            super("Lato", R.font.lato);
        }
    }

    public static final class AlluraFont extends FontFamily {
        public static final AlluraFont instance = new AlluraFont();

        public AlluraFont() {
            super("Allura", R.font.allura);
        }
    }

    public static final class AldrichFont extends FontFamily {
        public static final AldrichFont instance = new AldrichFont();

        public AldrichFont() {
            super("Aldrich", R.font.aldrich);
        }
    }

    public static final class CambayFont extends FontFamily {
        public static final CambayFont instance = new CambayFont();

        public CambayFont() {
            super("Cambay", R.font.cambay);
        }
    }

    public static final class KaushanScriptFont extends FontFamily {
        public static final KaushanScriptFont instance = new KaushanScriptFont();

        public KaushanScriptFont() {
            // Names that contain spaces are kept as written, because the lookup compares the full
            // string, spaces included.
            super("Kaushan Script", R.font.kaushan_script);
        }
    }

    public static final class LimelightFont extends FontFamily {
        public static final LimelightFont instance = new LimelightFont();

        public LimelightFont() {
            super("Limelight", R.font.limelight);
        }
    }

    public static final class MontserratSubrayadaFont extends FontFamily {
        public static final MontserratSubrayadaFont instance = new MontserratSubrayadaFont();

        public MontserratSubrayadaFont() {
            super("Montserrat Subrayada", R.font.montserrat_subrayada);
        }
    }

    public static final class OpenSansFont extends FontFamily {
        public static final OpenSansFont instance = new OpenSansFont();

        public OpenSansFont() {
            super("Open Sans", R.font.open_sans);
        }
    }

    public static final class PacificoFont extends FontFamily {
        public static final PacificoFont instance = new PacificoFont();

        public PacificoFont() {
            super("Pacifico", R.font.pacifico);
        }
    }

    public static final class PoppinsFont extends FontFamily {
        public static final PoppinsFont instance = new PoppinsFont();

        public PoppinsFont() {
            super("Poppins", R.font.poppins);
        }
    }

    public static final class SofiaFont extends FontFamily {
        public static final SofiaFont instance = new SofiaFont();

        public SofiaFont() {
            super("Sofia", R.font.sofia);
        }
    }

    public static final class VampiroOneFont extends FontFamily {
        public static final VampiroOneFont instance = new VampiroOneFont();

        public VampiroOneFont() {
            super("Vampiro One", R.font.vampiro_one);
        }
    }

    /**
     * Stores both values as given, without checks; each subclass passes fixed values.
     */
    public FontFamily(String name, int fontResId) {
        this.name = name;
        this.fontResId = fontResId;
    }
}
