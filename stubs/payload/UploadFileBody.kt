// Stand-in for the fax gateway client SDK's upload body (not served): the document's content,
// base64-encoded (the caller hands it in as "filePath").
package payload

class UploadFileBody {
    var content: String? = null
        private set

    fun setFilePath(filePath: String?) {
        content = filePath
    }
}
