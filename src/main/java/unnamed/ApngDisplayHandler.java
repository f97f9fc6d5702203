/*
 * Puts a decoded ApngDrawable, received as the input of call, into the ImageView held by viewRef,
 * on the looper given at construction.
 */
package unnamed;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;
import android.widget.ImageView;

import com.tencent.image.ApngDrawable;

import java.lang.ref.WeakReference;

class ApngDisplayHandler extends HdAsyncAction {

    final WeakReference viewRef;

    final MoodViewHolder owner;

    ApngDisplayHandler(MoodViewHolder viewHolder, Looper looper, WeakReference weakRef) {
        super(looper);
        this.owner = viewHolder;
        this.viewRef = weakRef;
    }

    @Override
    public HdAsyncResult call(Object input) {
        // The input is cast to ApngDrawable, the type that ApngDecodeHandler passes to doNext
        // along with its success flag.
        ApngDrawable drawable = (ApngDrawable) input;
        ImageView view = (ImageView) this.viewRef.get();
        // If the view has already been collected, the drawable is dropped without error.
        if (view != null) {
            view.setImageDrawable(drawable);
        }

        return this.doNext(false);
    }
}
