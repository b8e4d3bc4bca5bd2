/*
 * Reads audio tracks and audio folders from the MediaStore files table on external storage. Track
 * loading selects rows whose parent is the given folder and whose MIME type is audio or Ogg,
 * ordered by title key, and turns each row into a song with its content URI and title. Folder
 * loading scans audio rows ordered by parent, counts each parent's run of rows, then looks up the
 * parent row's title. Failures are printed and skipped, so both methods return the list built so
 * far, and an empty list when the provider gives no cursor.
 */
package app.audio;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import bs.MediaKind;

import dq.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import lq.i_2;

public final class MediaStoreSource implements MediaSource {
    public final Context context;

    public MediaStoreSource(Context context){
        this.context=context;
    }

    /**
     * Loads the tracks in the folder.
     *
     * @param folderId The folder id
     */
    @Override
    public final List<cs.Song> loadTracks(long folderId) {
        List<cs.Song> songs = new ArrayList<>();
        try{
            // The folder id is a long joined into the selection text, so only digits and a sign
            // can reach the SQL.
            final Cursor dbCursor=context.getContentResolver().query(
                    MediaStore.Files.getContentUri("external"),
                    new String[]{
                            MediaStore.Audio.Media._ID,
                            MediaStore.Audio.Media.TITLE
                    },
                    i_2.n("\n                    parent = " + folderId
                            + " AND\n                    (\n                        mime_type LIKE 'audio%' OR\n                        mime_type LIKE 'application/ogg'\n                    )\n                "),
                    null,
                    MediaStore.Audio.Media.TITLE_KEY);

            if(dbCursor==null)
                return songs;

            try(final var cursor=dbCursor){
                // Rewinding to before the first row lets the loop's first moveToNext land on row
                // zero.
                cursor.moveToPosition(-1);
                while (cursor.moveToNext()) {
                    // A row that throws is printed and skipped, and later rows are still read.
                    try{
                        final var id=cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                        // For id 42 the URI is the external audio content URI with /42 appended.
                        final var trackUri= ContentUris.withAppendedId(
                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                id
                        );
                        Intrinsics.e(trackUri, "withAppendedId(\n        \u2026                        )");
                        final var title=cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
                        Intrinsics.e(title, "title");
                        songs.add(new cs.Song(trackUri,title,null,null,false,28));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return songs;
    }

    /**
     * Loads the list of folders.
     */
    @Override
    public final List<cs.Folder> loadFolders() {
        final List<cs.Folder> folders=new ArrayList<>();
        try{
            final var resolver=context.getContentResolver();
            // The audio files sorted by their parent folder; the provider refuses a GROUP BY or COUNT
            // from an app, so each folder's run of rows is counted below
            final Cursor dbCursor=resolver.query(
                    MediaStore.Files.getContentUri("external"),
                    new String[]{"parent"},
                    """
                            media_type = 2""",
                    null,
                    "parent");
            if(dbCursor==null)
                return folders;

            // Try-with-resources closes the cursor even when a row throws.
            try(final var cursor=dbCursor){
                cursor.moveToPosition(-1);
                while (cursor.moveToNext()) {
                    try{
                        // Each run of rows with one parent gives a folder id and how many audio files
                        // (media_type 2) sit directly in it.
                        final var parentId=cursor.getLong(cursor.getColumnIndexOrThrow("parent"));
                        var dataCount=1;
                        // For parents 5, 5, 7, the first row starts the count at 1, the second
                        // raises it to 2, and the loop stops on the row for 7. On the last run,
                        // moveToNext fails past the end, moveToPrevious returns to the last row,
                        // and the outer moveToNext then ends the scan.
                        while(cursor.moveToNext()&&cursor.getLong(cursor.getColumnIndexOrThrow("parent"))==parentId)
                            dataCount++;
                        // Back onto the run's last row, so the loop's next row starts the next folder.
                        cursor.moveToPrevious();

                        // The parent's own row is read by appending its id to the files URI, and
                        // its title column becomes the folder name.
                        final Cursor folderCursor=resolver.query(
                                ContentUris.withAppendedId(
                                        MediaStore.Files.getContentUri("external"),
                                        parentId
                                ),
                                new String[]{MediaStore.Audio.Media.TITLE},
                                null,
                                null,
                                null);
                        // Without a cursor this folder is left out and the scan goes on with the
                        // next parent.
                        if(folderCursor==null)
                            continue;

                        try(final var folderDbCursor=folderCursor){
                            folderDbCursor.moveToPosition(-1);
                            while (folderDbCursor.moveToNext()){
                                try{
                                    final var title=folderDbCursor.getString(folderDbCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
                                    // A parent row with no title is not listed; each titled row
                                    // adds a folder carrying the run's count.
                                    if(title!=null){
                                        folders.add(
                                                new cs.Folder(MediaKind.Folder,parentId,title,dataCount)
                                        );
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Folders come out in ascending parent id order, because the scan follows the sort on
        // parent.
        return folders;
    }
}
