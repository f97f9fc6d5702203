/*
 * Touch listener that swallows every touch on the view it is set on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.preview.QZoneEncourageAdvActivity;

public class EncourageAdTouchBlocker
    implements View.OnTouchListener
{

    public EncourageAdTouchBlocker(QZoneEncourageAdvActivity advActivity)
    {
        activity = advActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        // Returning true marks each event as handled, so the view's own touch and click handling
        // never runs.
        return true;
    }

    final QZoneEncourageAdvActivity activity;
}
