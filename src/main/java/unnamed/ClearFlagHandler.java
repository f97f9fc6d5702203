/*
 * Handler tied to one LocalPictureViewer that resets its isProcessing flag on the single message
 * code it checks for. Every other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.preview.LocalPictureViewer;

// Handler that clears the viewer's processing flag
public class ClearFlagHandler extends Handler {
    final LocalPictureViewer viewer;

    public ClearFlagHandler(LocalPictureViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 999976) {
            viewer.isProcessing = false;
        }
    }
}
