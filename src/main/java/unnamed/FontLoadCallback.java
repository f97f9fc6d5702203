/*
 * Receives the result of a TrueType font request for one font id. An empty or null path drops that
 * id's waiting listeners under the shared listener lock and clears the pending path before the
 * result is passed on.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.QzoneFontManager;

import cooperation.qzone.font.FontInterface;

import mqq.app.MobileQQ;

public class FontLoadCallback implements FontInterface.TrueTypeResult {
    final int fontId;
    final QzoneFontManager manager;

    public FontLoadCallback(QzoneFontManager qzoneFontManager, int i) {
        if (NotDoVerifyClasses.verifyEnabled) {
            MobileQQ.class.getName();
        }
        this.manager = qzoneFontManager;
        this.fontId = i;
    }

    public void onTrueTypeResult(int i, String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            synchronized (QzoneFontManager.getListenerLock()) {
                QzoneFontManager.getFontListeners(this.manager).remove(this.fontId);
            }
            QzoneFontManager.setPendingFontPath(this.manager, (String) null);
        }
        // handleFontResult runs in both cases, after any cleanup, with the raw result code and
        // path.
        QzoneFontManager.handleFontResult(this.manager, i, str);
    }
}
