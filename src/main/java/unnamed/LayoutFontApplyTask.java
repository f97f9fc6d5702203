/*
 * Applies a loaded typeface to the listener's TextCellLayout on the main thread, where
 * LayoutFontLoadListener posts it. When the layout's host has an attached view, the layout is
 * marked for remeasure before requestLayout so the next pass measures text with the new font; with
 * no attached view only the typeface is stored.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;

import mqq.app.MobileQQ;

class LayoutFontApplyTask implements Runnable {
    final LayoutFontLoadListener listener;
    final Typeface typeface;

    LayoutFontApplyTask(LayoutFontLoadListener layoutFontLoadListener, Typeface typeface) {
        if (NotDoVerifyClasses.verifyEnabled) {
            MobileQQ.class.getName();
        }
        this.listener = layoutFontLoadListener;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        TextCellLayout.setTypeface(this.listener.layout, this.typeface);
        View attachedView = TextCellLayout.getLayoutHost(this.listener.layout).getAttachedView();
        if (attachedView != null) {
            this.listener.layout.markNeedRemeasure();
            attachedView.requestLayout();
        }
    }
}
