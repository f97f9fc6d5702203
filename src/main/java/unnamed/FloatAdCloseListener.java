/*
 * Click listener that closes the floating video ad by finishing its activity.
 */
package unnamed;

import android.view.View;

import com.syteria.preview.QZoneAdvertiseVideoFloatActivity;

public class FloatAdCloseListener
    implements View.OnClickListener
{

    public FloatAdCloseListener(QZoneAdvertiseVideoFloatActivity floatActivity)
    {
        activity = floatActivity;
    }

    @Override
    public void onClick(View view)
    {
        // This ends the whole activity, not just the ad panel.
        activity.finish();
    }

    final QZoneAdvertiseVideoFloatActivity activity;
}
