// Stand-in for the fax gateway client SDK's HTTP layer (not served): posts JSON to the API whose
// base URL is the system property fax.api.baseUrl (LocalServers sets it to the local FaxServer).
package api

import client.ApiException
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

const val FAX_API_BASE_URL_PROPERTY = "fax.api.baseUrl"

private val httpClient = OkHttpClient()

/** Posts [json] to base URL + [path] and returns the body of a 2xx answer; otherwise throws ApiException. */
internal fun postJson(path: String, json: String): String {
    val baseUrl = System.getProperty(FAX_API_BASE_URL_PROPERTY)
        ?: throw ApiException(0, null, "$FAX_API_BASE_URL_PROPERTY is not set")
    val request = try {
        Request.Builder().url(baseUrl.trimEnd('/') + path).post(json.toRequestBody("application/json".toMediaType())).build()
    } catch (e: IllegalArgumentException) {
        throw ApiException(0, null, e.message, e)
    }
    try {
        httpClient.newCall(request).execute().use { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw ApiException(response.code, body, response.message.ifEmpty { "HTTP ${response.code}" })
            return body
        }
    } catch (e: IOException) {
        throw ApiException(0, null, e.message, e)
    }
}
