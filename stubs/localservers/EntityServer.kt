// Stand-in for the entity analysis API (POST {base}/documents:analyzeEntities, not reachable
// here): a small HTTP server on 127.0.0.1 that reads document.content and answers
// {entities: [{name, type, metadata, salience, mentions: [{text: {content, beginOffset}, type}]}],
// language}, with a line of two or three capitalised words (so no digit, '@' or web address) as a
// PERSON.
package localservers

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer

class EntityServer private constructor(private val server: HttpServer) {

    /** Base URL of the API, e.g. http://127.0.0.1:PORT/v1/ (the app's entity.api.baseUrl). */
    val baseUrl: String = "http://127.0.0.1:${server.address.port}/v1/"

    private val contents = mutableListOf<String>()

    /** The document contents of the requests so far, oldest first. */
    val requests: List<String> get() = synchronized(this) { contents.toList() }

    init {
        server.createContext("/v1/") { exchange -> synchronized(this) { handle(exchange) } }
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST" || exchange.requestURI.path != "/v1/documents:analyzeEntities") {
            return exchange.sendJson(404, error(404, "Not found."))
        }
        val content = try {
            gson.fromJson(String(exchange.body()), JsonObject::class.java)
                ?.getAsJsonObject("document")?.get("content")?.takeIf { it.isJsonPrimitive }?.asString
        } catch (e: RuntimeException) {
            null
        } ?: return exchange.sendJson(400, error(400, "document.content is missing."))
        contents += content
        val lines = content.lines()
        val persons = lines.withIndex().filter { (_, line) -> line.trim().matches(PERSON) }
        val entities = JsonArray()
        persons.forEach { (index, line) ->
            val name = line.trim()
            val offset = lines.take(index).sumOf { it.toByteArray().size + 1 } + line.indexOf(name)
            entities.add(JsonObject().apply {
                addProperty("name", name)
                addProperty("type", "PERSON")
                add("metadata", JsonObject())
                addProperty("salience", 1.0 / persons.size)
                add("mentions", JsonArray().apply {
                    add(JsonObject().apply {
                        add("text", JsonObject().apply {
                            addProperty("content", name)
                            addProperty("beginOffset", offset)
                        })
                        addProperty("type", "PROPER")
                    })
                })
            })
        }
        exchange.sendJson(200, JsonObject().apply {
            add("entities", entities)
            addProperty("language", "en")
        })
    }

    private fun error(code: Int, message: String) = JsonObject().apply {
        add("error", JsonObject().apply {
            addProperty("code", code)
            addProperty("message", message)
        })
    }

    companion object {
        /** Two or three words of a capital and letters, apostrophes or hyphens. */
        private val PERSON = Regex("""\p{Lu}[\p{L}'-]*(?:\s+\p{Lu}[\p{L}'-]*){1,2}""")

        /** Starts a server on a free port of 127.0.0.1. */
        @JvmStatic
        fun start(): EntityServer = EntityServer(startLoopbackServer())
    }
}
