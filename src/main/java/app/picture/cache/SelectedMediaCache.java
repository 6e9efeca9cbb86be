/*
 * Holds process-wide static lists of selected, pending and checked media, plus folders and one
 * selected folder, all shared by every caller.
 */
package app.picture.cache;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;

public final class SelectedMediaCache {

    public static final ArrayList<LocalMedia> selectedMedia = new ArrayList<>();

    public static final ArrayList<LocalMedia> pendingMedia = new ArrayList<>();

    public static final ArrayList<LocalMedia> checkedMedia = new ArrayList<>();

    public static final ArrayList<LocalMediaFolder> folders = new ArrayList<>();

    public static LocalMediaFolder selectedFolder;

    /**
     * Returns the live list, so a caller's changes are seen by every other reader; only this
     * method and clearSelectedMedia lock on the class.
     */
    public static synchronized ArrayList<LocalMedia> getSelectedMedia() {
        return selectedMedia;
    }

    public static synchronized void clearSelectedMedia() {
        ArrayList<LocalMedia> listCache = SelectedMediaCache.selectedMedia;
        if (listCache.size() > 0) {
            listCache.clear();
        }
    }

    public static int getSelectedCount() {
        return selectedMedia.size();
    }

    public static String getFirstPath() {
        ArrayList<LocalMedia> medias = SelectedMediaCache.selectedMedia;
        // Returns field p of the first selected item, or an empty string when nothing is selected.
        return medias.size() > 0 ? medias.get(0).p : "";
    }
}
