/*
 * Decodes the file whose path arrives as the input of call, using MoodViewHolder.decodeApng, and
 * hands doNext both a success flag (drawable non-null) and the drawable itself.
 */
package unnamed;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;

import com.tencent.image.ApngDrawable;

import java.io.File;

class ApngDecodeHandler extends HdAsyncAction {

    final MoodViewHolder owner;

    ApngDecodeHandler(MoodViewHolder viewHolder, Looper looper) {
        super(looper);
        this.owner = viewHolder;
    }

    @Override
    public HdAsyncResult call(Object input) {
        // The input must be a String path; any other type fails the cast.
        File file = new File((String) input);
        ApngDrawable drawable = MoodViewHolder.decodeApng(this.owner, file);
        return this.doNext(drawable != null, drawable);
    }
}
