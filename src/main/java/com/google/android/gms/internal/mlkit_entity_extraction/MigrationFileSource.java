/*
 * Routes file operations between a primary source and a migrated source according to the storage
 * mode, which is read again on each call. Ordinal 1 uses only the primary source, ordinal 3 only
 * the migrated source, and ordinal 2 calls the primary source, wraps its outcome with withFallback
 * and hands it to a follow-up function on the executor. Any other ordinal gives a failed future
 * with IllegalStateException. clear also removes local files at primaryUri and legacyUri first,
 * and reports IOException as a failed future instead of throwing it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.net.Uri;

import java.io.IOException;
import java.util.concurrent.Executor;

public final class MigrationFileSource implements FileSource {
    public final StorageConfig storageConfig;
    public final SecondarySource migrated;
    public final SecondarySource legacy;
    public final FlagValues flags;
    public final Uri primaryUri;
    public final PrimarySource primary;
    public final Uri legacyUri;
    public final FileStore fileStore;
    public final Executor executor;

    public MigrationFileSource(PrimarySource primarySource, SecondarySource legacySource, SecondarySource migratedSource, Uri primaryUri, Uri legacyUri, StorageConfig storageConfig, FileStore fileStore, Executor executor, FlagValues flags) {
        this.primary = primarySource;
        this.legacy = legacySource;
        this.migrated = migratedSource;
        this.primaryUri = primaryUri;
        this.legacyUri = legacyUri;
        this.storageConfig = storageConfig;
        this.fileStore = fileStore;
        this.executor = executor;
        this.flags = flags;
    }

    /**
     * Shared by each dispatch method for any mode ordinal other than 1, 2 or 3.
     */
    public static FailedFuture unexpectedStateFailure() {
        IllegalStateException failure = new IllegalStateException("Migration flag had unexpected state");
        return new FailedFuture(failure);
    }

    @Override
    public final Future2 fetch(FileKey key, ModelFile modelFile) {
        StorageMode previousMode = StorageMode.UNDEFINED;
        int mode = storageConfig.getMode().ordinal();
        PrimarySource primary = this.primary;

        if (mode == 1) {
            return primary.fetch(key, modelFile);
        } else if (mode == 2) {
            Future2 futureFetch = primary.fetch(key, modelFile);
            // Because withFallback turns a failure into a result, FetchFunction runs on the
            // executor even when the primary fetch failed.
            return FutureUtils.transformAsync(withFallback(futureFetch), new FetchFunction(this, key, modelFile, 2), this.executor);
        } else if (mode == 3) {
            return migrated.fetch(key, modelFile);
        } else {
            return unexpectedStateFailure();
        }
    }

    @Override
    public final Future2 getCached(FileKey key) {
        StorageMode previousMode = StorageMode.UNDEFINED;
        int mode = storageConfig.getMode().ordinal();
        PrimarySource primary = this.primary;

        if (mode == 1) {
            return primary.getCached(key);
        } else if (mode == 2) {
            Future2 futureCached = primary.getCached(key);
            // The primary lookup's outcome, success or failure, reaches FetchCachedFunction as a
            // value rather than a failure.
            return FutureUtils.transformAsync(withFallback(futureCached), new FetchCachedFunction(this, key, 1), this.executor);
        } else if (mode == 3) {
            return migrated.getCached(key);
        } else {
            return unexpectedStateFailure();
        }
    }

    // Maps the outcome of the future into a result, turning any exception into a failed result.
    public final FallbackFuture withFallback(Future2 future) {
        IdentityFunction identityFunction = IdentityFunction.INSTANCE;
        Executor executor = this.executor;
        Future2 transform = FutureUtils.transform(future, identityFunction, executor);
        FailureResultMapper failureMapper = FailureResultMapper.INSTANCE;
        // Exceptions are caught after the identity transform, so a failure from the source future
        // ends up as the mapped result instead of failing the returned future.
        return FutureUtils.catching(transform, Exception.class, failureMapper, executor);
    }

    public final void deleteIfExists(Uri uri) throws IOException {
        FileStore fileStore = this.fileStore;
        // Checking exists first means an absent file is not an error; an IOException from either
        // call goes up to clear, which turns it into a failed future.
        if (fileStore.exists(uri)) {
            fileStore.delete(uri);
        }
    }

    public final Future2 resultOf(ResultEvent resultA, ResultEvent resultB) {
        boolean logMismatch = Logger2.isLoggable(this.flags.isEnabled());
        if (logMismatch) {
            resultA.equals(resultB);
        }

        // The returned future depends only on resultA: its value completes it, or its error fails
        // it.
        if (resultA.success) {
            Object value = resultA.value();
            return FutureUtils.immediateFuture(value);
        } else {
            Object error = resultA.error();
            Throwable throwable = (Throwable) error;
            throwable.getClass();
            return new FailedFuture(throwable);
        }
    }

    @Override
    public final Future2 getFile() {
        StorageMode previousMode = StorageMode.UNDEFINED;
        int mode = storageConfig.getMode().ordinal();
        PrimarySource primary = this.primary;

        if (mode == 1) {
            return primary.getFile();
        } else if (mode == 2) {
            // As with fetch, the primary outcome is wrapped so GetFileFunction runs whether or not
            // the primary call succeeded.
            Future2 primaryFuture = primary.getFile();
            Future2 withFallback = withFallback(primaryFuture);
            Executor executor = this.executor;
            GetFileFunction getFileFunction = new GetFileFunction(this);
            return FutureUtils.transformAsync(withFallback, getFileFunction, executor);
        } else if (mode == 3) {
            return migrated.getFile();
        } else {
            return unexpectedStateFailure();
        }
    }

    @Override
    public final Future2 clear() {
        StorageMode previousMode = StorageMode.UNDEFINED;
        int mode = storageConfig.getMode().ordinal();
        PrimarySource primary = this.primary;
        Uri primaryUri = this.primaryUri;
        Uri legacyUri = this.legacyUri;

        if (mode == 1) {
            // The legacy file is deleted even when deleting the primary file fails.
            try {
                try {
                    deleteIfExists(primaryUri);
                } finally {
                    deleteIfExists(legacyUri);
                }
            } catch (IOException e) {
                return new FailedFuture(e);
            }
            return primary.clear();
        } else if (mode == 2) {
            try {
                // In this mode only the legacy file is removed locally; the primary file is left
                // for the primary source's own clear.
                deleteIfExists(legacyUri);
            } catch (IOException e) {
                return new FailedFuture(e);
            }
            Future2 clearFuture = primary.clear();
            Executor executor = this.executor;
            ClearFunction clearFunction = new ClearFunction(this);
            // ClearFunction runs only after the primary clear completes successfully, since this
            // future is not wrapped with withFallback.
            return FutureUtils.transformAsync(clearFuture, clearFunction, executor);
        } else if (mode == 3) {
            try {
                // If deleting the local primary file fails, migrated.clear is never called.
                deleteIfExists(primaryUri);
            } catch (IOException e) {
                return new FailedFuture(e);
            }
            return migrated.clear();
        } else {
            return unexpectedStateFailure();
        }
    }
}
