/*
 * Touch listener that stamps the browser video activity's lastReportTime at each first-finger
 * press, then passes every event to the view's own onTouchEvent. BrowserWebViewBuilder reads that
 * time to let links with other schemes open within one second of a touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QZoneBrowserVideoActivity;

import mqq.app.MobileQQ;

public class BrowserTouchListener implements View.OnTouchListener
{
    final QZoneBrowserVideoActivity activity;

    public BrowserTouchListener(QZoneBrowserVideoActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();


        }
    }

    public boolean onTouch(View v, MotionEvent event)
    {
        // ACTION_MASK strips the pointer index bits, so only ACTION_DOWN matches; a second finger
        // (ACTION_POINTER_DOWN) leaves the time unchanged.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN)
        {
            activity.lastReportTime = System.currentTimeMillis();
        }
        // Returning the view's own result keeps normal touch handling and consumption as they
        // would be without this listener.
        return v.onTouchEvent(event);
    }
}
