/*
 * Receives the album chosen during a forward, set up by ForwardListener, and starts an activity
 * for a result through that listener's host fragment.
 */
package unnamed;

import android.content.Intent;

import cooperation.qzone.model.BusinessAlbumInfo;

class AlbumPickCallback implements AlbumSelectCallback2{
    AlbumPickCallback(ForwardListener forwardListener){
        this.forwardListener = forwardListener;
    }
    final ForwardListener forwardListener;
    @Override
    public void onAlbumSelected(BusinessAlbumInfo albumInfo) {
        Intent intent = IntentFactory.createIntent(forwardListener.host.getActivity(), forwardListener.host.getActivity()
                .getResources().getString(2131494777), 0);
        // A null album still starts the activity, just without a default album id.
        if (albumInfo != null) {
            intent.putExtra("key_default_album_id", albumInfo.mAlbumId);
        }
        forwardListener.host.startActivityForResult(intent, 767679);
    }
}
