/*
 * Immutable value for one theme choice: an AppTheme, an int pure color value, an optional Integer
 * scenery value, an int view pager image and a selected flag. Every field is final, so a change of
 * selection goes through copyWithSelected, which returns a new instance, and equals and hashCode
 * compare all five fields as values.
 */
package applytheme;

import com.zalrorio.bizcardreader.todo_diary.settings.domain.utils.AppTheme;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyThemeOption {

    public final int pureColorRes; // The pure color representation

    /**
     * May be null; hashCode then adds 0 for it, and equals still matches two nulls.
     */
    public final Integer sceneryThemeRes;

    public final int viewPagerImage;

    public final boolean selected; // flag to determine if the option is selected or not
    public final AppTheme appTheme;

    /**
     * Stores the arguments without checks; a null appTheme is accepted here but makes hashCode
     * throw NullPointerException.
     */
    public ApplyThemeOption(AppTheme appTheme, int pureColorRes, Integer sceneryThemeRes, int viewPagerImage, boolean selected) {
        this.appTheme = appTheme;
        this.pureColorRes = pureColorRes;
        this.sceneryThemeRes = sceneryThemeRes;
        this.viewPagerImage = viewPagerImage;
        this.selected = selected;
    }

    /**
     * Copies every field of option except selected, which comes from the argument; option itself
     * is left unchanged and must not be null.
     */
    public static ApplyThemeOption copyWithSelected(ApplyThemeOption option, boolean selected) {
        int pureColorRes = option.pureColorRes;
        Integer sceneryThemeRes = option.sceneryThemeRes;
        int viewPagerImage = option.viewPagerImage;
        AppTheme appTheme = option.appTheme;
        return new ApplyThemeOption(appTheme, pureColorRes, sceneryThemeRes, viewPagerImage, selected);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ApplyThemeOption(appTheme=");
        builder.append(this.appTheme);
        builder.append(", pureColorRes=");
        builder.append(this.pureColorRes);
        builder.append(", sceneryThemeRes=");
        builder.append(this.sceneryThemeRes);
        builder.append(", viewPagerImage=");
        builder.append(this.viewPagerImage);
        builder.append(", selected=");
        builder.append(this.selected);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Folds the fields left to right as (acc + field) * 31, and int overflow wraps. For
        // appTheme hash h, pureColorRes 2, no scenery, viewPagerImage 5 and selected true, the
        // result is (((h*31 + 2)*31 + 0)*31 + 5)*31 + 1.
        int result = this.appTheme.hashCode() * 31;
        int withPureColor = (result + this.pureColorRes) * 31;
        Integer scenery = this.sceneryThemeRes;
        int withScenery = (withPureColor + (scenery == null ? 0 : scenery.hashCode())) * 31;
        int withViewPager = (withScenery + this.viewPagerImage) * 31;
        int selectedHash = this.selected ? 1 : 0;
        // Adds 1 for selected and 0 otherwise.
        return withViewPager + (selectedHash != 0 ? 1 : selectedHash);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApplyThemeOption)) {
            return false;
        } else {
            ApplyThemeOption option = (ApplyThemeOption) other;
            // Reference fields go through Intrinsics.areEqual, while the int fields are compared directly. Keep
            // this field set in step with hashCode.
            if (!Intrinsics.areEqual(this.appTheme, option.appTheme)) {
                return false;
            } else if (this.pureColorRes != option.pureColorRes) {
                return false;
            } else if (!Intrinsics.areEqual(this.sceneryThemeRes, option.sceneryThemeRes)) {
                return false;
            } else if (this.viewPagerImage != option.viewPagerImage) {
                return false;
            } else {
                return this.selected == option.selected;
            }
        }
    }
}
