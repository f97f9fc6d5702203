/*
 * Loads a font file into a Typeface, caches it in the manager under its font type, then notifies
 * and drops every listener waiting on that type. Listener access runs under the manager's shared
 * listener lock, the same lock FontLoadCallback takes when it drops listeners after an empty
 * result. Any Exception from reading the file or notifying is printed and swallowed, so on failure
 * the listeners stay registered and nothing is cached.
 */
package unnamed;

import android.graphics.Typeface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.QzoneFontManager;

import java.util.HashSet;
import java.util.Iterator;

import mqq.app.MobileQQ;

public class FontFileLoadTask implements Runnable {
    final QzoneFontManager manager;
    final String fontPath;
    final int fontType;

    public FontFileLoadTask(QzoneFontManager qzoneFontManager, String str, int i) {
        if (NotDoVerifyClasses.verifyEnabled) {
            MobileQQ.class.getName();
        }
        this.manager = qzoneFontManager;
        this.fontPath = str;
        this.fontType = i;
    }

    @Override
    public void run() {
        // Cleared before the try, so the pending path stays cleared even when the file cannot be
        // read.
        QzoneFontManager.setPendingFontPath(this.manager, (String) null);
        try {
            Typeface typefaceCreateFromFile = Typeface.createFromFile(this.fontPath);
            QzoneFontManager.getTypefaceCache(this.manager).put(Integer.valueOf(this.fontType), typefaceCreateFromFile);
            synchronized (QzoneFontManager.getListenerLock()) {
                // Listeners are grouped per font type in a HashSet, so each distinct listener is
                // notified once per load.
                HashSet hashSet = (HashSet) QzoneFontManager.getFontListeners(this.manager).get(this.fontType);
                if (hashSet != null && !hashSet.isEmpty()) {
                    Iterator it = hashSet.iterator();
                    while (it.hasNext()) {
                        QzoneFontManager.OnFontLoadListener onFontLoadListener = (QzoneFontManager.OnFontLoadListener) it.next();
                        if (onFontLoadListener != null) {
                            onFontLoadListener.onFontLoaded(typefaceCreateFromFile);
                        }
                    }
                    // Removing the set after notifying makes each registration one-shot; a null or
                    // empty set is left as it is.
                    QzoneFontManager.getFontListeners(this.manager).remove(this.fontType);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
