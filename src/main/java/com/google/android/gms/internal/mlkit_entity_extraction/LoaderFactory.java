package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.Executor;

/**
 * Creates a ContentUriLoader from the given options, string, executor and file store.
 */
public abstract class LoaderFactory {
    public abstract ContentUriLoader create(LoaderOptions loaderOptions, String str, Executor executor, FileStore fileStore);
}
