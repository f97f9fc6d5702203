/*
 * Handler for a BasePictureViewer that acts on three message codes. Codes 1 and 3 show fixed toast
 * resources, and code 2 forwards an image whose path arrives as the message's obj.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import android.os.Handler;
import android.os.Message;

import com.syteria.preview.BasePictureViewer;

public class PreviewMessageHandler extends Handler {
    final BasePictureViewer viewer;

    public PreviewMessageHandler(BasePictureViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                ToastUtil.show(2131494761, 4);
                break;
            case 2:
                // For code 2, a null or non-String obj is dropped silently, and codes other than
                // 1, 2 and 3 do nothing.
                if (message.obj != null && message.obj instanceof String) {
                    String imagePath = (String) message.obj;
                    viewer.forwardImage(imagePath);
                }
                break;
            case 3:
                ToastUtil.show(2131494763, 4);
                break;
        }
    }
}
