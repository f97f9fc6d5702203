/*
 * Handler for a BasePictureViewer that reports the result of saving an image by message code.
 * Codes 1 and 3 show fixed toast resources. Code 2 shows a success string and, when the saved file
 * exists, asks the media scanner to index it.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.syteria.preview.BasePictureViewer;

import java.io.File;

public class SaveResultHandler extends Handler {
    final BasePictureViewer viewer;

    public SaveResultHandler(BasePictureViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void handleMessage(Message message) {
        String resultMessage;
        switch (message.what) {
            case 1:
                ToastUtil.show(2131494760, 4);
                break;
            // The code-2 toast is shown even when obj is missing or the file does not exist; only
            // the scanner broadcast depends on them.
            case 2:
                resultMessage = viewer.getString(2131494759);
                if (message.obj != null && message.obj instanceof String) {
                    String imagePath = (String) message.obj;
                    File imageFile = new File(imagePath);
                    if (imageFile.exists()) {
                        Uri imageUri = Uri.fromFile(imageFile);
                        // A MEDIA_SCANNER_SCAN_FILE broadcast with a file URI lets the system
                        // media store add the new file, so it shows up in gallery apps.
                        Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", imageUri);
                        viewer.sendBroadcast(scanIntent);
                    }
                }
                ToastUtil.show(resultMessage, 5);
                break;
            case 3:
                ToastUtil.show(2131494762);
                break;
        }
    }
}
