/*
 * Handles the outcome of a shared-file lookup. With no file, it logs the key and returns a future
 * failed with SHARED_FILE_NOT_FOUND_ERROR. Otherwise it copies the file with the stored download
 * options, fetches it through the FileSource, and passes the result to FileKeyFunction for the
 * same key on the executor.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import androidx.viewpager2.widget.d_2;

import java.util.concurrent.Executor;

public final class SharedFileFunction implements Function {
    public final FileSource fileSource;
    public final FileKey fileKey;
    public final DownloadOptions options;
    public final Executor executor;

    public SharedFileFunction(FileKey fileKey, DownloadOptions options, FileSource fileSource, Executor executor) {
        this.fileKey = fileKey;
        this.options = options;
        this.fileSource = fileSource;
        this.executor = executor;
    }

    @Override
    public final Future2 apply(Object inputFile) {
        ModelFile sharedFile = (ModelFile) inputFile;
        FileKey key = this.fileKey;

        if (sharedFile == null) {
            Logger2.log("DownloaderCallbackImpl", "%s: Shared file not found, newFileKey = %s", key);

            d_2 abortBuilder = new d_2();
            abortBuilder.c = ErrorCode.SHARED_FILE_NOT_FOUND_ERROR;
            Failure failure = abortBuilder.d();
            return new FailedFuture(failure);
        } else {
            // The lookup's file is left unchanged; setOptions acts on a builder copy and the
            // rebuilt file is what gets fetched.
            ModelFileBuilder fileBuilder = (ModelFileBuilder) sharedFile.toBuilder();
            fileBuilder.setOptions(options);
            ModelFile downloadedFile = (ModelFile) fileBuilder.build();

            FileSource fileSource = this.fileSource;
            Future2 sourceFuture = fileSource.fetch(key, downloadedFile);
            FileKeyFunction fileKeyFunction = new FileKeyFunction(key, 1);
            return FutureUtils.transformAsync(sourceFuture, fileKeyFunction, this.executor);
        }
    }
}
