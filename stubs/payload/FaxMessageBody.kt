// Stand-in for the fax gateway client SDK's fax send body (not served): the messages of one fax
// send; prepare() starts an empty list, each builder adds its message.
package payload

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class FaxMessageBody {
    private val messages = JsonArray()

    fun prepare() {
        while (messages.size() > 0) messages.remove(0)
    }

    fun setBuilder(builder: FaxMessageBuilder) {
        messages.add(builder.build())
    }

    fun toJson(): JsonObject = JsonObject().apply { add("messages", messages) }
}
