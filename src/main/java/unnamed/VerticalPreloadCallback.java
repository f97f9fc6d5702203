/*
 * Receives preload replies and treats each one as a QZoneResult. Replies whose what code is
 * 1000124 go to VerticalVideoUtil.onPreloadResult, while null results and other codes are dropped.
 */
package unnamed;

import com.syteria.adapter.feedcomponent.IResult;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.requestengine.callbacks.QZoneServiceCallback;

final class VerticalPreloadCallback
    implements QZoneServiceCallback
{
    @Override
    public void onResult(IResult paramIResult)
    {
        // The cast assumes every result passed in is a QZoneResult.
        dispatchResult((QZoneResult)paramIResult);
    }

    public void dispatchResult(QZoneResult paramQZoneResult)
    {
        if (paramQZoneResult != null)
        {
            switch (paramQZoneResult.what)
            {
            case 1000124:
                VerticalVideoUtil.onPreloadResult(paramQZoneResult);
                break;
            default:
                break;
            }
        }
    }
}
