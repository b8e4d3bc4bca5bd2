// Stand-in for ML Kit entity extraction's options (com.google.mlkit:entity-extraction, not
// served): the model language. Phone numbers are read for the device's region.
package com.google.mlkit.nl.entityextraction

class EntityExtractorOptions private constructor(val modelIdentifier: String) {

    class Builder(private val modelIdentifier: String) {
        fun build() = EntityExtractorOptions(modelIdentifier)
    }

    companion object {
        const val ENGLISH = "english"
    }
}
