package unnamed;

import java.util.ArrayList;

/**
 * Holds the cloud photos of a photo group card while the upload target it opens takes them.
 */
public class SelectedPhotoStore {
    private static final SelectedPhotoStore INSTANCE = new SelectedPhotoStore();
    private ArrayList photos;

    public static SelectedPhotoStore getInstance() {
        return INSTANCE;
    }

    public void setPhotos(ArrayList photos) {
        this.photos = photos;
    }
}
