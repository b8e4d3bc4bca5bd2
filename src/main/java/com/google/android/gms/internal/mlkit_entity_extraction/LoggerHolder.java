package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.logging.Logger;

public final class LoggerHolder {
    /**
     * One logger named after this class, shared through a static field.
     */
    public static final Logger LOGGER = Logger.getLogger(LoggerHolder.class.getName());
}
