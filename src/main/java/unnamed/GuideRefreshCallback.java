/*
 * On any guide list result, ignores both arguments and asks the owner to finish its check. It
 * passes the listener from checkListener.get(), or null when checkListener is unset.
 */
package unnamed;

import java.util.ArrayList;

class GuideRefreshCallback implements GuideListResultCallback {
    final LocalPhotoGuideManager owner;

    GuideRefreshCallback(LocalPhotoGuideManager owner) {
        this.owner = owner;
    }

    @Override
    public void onGuideListResult(ArrayList arrayList, boolean b) {
        owner.onCheckFinished(owner.checkListener == null ? null : (GuideListCallback) owner.checkListener.get());
    }
}
