package app.theme.ui;

/**
 * The component is cast to this in onAttach. inject takes no target.
 */
public interface ThemeInjector {
    void inject();
}
