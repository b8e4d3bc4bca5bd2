/*
 * Carries the document id passed to the editor screen. The id is read from a navigation argument
 * bundle, and two instances are compared by value.
 */
package app.editor;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class EditorFragmentArgs implements NavArgs {
    public final long docId;

    public EditorFragmentArgs(long docId) {
        this.docId = docId;
    }

    public static final EditorFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before reading so the bundle unparcels with this app's classes.
        bundle.setClassLoader(EditorFragmentArgs.class.getClassLoader());
        // doc_id has no default value, so a bundle without it throws IllegalArgumentException
        // instead of yielding a zero id.
        if (bundle.containsKey("doc_id")) {
            return new EditorFragmentArgs(bundle.getLong("doc_id"));
        }
        throw new IllegalArgumentException("Required argument \"doc_id\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorFragmentArgs)) {
            return false;
        }
        // Equality and hashCode both depend on docId alone, so two args with the same id are
        // interchangeable.
        return this.docId == ((EditorFragmentArgs) obj).docId;
    }

    public final int hashCode() {
        return Long.hashCode(this.docId);
    }

    public final String toString() {
        return new StringBuilder("EditorFragmentArgs(docId=").append(this.docId).append(")").toString();
    }
}
