/*
 * Sends an album edit request that adds one sharing owner to the album held by the sharing-owners
 * grid adapter. It reads the cached album for the logged-in account and replaces its
 * sharing-attribute list with a single entry for the given owner. It then builds the request from
 * that cache entry and hands it to the album service with the adapter's activity handler and
 * sharing key.
 */
package unnamed;

import NS_MOBILE_PHOTO.Album;

import android.text.TextUtils;

import com.syteria.album.business.QZoneAlbumService;
import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.album.data.model.SharingAlbumClientAttr;
import com.syteria.album.data.model.SharingOwnerUinAttr;
import com.syteria.proxy.albumcomponent.ui.adapter.SharingOwnersGridAdapter;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class CreateSharedAlbumTask implements Runnable {
    final SharingOwnerController controller;
    final SharingAlbumClientAttr clientAttr;

    CreateSharedAlbumTask(SharingOwnerController controller, SharingAlbumClientAttr clientAttr) {
        this.controller = controller;
        this.clientAttr = clientAttr;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        AlbumCacheData data = QZoneAlbumService.getInstance().getAlbumById(LoginData.getInstance().getUin(), SharingOwnersGridAdapter.getAlbum(controller.adapter).albumid);
        // If the album is not in the cache, nothing is sent.
        if (data != null) {
            ArrayList<SharingAlbumClientAttr> attrs = new ArrayList<SharingAlbumClientAttr>();
            // A new attribute is built instead of reusing the field: only the owner's uin is
            // copied, with a fresh uin attribute and action 4.
            SharingAlbumClientAttr clientAttr = new SharingAlbumClientAttr();
            clientAttr.uin = this.clientAttr.uin;
            clientAttr.uinAttr = new SharingOwnerUinAttr();
            clientAttr.action = 4;
            attrs.add(clientAttr);
            // The cached data's list is overwritten, so the request built next carries only this
            // one owner.
            data.sharingAlbumClientAttrArrayList = attrs;
            Album album = data.createAlbumRequestModel(1, data);

            // The suffix is appended to the adapter's stored key on every run, so key k becomes
            // k.getApplist.createalbum and a second run appends it again; an empty key stays
            // empty.
            if (!TextUtils.isEmpty(SharingOwnersGridAdapter.getSharingKey(controller.adapter))) {
                SharingOwnersGridAdapter.setSharingKey(controller.adapter, SharingOwnersGridAdapter.getSharingKey(controller.adapter) + ".getApplist.createalbum");
            }
            QZoneAlbumService.getInstance().editAlbum(SharingOwnersGridAdapter.getActivity(controller.adapter).getHandler(), album, null, SharingOwnersGridAdapter.getSharingKey(controller.adapter),
                String.valueOf(data.albumTemplate.iItemId), (byte) 1);
        }
    }
}
