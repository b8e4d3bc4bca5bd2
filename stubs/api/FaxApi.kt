// Stand-in for the fax gateway client SDK's fax API (not served): sends the fax messages of a
// body and returns the JSON answer.
package api

import client.ApiException
import payload.FaxMessageBody

class FaxApi {
    @Throws(ApiException::class)
    fun faxSendPost(body: FaxMessageBody): String = postJson("/fax/send", body.toJson().toString())
}
