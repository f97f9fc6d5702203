/*
 * Runs on the looper passed at construction; the adapter is cast to VideoListAdapter, so this step
 * works only when the controller's adapter is of that type, and the grouping result becomes the
 * value handed on by doNext.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;

import java.util.List;

/**
 * Ignores obj. It groups photos into adapter rows and passes them to the next task.
 */
class QueryPhotosTask extends HdAsyncAction {
    final BasePhotoModelController controller;
    final List photos;

    QueryPhotosTask(BasePhotoModelController basePhotoModelController, Looper looper, List list) {
        super(looper);
        this.controller = basePhotoModelController;
        this.photos = list;
    }

    @Override
    public HdAsyncResult call(Object obj) {
        return doNext(true, ((VideoListAdapter) this.controller.getAdapter()).groupIntoRows(this.photos));
    }
}
