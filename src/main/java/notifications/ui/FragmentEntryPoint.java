package notifications.ui;

/**
 * The component from c() is cast to this type before inject() is called.
 */
public interface FragmentEntryPoint {

    void inject();

}
