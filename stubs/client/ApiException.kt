// Stand-in for the fax gateway client SDK's error (not served): an HTTP status code (0 when no
// answer came) and the answer's body.
package client

class ApiException(val code: Int, val body: String?, message: String?, cause: Throwable? = null) : Exception(message, cause)
