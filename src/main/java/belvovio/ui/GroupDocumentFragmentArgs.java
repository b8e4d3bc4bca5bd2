/*
 * Navigation arguments for the group-document screen. fromBundle parses them from a Bundle and
 * requires both keys, and instances are compared by value.
 */
package belvovio.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class GroupDocumentFragmentArgs implements NavArgs {
    public final long groupId;
    public final boolean showReview;

    public GroupDocumentFragmentArgs(long groupId, boolean showReview) {
        this.groupId = groupId;
        this.showReview = showReview;
    }

    public static final GroupDocumentFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader before any key is read, because Bundle uses it when unparcelling
        // its contents.
        bundle.setClassLoader(GroupDocumentFragmentArgs.class.getClassLoader());
        // group_id is checked first, so a bundle missing both keys, such as an empty one, fails
        // with the group_id message.
        if (!bundle.containsKey("group_id")) {
            throw new IllegalArgumentException("Required argument \"group_id\" is missing and does not have an android:defaultValue");
        } else if (!bundle.containsKey("show_review")) {
            throw new IllegalArgumentException("Required argument \"show_review\" is missing and does not have an android:defaultValue");
        } else {
            return new GroupDocumentFragmentArgs(bundle.getLong("group_id"), bundle.getBoolean("show_review"));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupDocumentFragmentArgs)) {
            return false;
        }
        GroupDocumentFragmentArgs groupDocumentFragmentArgs = (GroupDocumentFragmentArgs) obj;
        // Equal only when both groupId and showReview match, which keeps equals consistent with
        // hashCode.
        if (this.groupId != groupDocumentFragmentArgs.groupId || this.showReview != groupDocumentFragmentArgs.showReview) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields: for groupId 2 and showReview true, Long.hashCode(2) is 2, giving 2
        // * 31 + 1 = 63.
        int a = Long.hashCode(this.groupId) * 31;
        boolean z = this.showReview;
        if (z) {
            z = true;
        }
        return a + (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Produces text such as GroupDocumentFragmentArgs(groupId=7, showReview=false).
        StringBuilder sb = new StringBuilder();
        sb.append("GroupDocumentFragmentArgs(groupId=");
        sb.append(this.groupId);
        sb.append(", showReview=");
        sb.append(this.showReview);
        sb.append(')');
        return sb.toString();
    }
}
