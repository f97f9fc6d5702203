package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;

import java.util.List;

class RemovePhotosTask extends HdAsyncAction {
    final BasePhotoModelController controller;
    final List photos;

    RemovePhotosTask(BasePhotoModelController basePhotoModelController, Looper looper, List list) {
        super(looper);
        this.controller = basePhotoModelController;
        this.photos = list;
    }

    @Override
    public HdAsyncResult call(Object obj) {
        // For view mode 0 on an unshared album, or a null list, the cache is filtered as is.
        // Otherwise photos are removed first. Both paths pass the filtered result on.
        if ((this.controller.viewMode == 0 && !this.controller.isShared) || this.photos == null) {
            return doNext(true, ((AlbumItemHolder) this.controller.getAdapter()).filterPhotos(this.controller.photoCaches));
        }
        this.controller.photoCaches.removeAll(this.photos);
        return doNext(true, ((AlbumItemHolder) this.controller.getAdapter()).filterPhotos(this.controller.photoCaches));
    }
}
