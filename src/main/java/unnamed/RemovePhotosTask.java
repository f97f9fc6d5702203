package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;

import java.util.List;

class RemovePhotosTask extends HdAsyncAction {
    final /* synthetic */ BasePhotoModelController this$0;
    final /* synthetic */ List val$photos;

    RemovePhotosTask(BasePhotoModelController basePhotoModelController, Looper looper, List list) {
        super(looper);
        this.this$0 = basePhotoModelController;
        this.val$photos = list;
    }

    @Override
    public HdAsyncResult call(Object obj) {
        // For view mode 0 on an unshared album, or a null list, the cache is filtered as is.
        // Otherwise val$photos are removed first. Both paths pass the filtered result on.
        if ((this.this$0.viewMode == 0 && !this.this$0.isShared) || this.val$photos == null) {
            return doNext(true, ((AlbumItemHolder) this.this$0.getAdapter()).filterPhotos(this.this$0.photoCaches));
        }
        this.this$0.photoCaches.removeAll(this.val$photos);
        return doNext(true, ((AlbumItemHolder) this.this$0.getAdapter()).filterPhotos(this.this$0.photoCaches));
    }
}
