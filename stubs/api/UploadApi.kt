// Stand-in for the fax gateway client SDK's upload API (not served): uploads a base64 document
// for faxing and returns the JSON answer.
package api

import client.ApiException
import com.google.gson.JsonObject
import payload.UploadFileBody

class UploadApi {
    @Throws(ApiException::class)
    fun uploadsPost(body: UploadFileBody): String =
        postJson("/uploads?convert=fax", JsonObject().apply { addProperty("content", body.content) }.toString())
}
