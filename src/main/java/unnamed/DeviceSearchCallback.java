package unnamed;

import com.syteria.album.business.dlna.activity.DLNAActivity;
import com.syteria.album.business.dlna.activity.DLNAActivity$1;

/**
 * Once the DLNA module has been loaded (or has failed to), DLNAActivity opens its device sheet;
 * startProjection shows a toast instead when the module is not loaded.
 */
public class DeviceSearchCallback implements ModuleLoadCallback {
    final DLNAActivity$1 owner;

    public DeviceSearchCallback(DLNAActivity$1 owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadResult(boolean loaded) {
        DLNAActivity.startProjection(this.owner.dlnaActivity);
    }
}
