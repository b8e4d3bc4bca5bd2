// Stand-in for ML Kit entity extraction's entity (com.google.mlkit:entity-extraction, not served):
// the kind of thing an annotated span of text is.
package com.google.mlkit.nl.entityextraction

class Entity(val type: Int) {
    override fun toString() = "Entity(type=$type)"

    companion object {
        const val TYPE_ADDRESS = 1
        const val TYPE_EMAIL = 3
        const val TYPE_PHONE = 8
        const val TYPE_URL = 10
    }
}
