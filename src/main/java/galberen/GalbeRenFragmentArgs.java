/*
 * Navigation arguments for the crop screen: a document id and an image URI string, both required.
 * fromBundle reads them under the keys doc_id and image_uri. It throws IllegalArgumentException
 * when either key is missing or image_uri is null. equals, hashCode and toString use both fields.
 */
package galberen;

import android.os.Bundle;

public final class GalbeRenFragmentArgs implements androidx.navigation.NavArgs {
    public final long docId;
    public final String imageUri;

    public GalbeRenFragmentArgs(long docId, String imageUri) {
        this.docId = docId;
        this.imageUri = imageUri;
    }

    public static GalbeRenFragmentArgs fromBundle(Bundle bundle) {
        // Setting the class loader lets the bundle unparcel values whose classes this loader
        // knows.
        bundle.setClassLoader(GalbeRenFragmentArgs.class.getClassLoader());
        long docId;
        // containsKey is checked first because getLong returns 0 for a missing key, which could
        // not be told apart from a real id of 0.
        if (bundle.containsKey("doc_id")) {
            docId = bundle.getLong("doc_id");
        } else {
            throw new IllegalArgumentException("Required argument \"doc_id\" is missing and does not have an android:defaultValue");
        }
        String imageUri;
        if (bundle.containsKey("image_uri")) {
            imageUri = bundle.getString("image_uri");
            // A key that is present but holds null is rejected too, so fromBundle never yields a
            // null imageUri.
            if (imageUri == null) {
                throw new IllegalArgumentException("Argument \"image_uri\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"image_uri\" is missing and does not have an android:defaultValue");
        }
        return new GalbeRenFragmentArgs(docId, imageUri);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GalbeRenFragmentArgs that = (GalbeRenFragmentArgs) object;
        // docId is compared by value, imageUri by string content.
        return docId == that.docId && imageUri.equals(that.imageUri);
    }

    @Override
    public int hashCode() {
        // For example, docId 5 has Long.hashCode 5, so the result is 5*31 + imageUri.hashCode().
        return Long.hashCode(docId) * 31 + imageUri.hashCode();
    }

    @Override
    public String toString() {
        return "GalbeRenFragmentArgs(docId=" + docId + ", imageUri=" + imageUri + ")";
    }
}
