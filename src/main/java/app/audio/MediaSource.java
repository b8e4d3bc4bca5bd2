package app.audio;

import java.util.List;

/**
 * Source of folders and of the audio tracks held in each folder.
 */
public interface MediaSource {
    /**
     * Loads the tracks from the specified folder.
     *
     * @param folderId The id of the folder to load the tracks from.
     */
    List<cs.Song> loadTracks(long folderId);

    /**
     * Loads the list of folders.
     */
    List<cs.Folder> loadFolders();
}
