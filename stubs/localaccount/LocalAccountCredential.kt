// Stand-in for the Drive client's GoogleAccountCredential (its OAuth tokens come from Play
// services, which cannot run here): every request carries the account name as its bearer token,
// which is how the local DriveServer tells accounts apart. Without an account no token is sent.
package localaccount

import com.google.api.client.http.HttpRequest
import com.google.api.client.http.HttpRequestInitializer

class LocalAccountCredential(val accountName: String?) : HttpRequestInitializer {
    override fun initialize(request: HttpRequest) {
        if (accountName != null) request.headers.authorization = "Bearer $accountName"
    }
}
