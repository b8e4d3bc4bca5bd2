package androidx.datastore.preferences.protobuf;

/**
 * The string-concatenation helper that the build's shrinker outlined into this package: joins a
 * message and a value, as "message" + value would.
 */
public final class e_2 {
    private e_2() {
    }

    public static String f(String prefix, Object value) {
        return prefix + value;
    }
}
