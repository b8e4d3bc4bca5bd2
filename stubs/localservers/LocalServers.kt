// Starts the local stand-in servers (FaxServer, DriveServer, EntityServer) once per process and
// points the settings at them: system properties fax.api.baseUrl (read by api.FaxApi/UploadApi),
// drive.rootUrl (for Drive.Builder.setRootUrl) and entity.api.baseUrl (the OCR service's EntityApi).
// A property already set is left as it is.
package localservers

import api.FAX_API_BASE_URL_PROPERTY
import app.ocr.TesseractOcrService.Companion.ENTITY_API_BASE_URL_PROPERTY

object LocalServers {
    const val DRIVE_ROOT_URL_PROPERTY = "drive.rootUrl"

    /** The servers started here (null until start, or when the property was already set). */
    var faxServer: FaxServer? = null
        private set
    var driveServer: DriveServer? = null
        private set
    var entityServer: EntityServer? = null
        private set

    private var started = false

    @JvmStatic
    @Synchronized
    fun start() {
        if (started) return
        started = true
        if (System.getProperty(FAX_API_BASE_URL_PROPERTY) == null) {
            faxServer = FaxServer.start().also { System.setProperty(FAX_API_BASE_URL_PROPERTY, it.baseUrl) }
        }
        if (System.getProperty(DRIVE_ROOT_URL_PROPERTY) == null) {
            driveServer = DriveServer.start().also { System.setProperty(DRIVE_ROOT_URL_PROPERTY, it.rootUrl) }
        }
        if (System.getProperty(ENTITY_API_BASE_URL_PROPERTY) == null) {
            entityServer = EntityServer.start().also { System.setProperty(ENTITY_API_BASE_URL_PROPERTY, it.baseUrl) }
        }
    }
}
