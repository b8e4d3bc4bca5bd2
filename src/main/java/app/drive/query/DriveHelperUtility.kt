package app.drive.query

import com.google.api.client.http.ByteArrayContent
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveRequest
import com.google.api.services.drive.model.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream

// The Drive side of cloud sync: the backup is one file per table, by table name, in the app's
// hidden Drive folder (appDataFolder).

private const val APP_DATA_FOLDER = "appDataFolder"

/** Runs request on the IO dispatcher and returns its parsed response (ExecuteResponseContinuation). */
@Suppress("UNCHECKED_CAST")
suspend fun <T> executeWithCoroutines(request: DriveRequest<T>): T =
    withContext(Dispatchers.IO, ExecuteResponseContinuation(request as DriveRequest<Any>, null) as suspend CoroutineScope.() -> Any?) as T

/** The backup files on Drive. */
suspend fun query(drive: Drive): List<File> =
    executeWithCoroutines(drive.files().list().setSpaces(APP_DATA_FOLDER).setFields("files(id, name)")).files.orEmpty()

/** Replaces the seven backup files with these table snapshots. */
suspend fun uploadFilesToDrive(
    drive: Drive,
    task: ByteArray,
    diary: ByteArray,
    subtask: ByteArray,
    taskCategory: ByteArray,
    noteText: ByteArray,
    noteChecklist: ByteArray,
    noteChecklistItem: ByteArray
) {
    val tables = linkedMapOf(
        "task" to task, "diary" to diary, "subtask" to subtask, "taskCategory" to taskCategory,
        "noteText" to noteText, "noteChecklist" to noteChecklist, "noteChecklistItem" to noteChecklistItem
    )
    val old = query(drive).filter { it.name in tables }
    tables.forEach { (name, bytes) ->
        val metadata = File().setName(name).setParents(listOf(APP_DATA_FOLDER))
        executeWithCoroutines(drive.files().create(metadata, ByteArrayContent("application/octet-stream", bytes)).setFields("id"))
    }
    old.forEach { executeWithCoroutines(drive.files().delete(it.id)) }
}

/** Downloads every backup file, by name. */
suspend fun restore(drive: Drive): HashMap<String, ByteArray> {
    val result = HashMap<String, ByteArray>()
    for (file in query(drive)) {
        result[file.name] = withContext(Dispatchers.IO) {
            ByteArrayOutputStream().also { drive.files().get(file.id).executeMediaAndDownloadTo(it) }.toByteArray()
        }
    }
    return result
}

suspend fun downloadFilesFromDrive(drive: Drive): Map<String, ByteArray> = restore(drive)

/** Deletes every backup file from Drive. */
suspend fun deleteFilesFromDrive(drive: Drive) {
    query(drive).forEach { executeWithCoroutines(drive.files().delete(it.id)) }
}
