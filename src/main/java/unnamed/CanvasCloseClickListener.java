package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.QZoneCanvasActivity;

import mqq.app.MobileQQ;

/**
 * The canvas page's back and close buttons: either closes the page.
 */
public class CanvasCloseClickListener implements View.OnClickListener {
    final QZoneCanvasActivity activity;

    public CanvasCloseClickListener(QZoneCanvasActivity activity) {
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
