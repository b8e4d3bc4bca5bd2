package app.belvovio;

/**
 * Resolved from the fragment's component. inject() runs at most once per fragment, guarded by the
 * base's injected flag.
 */
public interface GroupShareMenuInjector {
    void inject();
}
