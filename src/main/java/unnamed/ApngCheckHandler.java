/*
 * Checks whether the file at path is an animated PNG and tells the owning MoodViewHolder how to
 * show it, running on the looper given at construction. An APNG file goes to showApng only when
 * owner.apngSoPrepared is set. Any other file goes to showNormalApng with cacheKey, and so does a
 * file whose check throws IOException. The target view is held through a weak reference, so this
 * handler does not keep it alive.
 */
package unnamed;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;

import com.tencent.image.ApngDrawable;

import cooperation.qzone.util.QZLog;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

class ApngCheckHandler extends HdAsyncAction {

    final String path;

    final MoodViewHolder owner;

    final String cacheKey;

    final WeakReference viewRef;

    ApngCheckHandler(MoodViewHolder viewHolder, Looper looper, String path, WeakReference weakRef, String cacheKeyType) {
        super(looper);
        this.owner = viewHolder;
        this.path = path;
        this.viewRef = weakRef;
        this.cacheKey = cacheKeyType;
    }

    @Override
    public HdAsyncResult call(Object input) {
        try {
            if (ApngDrawable.isApngFile(new File(this.path))) {
                // When the file is APNG but apngSoPrepared is false, this handler shows nothing.
                if (this.owner.apngSoPrepared) {
                    QZLog.i(MoodListFragment.TAG, 2, "onApngSoLoad isApngSoPrepaired;" + this.owner.apngSoPrepared);
                    this.owner.showApng(this.viewRef, this.path);
                }
            } else {
                QZLog.w(MoodListFragment.TAG, 2, new Object[]{this.cacheKey,"is not apng, use normal apng "});
                this.owner.showNormalApng(this.viewRef, this.cacheKey);
            }
        } catch (IOException ex) {
            this.owner.showNormalApng(this.viewRef, this.cacheKey);
            QZLog.e(MoodListFragment.TAG,2,new Object[]{this.cacheKey,"is not apng, use normal apng",ex});
        }

        // false is passed to doNext on every path, including after the IOException fallback.
        return this.doNext(false);
    }
}
