package app.file;

/**
 * Abstract source of a size; subclasses decide how it is measured.
 */
public abstract class SizeProvider {

    /**
     * The size of the data.
     */
    public abstract long getSize();
}
