/*
 * Forwards each refresh request straight to the photo activity's refreshPhotos.
 */
package unnamed;

import com.syteria.common.activities.base.PhotoActivity;

public class PhotoRefreshCallback implements RefreshListener {
    final PhotoActivity activity;
    public PhotoRefreshCallback(PhotoActivity activity) {
        this.activity = activity;
    }
    public void refresh() {
        activity.refreshPhotos();
    }
}
