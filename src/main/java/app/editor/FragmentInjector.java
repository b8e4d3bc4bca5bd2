package app.editor;

/**
 * Cast from the fragment's component and called once, on first attach.
 */
public interface FragmentInjector {
    void inject();
}
