// Stand-in for ML Kit entity extraction's client (com.google.mlkit:entity-extraction, not served).
package com.google.mlkit.nl.entityextraction

import com.google.android.gms.tasks.Task
import java.io.Closeable

interface EntityExtractor : Closeable {
    /** Nothing is downloaded here: the extractor needs no model. */
    fun downloadModelIfNeeded(): Task<Void>

    fun annotate(text: String): Task<List<EntityAnnotation>>
}
