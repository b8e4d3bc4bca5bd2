package app.data.sync

import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.api.services.drive.Drive

/**
 * Cloud sync of the to-do, diary and notes tables (app.drive.query.CloudSyncRepositoryImpl):
 * uploadItem signs out, uploadRecord backs the tables up to Drive, uploadDeletion restores them.
 */
interface SyncDataSource {

    suspend fun uploadItem(googleSignInClient: GoogleSignInClient)

    suspend fun uploadRecord(request: Drive)

    suspend fun uploadDeletion(request: Drive)
}
