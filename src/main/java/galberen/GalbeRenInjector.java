package galberen;

/**
 * Cast target for the component in GalbeRenHiltFragment.onAttach. inject runs there at most
 * once per fragment.
 */
public interface GalbeRenInjector {
    void inject();
}
