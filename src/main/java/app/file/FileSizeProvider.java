package app.file;

import java.io.File;

/**
 * A [SizeProvider] implementation that supplies the size of a file.
 */
public final class FileSizeProvider extends SizeProvider {
    public final File file;

    public FileSizeProvider(File file){this.file=file;}

    @Override
    public final long getSize(){
        // File.length returns 0 for a missing file, so it reads as empty.
        return file.length();
    }
}
