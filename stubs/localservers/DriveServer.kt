// Stand-in for Google Drive's REST API v3 (not reachable here): a small HTTP server on 127.0.0.1
// that the Drive client library talks to when its root URL is rootUrl. It keeps each account's
// files (by the request's bearer token) and answers files.list (q, spaces, pageSize, pageToken),
// files.create with media (multipart, media or resumable upload), files.get (metadata or
// alt=media, also under /download, with Range) and files.delete.
package localservers

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.util.UUID

/**
 * Serves a subset of Drive v3 from in-memory maps. Every request runs through handle under one
 * lock; handle picks the account's file map by bearer token and routes by path and method to list,
 * media, upload, resume or created. A resumable upload keeps its bytes in uploads across requests
 * until the declared total has arrived, and its chunks must come in order. Nothing is written to
 * disk.
 */
class DriveServer private constructor(private val server: HttpServer) {

    /** Root URL for the Drive client (Drive.Builder.setRootUrl), e.g. http://127.0.0.1:PORT/. */
    val rootUrl: String = "http://127.0.0.1:${server.address.port}/"

    private class StoredFile(
        val id: String,
        val name: String,
        val mimeType: String,
        val parents: List<String>,
        val content: ByteArray,
        val created: Instant,
    )

    private class Upload(val account: String, val metadata: JsonObject, val mimeType: String, val data: ByteArrayOutputStream = ByteArrayOutputStream())

    private val accounts = HashMap<String, MutableMap<String, StoredFile>>()
    private val uploads = HashMap<String, Upload>()

    init {
        server.createContext("/") { exchange ->
            synchronized(this) {
                try {
                    handle(exchange)
                } catch (e: BadRequest) {
                    error(exchange, 400, e.message ?: "Bad Request")
                }
            }
        }
    }

    fun stop() = server.stop(0)

    private class BadRequest(message: String) : Exception(message)

    private fun handle(exchange: HttpExchange) {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        // Any non-empty bearer token is accepted and gets its own empty file store on first use,
        // whereas Drive checks the OAuth token and answers 401 when it is invalid.
        if (token.isNullOrEmpty()) return error(exchange, 401, "Login Required.")
        val files = accounts.getOrPut(token) { LinkedHashMap() }
        val path = exchange.requestURI.path
        val query = exchange.query()
        val method = exchange.requestMethod
        when {
            path == "/drive/v3/files" && method == "GET" -> list(exchange, files, query)
            path == "/drive/v3/files" && method == "POST" ->
                created(exchange, files, exchange.body().metadata(), "application/octet-stream", ByteArray(0))
            path.startsWith("/drive/v3/files/") || path.startsWith("/download/drive/v3/files/") -> {
                val file = files[path.substringAfterLast('/')] ?: return error(exchange, 404, "File not found.")
                // Only GET and DELETE are handled on a file, so files.update (PATCH), which Drive
                // supports, gets 405 here.
                when (method) {
                    "GET" -> if (query["alt"] == "media") media(exchange, file) else exchange.sendJson(200, file.toJson())
                    "DELETE" -> {
                        // The file is removed at once with no trash, so a query with trashed =
                        // true never matches anything here.
                        files.remove(file.id)
                        exchange.send(204, ByteArray(0), "application/json")
                    }
                    else -> error(exchange, 405, "Method not allowed.")
                }
            }
            path == "/upload/drive/v3/files" && method == "POST" -> upload(exchange, token, files, query)
            path == "/upload/drive/v3/files" && method == "PUT" -> resume(exchange, token, files, query)
            else -> error(exchange, 404, "Not Found")
        }
    }

    /**
     * orderBy and fields are ignored. Results come in creation order, and pageToken is the decimal
     * offset into the matches: with pageSize 2 and 5 matches, the next tokens are "2" and then
     * "4".
     */
    private fun list(exchange: HttpExchange, files: Map<String, StoredFile>, query: Map<String, String>) {
        val filter = parseQuery(query["q"].orEmpty())
        val spaces = query["spaces"].orEmpty().ifEmpty { "drive" }.split(',').map { it.trim() }
        val matching = files.values.filter { file ->
            val space = if (APP_DATA in file.parents) "appDataFolder" else "drive"
            space in spaces && filter(file)
        }
        val start = query["pageToken"]?.toIntOrNull() ?: 0
        val size = query["pageSize"]?.toIntOrNull()?.coerceIn(1, 1000) ?: 100
        val page = matching.drop(start).take(size)
        exchange.sendJson(200, JsonObject().apply {
            addProperty("kind", "drive#fileList")
            add("files", JsonArray().apply { page.forEach { add(it.toJson()) } })
            if (start + size < matching.size) addProperty("nextPageToken", (start + size).toString())
        })
    }

