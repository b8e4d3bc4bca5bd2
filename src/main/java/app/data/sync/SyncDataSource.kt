package app.data.sync

import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.api.services.drive.Drive

/**
 * Cloud sync of the to-do, diary and notes tables (app.drive.query.CloudSyncRepositoryImpl):
 * signOut signs the account out, backUpToDrive uploads the tables, restoreFromDrive puts
 * Drive's copies in their place.
 */
interface SyncDataSource {

    suspend fun signOut(googleSignInClient: GoogleSignInClient)

    suspend fun backUpToDrive(drive: Drive)

    suspend fun restoreFromDrive(drive: Drive)
}
