/*
 * Receives the result of a full-font request for a TextCellLayout and moves further work onto the
 * shared handler thread named Normal_HandlerThread by posting a LayoutTextTask.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;

import cooperation.qzone.font.FontInterface;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

public class LayoutFullFontCallback implements FontInterface.FullTypeResult {
    final int fontId;
    final TextCellLayout layout;

    public LayoutFullFontCallback(TextCellLayout textCellLayout, int i) {
        if (NotDoVerifyClasses.verifyEnabled) {
            MobileQQ.class.getName();
        }
        this.layout = textCellLayout;
        this.fontId = i;
    }

    public void onFullTypeResult(int i, String str, String str2) {
        // Only the first string argument is handed to the task; the result code and the second
        // string are not passed on.
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new LayoutTextTask(this, str));
    }
}
