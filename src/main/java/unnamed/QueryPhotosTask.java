package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;

import java.util.List;

/**
 * Ignores obj. It groups val$photos into adapter rows and passes them to the next task.
 */
class QueryPhotosTask extends HdAsyncAction {
    final /* synthetic */ BasePhotoModelController this$0;
    final /* synthetic */ List val$photos;

    QueryPhotosTask(BasePhotoModelController basePhotoModelController, Looper looper, List list) {
        super(looper);
        this.this$0 = basePhotoModelController;
        this.val$photos = list;
    }

    @Override
    public HdAsyncResult call(Object obj) {
        return doNext(true, ((VideoListAdapter) this.this$0.getAdapter()).groupIntoRows(this.val$photos));
    }
}
