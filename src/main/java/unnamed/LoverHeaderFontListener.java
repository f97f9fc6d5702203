/*
 * Font load callback that applies a loaded typeface to the festival, love day and date text views
 * of one LoverHeaderCell.
 */
package unnamed;

import android.graphics.Typeface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.widget.LoverHeaderCell;
import com.syteria.proxy.feedcomponent.text.QzoneFontManager;

import mqq.app.MobileQQ;

public class LoverHeaderFontListener implements QzoneFontManager.OnFontLoadListener {

    final LoverHeaderCell cell;

    public LoverHeaderFontListener(LoverHeaderCell cell) {
        this.cell = cell;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onFontLoaded(Typeface typeface) {
        // All three views get the same typeface, so they stay in one font; the cell's views must
        // exist by the time the font finishes loading.
        cell.festivalText.setTypeface(typeface);
        cell.loveDayText.setTypeface(typeface);
        cell.dateView.setTypeface(typeface);
    }
}