    /** Sends the file's bytes, or with a Range header "bytes=a-b" only those (206). */
    private fun media(exchange: HttpExchange, file: StoredFile) {
        // A suffix range such as bytes=-500 does not match this pattern, so the whole file is sent
        // with 200, unlike standard HTTP range handling.
        val range = exchange.requestHeaders.getFirst("Range")?.let { Regex("""bytes=(\d+)-(\d*)""").matchEntire(it) }
        if (range == null || file.content.isEmpty()) return exchange.send(200, file.content, file.mimeType)
        val first = range.groupValues[1].toInt()
        if (first >= file.content.size) return error(exchange, 416, "Requested range not satisfiable.")
        val last = (range.groupValues[2].toIntOrNull() ?: Int.MAX_VALUE).coerceAtMost(file.content.size - 1)
        exchange.responseHeaders.set("Content-Range", "bytes $first-$last/${file.content.size}")
        exchange.send(206, file.content.copyOfRange(first, last + 1), file.mimeType)
    }

    private fun upload(exchange: HttpExchange, account: String, files: MutableMap<String, StoredFile>, query: Map<String, String>) {
        val body = exchange.body()
        val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        when (query["uploadType"]) {
            "media" -> created(exchange, files, JsonObject(), contentType.ifEmpty { "application/octet-stream" }, body)
            "multipart" -> {
                val boundary = contentType.substringAfter("boundary=", "").trim('"')
                if (boundary.isEmpty()) throw BadRequest("Missing multipart boundary.")
                val parts = multipartParts(body, boundary)
                if (parts.size != 2) throw BadRequest("Expected metadata and media parts.")
                val mediaType = parts[1].first["content-type"] ?: "application/octet-stream"
                created(exchange, files, parts[0].second.metadata(), mediaType, parts[1].second)
            }
            "resumable" -> {
                val id = UUID.randomUUID().toString()
                val mediaType = exchange.requestHeaders.getFirst("X-Upload-Content-Type") ?: "application/octet-stream"
                uploads[id] = Upload(account, body.metadata(), mediaType)
                exchange.responseHeaders.set("Location", "${rootUrl}upload/drive/v3/files?uploadType=resumable&upload_id=$id")
                exchange.send(200, ByteArray(0), "application/json")
            }
            else -> throw BadRequest("Invalid uploadType.")
        }
    }

    /** One chunk of a resumable upload, with Content-Range "bytes a-b/total", "bytes a-b/ *" or "bytes * /total". */
    private fun resume(exchange: HttpExchange, account: String, files: MutableMap<String, StoredFile>, query: Map<String, String>) {
        val upload = uploads[query["upload_id"]]?.takeIf { it.account == account } ?: return error(exchange, 404, "Upload not found.")
        val chunk = exchange.body()
        val range = exchange.requestHeaders.getFirst("Content-Range").orEmpty()
        val total = range.substringAfter('/', "*").toLongOrNull()
        if (!range.startsWith("bytes */")) {
            val first = range.removePrefix("bytes ").substringBefore('-').toLongOrNull() ?: throw BadRequest("Invalid Content-Range.")
            if (first != upload.data.size().toLong()) throw BadRequest("Chunk does not follow the received bytes.")
            upload.data.write(chunk)
        }
        if (total != null && upload.data.size().toLong() == total) {
            uploads.remove(query["upload_id"])
            created(exchange, files, upload.metadata, upload.mimeType, upload.data.toByteArray())
        } else {
            if (upload.data.size() > 0) exchange.responseHeaders.set("Range", "bytes=0-${upload.data.size() - 1}")
            exchange.send(308, ByteArray(0), "application/json")
        }
    }

    private fun created(exchange: HttpExchange, files: MutableMap<String, StoredFile>, metadata: JsonObject, mediaType: String, content: ByteArray) {
        val parents = metadata.getAsJsonArray("parents")?.map { it.asString }?.ifEmpty { null } ?: listOf("root")
        val file = StoredFile(
            id = UUID.randomUUID().toString().replace("-", ""),
            name = metadata.get("name")?.asString ?: "Untitled",
            mimeType = metadata.get("mimeType")?.asString ?: mediaType,
            parents = parents,
            content = content,
            created = Instant.now(),
        )
        files[file.id] = file
        exchange.sendJson(200, file.toJson())
    }

    private fun StoredFile.toJson() = JsonObject().apply {
        addProperty("kind", "drive#file")
        addProperty("id", id)
        addProperty("name", name)
        addProperty("mimeType", mimeType)
        add("parents", JsonArray().apply { parents.forEach { add(it) } })
        addProperty("size", content.size.toString())
        addProperty("createdTime", created.toString())
        // modifiedTime repeats createdTime because a stored file is never changed after it is
        // created.
        addProperty("modifiedTime", created.toString())
    }

