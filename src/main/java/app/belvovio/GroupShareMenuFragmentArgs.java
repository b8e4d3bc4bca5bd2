/*
 * Carries a document id and a save-as-PDF flag between navigation destinations, read from the
 * "doc_id" and "save_pdf" bundle keys; both keys are required and equality covers both values.
 */
package app.belvovio;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class GroupShareMenuFragmentArgs implements NavArgs {
    public final long docId;
    public final boolean savePdf;

    public GroupShareMenuFragmentArgs(long docId, boolean savePdf) {
        this.docId = docId;
        this.savePdf = savePdf;
    }

    public static final GroupShareMenuFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(GroupShareMenuFragmentArgs.class.getClassLoader());
        // doc_id is tested first, so a bundle lacking both keys reports doc_id as missing; the key
        // tests also keep a default 0 or false from passing as real values.
        if (bundle.containsKey("doc_id")) {
            long docId = bundle.getLong("doc_id");
            if (bundle.containsKey("save_pdf")) {
                return new GroupShareMenuFragmentArgs(docId, bundle.getBoolean("save_pdf"));
            }
            throw new IllegalArgumentException("Required argument \"save_pdf\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"doc_id\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupShareMenuFragmentArgs)) {
            return false;
        }
        GroupShareMenuFragmentArgs groupShareMenuFragmentArgs = (GroupShareMenuFragmentArgs) obj;
        return this.docId == groupShareMenuFragmentArgs.docId && this.savePdf == groupShareMenuFragmentArgs.savePdf;
    }

    @Override
    public final int hashCode() {
        // The hash is Long.hashCode(docId) * 31 plus 1 for a true flag or 0 for false; for example
        // docId 5 with savePdf true gives 5 * 31 + 1 = 156.
        int hashCode = Long.hashCode(this.docId) * 31;
        boolean z = this.savePdf;
        int i = 1;
        // When the flag is false this branch sets i to 0; when true, i stays 1.
        if (!z) {
            i = z ? 1 : 0;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder("GroupShareMenuFragmentArgs(docId=");
        s.append(this.docId);
        s.append(", savePdf=");
        s.append(this.savePdf);
        s.append(')');
        return s.toString();
    }
}
