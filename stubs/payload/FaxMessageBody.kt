// Stand-in for the fax gateway client SDK's fax send body (not served): the messages of one fax
// send and the uploaded file they fax; prepare() starts an empty list, each builder adds its message.
package payload

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class FaxMessageBody {
    private val messages = JsonArray()
    private var fileUrl: String? = null

    fun prepare() {
        while (messages.size() > 0) messages.remove(0)
    }

    fun setBuilder(builder: FaxMessageBuilder) {
        messages.add(builder.build())
    }

    /** The address of the uploaded document (an upload's data._url). */
    fun setFileUrl(fileUrl: String?) {
        this.fileUrl = fileUrl
    }

    fun toJson(): JsonObject = JsonObject().apply {
        addProperty("file_url", fileUrl)
        add("messages", messages)
    }
}
