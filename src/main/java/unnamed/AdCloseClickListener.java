/*
 * Click handler for the advertise video float activity's close control; a click only finishes the
 * activity passed to the constructor, with no custom exit transition.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QZoneAdvertiseVideoFloatActivity;

import mqq.app.MobileQQ;

/**
 * 关闭按钮的监听
 */
public class AdCloseClickListener implements View.OnClickListener {
    /**
     * Activity to finish on click, fixed at construction.
     */
    final QZoneAdvertiseVideoFloatActivity activity;

    public AdCloseClickListener(QZoneAdvertiseVideoFloatActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
