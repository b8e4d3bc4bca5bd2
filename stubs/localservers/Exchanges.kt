// Helpers shared by the local stand-in servers (FaxServer, DriveServer): reading a request and
// writing JSON or bytes with com.sun.net.httpserver.
package localservers

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.zip.GZIPInputStream
import kotlin.concurrent.thread

internal val gson = Gson()

/** The request body, unzipped when sent with Content-Encoding: gzip (as the Google API client does). */
internal fun HttpExchange.body(): ByteArray {
    val gzip = requestHeaders.getFirst("Content-Encoding").equals("gzip", ignoreCase = true)
    return (if (gzip) GZIPInputStream(requestBody) else requestBody).use { it.readBytes() }
}

internal fun HttpExchange.query(): Map<String, String> =
    requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
        val key = pair.substringBefore('=')
        URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
    }

internal fun HttpExchange.send(status: Int, bytes: ByteArray, contentType: String) {
    responseHeaders.set("Content-Type", contentType)
    if (status == 204 || requestMethod == "HEAD") {
        sendResponseHeaders(status, -1)
    } else {
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }
    close()
}

internal fun HttpExchange.sendJson(status: Int, json: Any) =
    send(status, gson.toJson(json).toByteArray(), "application/json; charset=UTF-8")

/**
 * Binds a server to a free port of 127.0.0.1 and starts it from a daemon thread, so that its
 * dispatcher thread is a daemon too and never keeps the process alive.
 */
internal fun startLoopbackServer(): HttpServer {
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    thread(isDaemon = true) { server.start() }.join()
    return server
}
