// Starts the local stand-in servers (FaxServer, DriveServer) once per process and points the
// settings at them: system properties fax.api.baseUrl (read by api.FaxApi/UploadApi) and
// drive.rootUrl (for Drive.Builder.setRootUrl). A property already set is left as it is.
package localservers

import api.FAX_API_BASE_URL_PROPERTY

object LocalServers {
    const val DRIVE_ROOT_URL_PROPERTY = "drive.rootUrl"

    private var started = false

    @JvmStatic
    @Synchronized
    fun start() {
        if (started) return
        started = true
        if (System.getProperty(FAX_API_BASE_URL_PROPERTY) == null) {
            System.setProperty(FAX_API_BASE_URL_PROPERTY, FaxServer.start().baseUrl)
        }
        if (System.getProperty(DRIVE_ROOT_URL_PROPERTY) == null) {
            System.setProperty(DRIVE_ROOT_URL_PROPERTY, DriveServer.start().rootUrl)
        }
    }
}
