/*
 * Waits for a font to load for one TextCellLayout and, when it arrives, posts a
 * LayoutFontApplyTask to the main looper to apply it there.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.QzoneFontManager;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;

import mqq.app.MobileQQ;

public class LayoutFontLoadListener implements QzoneFontManager.OnFontLoadListener {
    final int fontId;
    final TextCellLayout layout;

    public LayoutFontLoadListener(TextCellLayout textCellLayout, int i) {
        if (NotDoVerifyClasses.verifyEnabled) {
            MobileQQ.class.getName();
        }
        this.layout = textCellLayout;
        this.fontId = i;
    }

    @Override
    public void onFontLoaded(Typeface typeface) {
        // The layout's font type is compared at delivery time, so a font the layout has since
        // switched away from, or a null typeface, is dropped.
        if (TextCellLayout.getFontType(this.layout) == this.fontId && typeface != null) {
            new Handler(Looper.getMainLooper()).post(new LayoutFontApplyTask(this, typeface));
        }
    }
}
