/*
 * Routes every touch on the recommend page to the activity's touch hooks and keeps its
 * touch-active flag in step. It returns false, so the view still handles the event itself. While
 * the adapter's comment controller reports a switch in progress, a touch only pauses playback and
 * skips the rest. A down event removes any pending message 69908 and sends 69907 at once, while up
 * and cancel queue 69908 again 3000 ms later. So 69908 fires only once the finger has stayed off
 * for three seconds.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;

public class ActivityTouchListener implements View.OnTouchListener
{
    final QzoneVideoRecommendActivity activity;

    public ActivityTouchListener(QzoneVideoRecommendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
    {
        if (activity.recommendListAdapter!= null) {
            SwitchVideoDisplayHelper controller = activity.recommendListAdapter.getCommentController();
            if ((controller!= null) && (controller.isSwitching()))
            {
                controller.pausePlayback();
                return false;
            }
        }
        // Masking with 0xFF strips the pointer index, so a second finger's pointer-down or
        // pointer-up lands in the default branch and is handled as a finish, not as a down or up.
        switch (paramMotionEvent.getAction() & 0xFF)
        {
            default:
                QzoneVideoRecommendActivity.setTouchActive(activity,false);
                activity.onTouchFinish();
                break;
            case 0:

                QzoneVideoRecommendActivity.setTouchActive(activity,true);
                activity.onTouchDown(paramMotionEvent);
                if (activity.recommendListAdapter!= null) {
                    activity.recommendListAdapter.onAttached();
                }
                if (activity.getHandler().hasMessages(69908)) {
                    activity.getHandler().removeMessages(69908);
                }
                activity.getHandler().sendEmptyMessage(69907);
                break;
            case 2:
                QzoneVideoRecommendActivity.setTouchActive(activity,true);
                activity.onTouchMove(paramMotionEvent);
                break;
            case 1:
                QzoneVideoRecommendActivity.setTouchActive(activity,false);
                activity.onTouchUp(paramMotionEvent);
                activity.onTouchFinish();
                activity.getHandler().sendEmptyMessageDelayed(69908, 3000L);
                break;
            case 3:
                QzoneVideoRecommendActivity.setTouchActive(activity,false);
                activity.onTouchCancel(paramMotionEvent);
                activity.onTouchFinish();
                activity.getHandler().sendEmptyMessageDelayed(69908, 3000L);
                break;
        }
        return false;
    }
}
