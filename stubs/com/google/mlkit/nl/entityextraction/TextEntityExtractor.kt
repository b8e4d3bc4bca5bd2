// Stand-in for ML Kit entity extraction's on-device annotator (com.google.mlkit:entity-extraction,
// not served): finds phone numbers (libphonenumber), e-mail addresses, web addresses and street
// addresses in plain text.
package com.google.mlkit.nl.entityextraction

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

internal class TextEntityExtractor(private val options: EntityExtractorOptions) : EntityExtractor {

    override fun downloadModelIfNeeded(): Task<Void> = Tasks.forResult(null)

    override fun annotate(text: String): Task<List<EntityAnnotation>> = Tasks.forResult(find(text))

    override fun close() {}

    private fun find(text: String): List<EntityAnnotation> {
        val found = mutableListOf<EntityAnnotation>()
        fun add(start: Int, end: Int, type: Int) {
            // A span inside one already found (e.g. the domain of an e-mail address) is not added.
            if (found.none { start < it.end && end > it.start }) {
                found += EntityAnnotation(start, end, text.substring(start, end), listOf(Entity(type)))
            }
        }
        EMAIL.findAll(text).forEach { add(it.range.first, it.range.last + 1, Entity.TYPE_EMAIL) }
        URL.findAll(text).forEach { add(it.range.first, it.range.last + 1, Entity.TYPE_URL) }
        val region = Locale.getDefault().country.ifEmpty { "US" }
        PhoneNumberUtil.getInstance().findNumbers(text, region).forEach { add(it.start(), it.end(), Entity.TYPE_PHONE) }
        addresses(text).forEach { add(it.first, it.last + 1, Entity.TYPE_ADDRESS) }
        return found.sortedBy { it.start }
    }

    companion object {
        private val EMAIL = Regex("""[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\.[A-Za-z]{2,}""")
        private val URL = Regex("""\b(?:https?://|www\.)[^\s<>"]+[^\s<>".,;:!?)]|\b[A-Za-z0-9-]+(?:\.[A-Za-z0-9-]+)*\.(?:com|org|net|edu|gov|io|co|biz|info)(?:/[^\s<>"]*[^\s<>".,;:!?)])?\b""", RegexOption.IGNORE_CASE)
        // A line holding a house number, then up to five words and a street type, e.g.
        // "221 Baker Street, Suite 4".
        private val STREET_LINE = Regex(
            """\b\d{1,6}[A-Za-z]?[ \t]+(?:[A-Za-z0-9.'-]+[ \t]+){0,5}(?:Street|St|Avenue|Ave|Road|Rd|Boulevard|Blvd|Lane|Ln|Drive|Dr|Court|Ct|Way|Place|Pl|Square|Sq|Parkway|Pkwy|Highway|Hwy|Terrace|Circle)\b.*""",
            RegexOption.IGNORE_CASE
        )
        // A town line that may follow it, e.g. "Springfield, IL 62704".
        private val TOWN_LINE = Regex("""[ \t]*[A-Za-z][A-Za-z .'-]*,?[ \t]+[A-Za-z]{2,}\.?[ \t]*[A-Z0-9]{2,}(?:[ -][A-Z0-9]{3,4})?[ \t]*""")

        /** Spans of street lines, each with the town line after it when there is one. */
        private fun addresses(text: String): List<IntRange> {
            val spans = mutableListOf<IntRange>()
            for (street in STREET_LINE.findAll(text)) {
                var end = street.range.last + 1
                val nextLineStart = end + 1
                if (nextLineStart < text.length && text[end] == '\n') {
                    val nextLineEnd = text.indexOf('\n', nextLineStart).let { if (it < 0) text.length else it }
                    if (TOWN_LINE.matches(text.substring(nextLineStart, nextLineEnd))) end = nextLineEnd
                }
                spans += street.range.first until text.substring(0, end).trimEnd().length
            }
            return spans
        }
    }
}
