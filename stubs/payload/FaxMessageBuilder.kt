// Stand-in for the fax gateway client SDK's fax message builder (not served): one message to a
// recipient fax number.
package payload

import com.google.gson.JsonObject

class FaxMessageBuilder {
    private var recipient: String? = null

    fun setRecipient(recipient: String) {
        this.recipient = recipient
    }

    /** The message as the API takes it; a recipient must have been set. */
    fun build(): JsonObject = JsonObject().apply {
        addProperty("to", checkNotNull(recipient) { "No recipient" })
        addProperty("source", "android")
    }
}
