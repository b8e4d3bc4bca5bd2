/*
 * Wraps a theme name string, giving equality and hashing by that string. EMPTY is a shared
 * instance for the empty name.
 */
package app.theme.util;

public final class ThemeName {
    public static final ThemeName EMPTY = new ThemeName("");
    public final String value;

    public ThemeName(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) return true;
        if (that == null || getClass() != that.getClass()) return false;
        ThemeName that_ = (ThemeName) that;
        // value must be non-null, because equals and hashCode both dereference it.
        return this.value.equals(that_.value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
