package app.category.ui;

/**
 * Cast target for the component returned by c(). inject() runs at most once per fragment instance.
 */
public interface ToolsFragmentInjector {
    void inject();
}
