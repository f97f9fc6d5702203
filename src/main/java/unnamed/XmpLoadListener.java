/*
 * Once the XMP core library reports a successful load, posts a PhotoActivity$28$1 task for this
 * listener to a background handler thread. A failed load does nothing.
 */
package unnamed;

import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.common.activities.base.PhotoActivity$28$1;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.XMPCoreUtil;

public class XmpLoadListener implements XMPCoreUtil.XMPCoreJarLoadListener {
    public final PhotoActivity activity;

    public XmpLoadListener(PhotoActivity activity) {
        this.activity = activity;
    }

    public void loadState(boolean loaded) {
        if (loaded) {
            // The thread is looked up by the name BackGround_HandlerThread, so the task runs on
            // that thread rather than the caller's.
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new PhotoActivity$28$1(this));
        }
    }
}
