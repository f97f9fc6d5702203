/*
 * Fixed-capacity buffer of up to three selectable photos from the recent-album adapter, each
 * stored with the list position it came from. add appends entries in order, and readers query by
 * slot index and use size, isEmpty and isFull. Slots past the current count read as null or -1.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumRecentAdapter$PhotoWithSelectState;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumRecentAdapter;

import mqq.app.MobileQQ;

// Holds up to three photos together with their positions
public class PhotoSelectionBuffer {

    private QZonePersonalAlbumRecentAdapter$PhotoWithSelectState photos[] = new QZonePersonalAlbumRecentAdapter$PhotoWithSelectState[3];
    private int positions[] = new int[3];
    private int count;

    private PhotoSelectionBuffer() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public PhotoSelectionBuffer(QZonePersonalAlbumRecentAdapter adapter) {
        this();
    }

    public void add(QZonePersonalAlbumRecentAdapter$PhotoWithSelectState photo, int position) {
        // A fourth add is dropped without error, so the first three photos added stay.
        if (count == 3) {
            return;
        }
        photos[count] = photo;
        positions[count] = position;
        count++;
    }

    public QZonePersonalAlbumRecentAdapter$PhotoWithSelectState getPhoto(int i) {
        return i < count ? photos[i] : null;
    }

    public int getPosition(int i) {
        // -1 marks an empty slot: after two adds, getPosition(2) returns -1 and getPhoto(2)
        // returns null.
        return i < count ? positions[i] : -1;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public boolean isFull() {
        return count == 3;
    }

    public int size() {
        return count;
    }
}
