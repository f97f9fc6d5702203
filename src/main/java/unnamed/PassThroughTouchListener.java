/*
 * Touch dispatch listener for the detail page that never consumes a touch: dispatchTouch returns
 * false for every event, so normal handling continues.
 */
package unnamed;

import android.view.MotionEvent;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

public class PassThroughTouchListener
        implements TouchDispatchListener
{
    final QzoneDetailActivity activity;

    public PassThroughTouchListener(QzoneDetailActivity paramQzoneDetailActivity)
    {
        this.activity = paramQzoneDetailActivity;
    }

    @Override
    public boolean dispatchTouch(MotionEvent event)
    {
        return false;
    }
}
