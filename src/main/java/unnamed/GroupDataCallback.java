/*
 * Receives one event-group cache record once it has been obtained.
 */
package unnamed;

import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;

public interface GroupDataCallback {
    void onGroupData(LocalPhotoEventGroupCacheData data);
}
