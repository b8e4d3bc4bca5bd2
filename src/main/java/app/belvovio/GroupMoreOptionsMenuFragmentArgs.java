/*
 * Carries the single group id a navigation destination receives; fromBundle reads it from the
 * "group_id" key, and equality, hashing and the text form depend on that id alone.
 */
package app.belvovio;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class GroupMoreOptionsMenuFragmentArgs implements NavArgs {
    public final long groupId;

    public GroupMoreOptionsMenuFragmentArgs(long groupId) {
        this.groupId = groupId;
    }

    public static final GroupMoreOptionsMenuFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(GroupMoreOptionsMenuFragmentArgs.class.getClassLoader());
        // The key test is needed because getLong returns 0 for an absent key, which would look
        // like a real id of 0; a missing key throws IllegalArgumentException instead.
        if (bundle.containsKey("group_id")) {
            return new GroupMoreOptionsMenuFragmentArgs(bundle.getLong("group_id"));
        }
        throw new IllegalArgumentException("Required argument \"group_id\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof GroupMoreOptionsMenuFragmentArgs && this.groupId == ((GroupMoreOptionsMenuFragmentArgs) obj).groupId);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.groupId);
    }

    @Override
    public final String toString() {
        return new StringBuilder("GroupMoreOptionsMenuFragmentArgs(groupId=").append(this.groupId).append(")").toString();
    }
}
