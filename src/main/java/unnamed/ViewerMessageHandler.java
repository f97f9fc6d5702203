/*
 * WeakReferenceHandler that hands messages to the BasePictureViewer it was built with.
 * handleMessage(Object, Message) casts the object back to BasePictureViewer, and dispatchMessage
 * passes each non-null message to its handleViewerMessage.
 */
package unnamed;

import android.os.Message;

import com.syteria.preview.BasePictureViewer;

import cooperation.qzone.util.WeakReferenceHandler;

public class ViewerMessageHandler extends WeakReferenceHandler {
    public void handleMessage(Object object, Message message) {
        this.dispatchMessage((BasePictureViewer) object, message);
    }

    public ViewerMessageHandler(BasePictureViewer basePictureViewer) {
        super(basePictureViewer);
    }

    public void dispatchMessage(BasePictureViewer basePictureViewer, Message message) {
        if (message != null) {
            basePictureViewer.handleViewerMessage(message);
        }
    }
}
