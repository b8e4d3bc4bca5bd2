// Stand-in for ML Kit entity extraction's client factory (com.google.mlkit:entity-extraction, not
// served).
package com.google.mlkit.nl.entityextraction

object EntityExtraction {
    @JvmStatic
    fun getClient(options: EntityExtractorOptions): EntityExtractor = TextEntityExtractor(options)
}
