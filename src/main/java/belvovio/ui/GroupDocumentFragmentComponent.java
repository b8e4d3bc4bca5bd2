package belvovio.ui;

/**
 * BaseBindingFragment casts the result of c() to this type and calls inject() once on attach.
 */
public interface GroupDocumentFragmentComponent {
    void inject();
}
