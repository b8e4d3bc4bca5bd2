// Stand-in for ML Kit entity extraction's annotation (com.google.mlkit:entity-extraction, not
// served): a span of the input text [start, end) and the entities found there.
package com.google.mlkit.nl.entityextraction

class EntityAnnotation(val start: Int, val end: Int, val annotatedText: String, val entities: List<Entity>) {
    override fun toString() = "EntityAnnotation($start-$end '$annotatedText' $entities)"
}
