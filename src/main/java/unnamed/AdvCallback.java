/*
 * Receives the answer to the big-picture ad request that RecomAlbumAdapter sends through
 * PictureManager. An AlumBasicData result is written to the adapter's advData field, and getView
 * later hands it to the recommendation page once.
 */
package unnamed;

import cooperation.qzone.remote.Callback;
import cooperation.qzone.util.QZLog;
import cooperation.vip.jsoninflate.model.AlumBasicData;

// Stores the big-picture ad data for the adapter
class AdvCallback implements Callback {
    final RecomAlbumAdapter adapter;

    AdvCallback(RecomAlbumAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResult(Object result) {
        // Any other result, including null, is ignored and leaves advData as it was.
        if (result instanceof AlumBasicData) {
            QZLog.i("DynamicPictureAdapter", "@getGdtInfo onResult url");
            adapter.advData = (AlumBasicData) result;
            QZLog.i("DynamicPictureAdapter", "@getGdtInfo onResult url =" + adapter.advData.advimageUrl);
        }
    }
}
