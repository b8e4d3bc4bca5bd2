// Stand-in for the fax gateway's REST API (not reachable here): a small HTTP server on 127.0.0.1
// that takes uploads of base64 documents (POST /v3/uploads) and fax sends of an uploaded document
// to numbers (POST /v3/fax/send), answering {http_code, response_code, response_msg, data}.
package localservers

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.util.Base64
import java.util.UUID

class FaxServer private constructor(private val server: HttpServer) {

    /** Base URL of the API, e.g. http://127.0.0.1:PORT/v3 (the fax client's fax.api.baseUrl). */
    val baseUrl: String = "http://127.0.0.1:${server.address.port}/v3"

    class SentFax(val to: String, val document: ByteArray)

    private val uploads = LinkedHashMap<String, ByteArray>()
    private val sent = mutableListOf<SentFax>()

    /** The faxes sent so far, oldest first. */
    val sentFaxes: List<SentFax> get() = synchronized(this) { sent.toList() }

    init {
        server.createContext("/v3/") { exchange -> synchronized(this) { handle(exchange) } }
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val request = try {
            gson.fromJson(String(exchange.body()), JsonObject::class.java) ?: JsonObject()
        } catch (e: RuntimeException) {
            return reply(exchange, 400, "BAD_REQUEST", "Body is not JSON.")
        }
        when {
            exchange.requestMethod == "POST" && path == "/v3/uploads" -> upload(exchange, request)
            exchange.requestMethod == "POST" && path == "/v3/fax/send" -> sendFax(exchange, request)
            else -> reply(exchange, 404, "NOT_FOUND", "No such resource.")
        }
    }

    private fun upload(exchange: HttpExchange, request: JsonObject) {
        val content = request.get("content")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        val document = try {
            Base64.getMimeDecoder().decode(content)
        } catch (e: IllegalArgumentException) {
            return reply(exchange, 400, "BAD_REQUEST", "content is not base64.")
        }
        if (document.isEmpty()) return reply(exchange, 400, "BAD_REQUEST", "content is empty.")
        val id = UUID.randomUUID().toString()
        uploads[id] = document
        reply(exchange, 200, "SUCCESS", "Here is your file.", JsonObject().apply { addProperty("_url", "$baseUrl/uploads/$id") })
    }

    /** Sends the uploaded document that file_url names (the gateway requires it) to each message's "to". */
    private fun sendFax(exchange: HttpExchange, request: JsonObject) {
        val fileUrl = request.get("file_url")?.takeIf { it.isJsonPrimitive }?.asString
            ?: return reply(exchange, 400, "BAD_REQUEST", "file_url is required.")
        val document = uploads[fileUrl.substringAfterLast('/')]
        if (document == null) return reply(exchange, 400, "BAD_REQUEST", "No uploaded file to send.")
        val messages = request.getAsJsonArray("messages")?.mapNotNull { it.takeIf { m -> m.isJsonObject }?.asJsonObject }.orEmpty()
        if (messages.isEmpty()) return reply(exchange, 400, "BAD_REQUEST", "No messages.")
        val recipients = messages.map { it.get("to")?.takeIf { to -> to.isJsonPrimitive }?.asString.orEmpty() }
        if (recipients.any { !it.matches(FAX_NUMBER) }) return reply(exchange, 400, "INVALID_RECIPIENT", "Invalid fax number.")
        val results = com.google.gson.JsonArray()
        recipients.forEach { to ->
            sent += SentFax(to, document)
            results.add(JsonObject().apply {
                addProperty("to", to)
                addProperty("status", "SUCCESS")
                addProperty("message_id", UUID.randomUUID().toString())
            })
        }
        reply(exchange, 200, "SUCCESS", "Messages queued for delivery.", JsonObject().apply { add("messages", results) })
    }

    private fun reply(exchange: HttpExchange, status: Int, code: String, message: String, data: JsonObject? = null) {
        exchange.sendJson(status, JsonObject().apply {
            addProperty("http_code", status)
            addProperty("response_code", code)
            addProperty("response_msg", message)
            add("data", data)
        })
    }

    companion object {
        /** An optional +, then 6 to 20 digits. */
        private val FAX_NUMBER = Regex("""\+?\d{6,20}""")

        /** Starts a server on a free port of 127.0.0.1. */
        @JvmStatic
        fun start(): FaxServer {
            val server = startLoopbackServer()
            return FaxServer(server)
        }
    }
}