    private fun ByteArray.metadata(): JsonObject =
        if (isEmpty()) JsonObject() else try {
            gson.fromJson(String(this), JsonObject::class.java) ?: JsonObject()
        } catch (e: RuntimeException) {
            throw BadRequest("Metadata is not JSON.")
        }

    private fun error(exchange: HttpExchange, status: Int, message: String) {
        exchange.sendJson(status, JsonObject().apply {
            add("error", JsonObject().apply {
                addProperty("code", status)
                addProperty("message", message)
            })
        })
    }

    companion object {
        private const val APP_DATA = "appDataFolder"

        /** Starts a server on a free port of 127.0.0.1. */
        @JvmStatic
        fun start(): DriveServer {
            val server = startLoopbackServer()
            return DriveServer(server)
        }

        /**
         * Parses a files.list query: clauses joined by "and", each one of name (=, !=, contains),
         * mimeType (=, !=), 'id' in parents, or trashed (= true/false; nothing here is trashed).
         */
        private fun parseQuery(q: String): (StoredFile) -> Boolean {
            if (q.isBlank()) return { true }
            // Only clauses joined by "and" in the forms listed above are accepted. Drive also
            // accepts or, not, parentheses and other fields, but here they give 400.
            val clauses = splitAnd(q).map { clause ->
                CLAUSE.matchEntire(clause.trim())?.destructured ?: throw BadRequest("Invalid Value")
            }.map { (field, op, literal, inParent) ->
                val value = literal.unquote()
                when {
                    inParent.isNotEmpty() -> { file: StoredFile -> inParent.unquote() in file.parents }
                    field == "trashed" && op == "=" && (value == "true" || value == "false") -> { _: StoredFile -> value == "false" }
                    field == "name" && op == "=" -> { file: StoredFile -> file.name == value }
                    field == "name" && op == "!=" -> { file: StoredFile -> file.name != value }
                    field == "name" && op == "contains" -> { file: StoredFile -> file.name.contains(value) }
                    field == "mimeType" && op == "=" -> { file: StoredFile -> file.mimeType == value }
                    field == "mimeType" && op == "!=" -> { file: StoredFile -> file.mimeType != value }
                    else -> throw BadRequest("Invalid Value")
                }
            }
            return { file -> clauses.all { it(file) } }
        }

        private val CLAUSE = Regex("""(?:(name|mimeType|trashed)\s*(=|!=|contains)\s*('(?:[^'\\]|\\.)*'|true|false)|('(?:[^'\\]|\\.)*')\s+in\s+parents)""")

        private fun String.unquote() = removeSurrounding("'").replace(Regex("""\\(.)"""), "$1")

        /** Splits at " and " outside quotes. */
        private fun splitAnd(q: String): List<String> {
            val parts = mutableListOf<String>()
            var quoted = false
            var start = 0
            var i = 0
            while (i < q.length) {
                when {
                    q[i] == '\\' && quoted -> i++
                    q[i] == '\'' -> quoted = !quoted
                    !quoted && q.regionMatches(i, " and ", 0, 5, ignoreCase = true) -> {
                        parts += q.substring(start, i)
                        start = i + 5
                        i += 4
                    }
                }
                i++
            }
            return parts + q.substring(start)
        }

        /** The parts of a multipart body: lower-cased headers and content. */
        private fun multipartParts(body: ByteArray, boundary: String): List<Pair<Map<String, String>, ByteArray>> {
            val delimiter = "--$boundary".toByteArray()
            val positions = mutableListOf<Int>()
            var from = 0
            while (true) {
                val at = indexOf(body, delimiter, from)
                if (at < 0) break
                positions += at
                from = at + delimiter.size
            }
            return positions.zipWithNext().map { (start, end) ->
                var partStart = start + delimiter.size
                if (body.getOrNull(partStart) == '\r'.code.toByte()) partStart++
                if (body.getOrNull(partStart) == '\n'.code.toByte()) partStart++
                val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), partStart).takeIf { it in partStart until end }
                    ?: throw BadRequest("Malformed multipart part.")
                val headers = String(body, partStart, headerEnd - partStart).lines().filter { ':' in it }
                    .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
                // The CRLF before the next delimiter belongs to the delimiter.
                var contentEnd = end
                if (contentEnd >= 2 && body[contentEnd - 2] == '\r'.code.toByte() && body[contentEnd - 1] == '\n'.code.toByte()) contentEnd -= 2
                headers to body.copyOfRange(headerEnd + 4, maxOf(contentEnd, headerEnd + 4))
            }
        }

        private fun indexOf(haystack: ByteArray, needle: ByteArray, from: Int): Int {
            outer@ for (i in from..haystack.size - needle.size) {
                for (j in needle.indices) if (haystack[i + j] != needle[j]) continue@outer
                return i
            }
            return -1
        }
    }
}
