/*
 * Applies a font to the date and count text views of one no-shoot-time photo item once that font
 * has loaded. The holder is captured at creation, so the font goes to whatever that holder shows
 * when the callback runs.
 */
package unnamed;

import android.graphics.Typeface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.adapter.NoShootTimePhotoListAdapter;
import com.syteria.proxy.feedcomponent.text.QzoneFontManager.OnFontLoadListener;

import mqq.app.MobileQQ;

public class NoShootTimeFontListener implements OnFontLoadListener {
    final NoShootTimePhotoListAdapter adapter;
    final NoShootTimePhotoHolder holder;

    public NoShootTimeFontListener(NoShootTimePhotoListAdapter adapter, NoShootTimePhotoHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
        // Dalvik class verification hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onFontLoaded(Typeface typeface) {
        // Both text views must already be assigned on the holder before the font arrives.
        this.holder.dateView.setTypeface(typeface);
        this.holder.countView.setTypeface(typeface);
    }
}
