/*
 * Handler that holds its BasePictureViewer only through a WeakReference, so it does not keep the
 * viewer alive. Codes 1 and 3 show fixed toast resources. Code 2 with a String path, while the
 * viewer is still reachable, posts a forwarding runnable onto the shared Normal_HandlerThread, so
 * that work runs there rather than on this handler's thread.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import android.os.Handler;
import android.os.Message;

import com.syteria.preview.BasePictureViewer;
import com.syteria.preview.BasePictureViewer$WeChatForwardHandler$1;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.lang.ref.WeakReference;

public class WeChatForwardHandler extends Handler {
    private final WeakReference viewerRef;

    public WeChatForwardHandler(BasePictureViewer viewer, PresenterFactory factory) {
        this(viewer);
    }

    /**
     * Exposes the weak reference; its get() returns null once the viewer has been collected.
     */
    public static WeakReference getViewerRef(WeChatForwardHandler handler) {
        return handler.viewerRef;
    }

    private WeChatForwardHandler(BasePictureViewer viewer) {
        viewerRef = new WeakReference<>(viewer);
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 1:
                ToastUtil.show(2131494761, 4);
                break;
            case 2:
                // The viewer is checked only when posting, so it may already be gone by the time
                // the runnable runs.
                if (message.obj != null && message.obj instanceof String && viewerRef.get() != null) {
                    String imagePath = (String) message.obj;
                    QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new BasePictureViewer$WeChatForwardHandler$1(this, imagePath));
                }
                break;
            case 3:
                ToastUtil.show(2131494763, 4);
                break;
        }
    }
}
