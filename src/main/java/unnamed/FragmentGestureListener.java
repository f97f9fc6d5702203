/*
 * Gesture callbacks for the fragment's top gesture layout: a left-to-right fling acts as the back
 * action, and a right-to-left fling is only logged.
 */
package unnamed;

import android.app.Activity;

import com.syteria.commoncode.module.videostory.aggregate.VideoStoryAggregateFragment;
import com.tencent.mobileqq.activity.fling.TopGestureLayout;

import cooperation.qzone.util.QZLog;

/**
 * 处理手势动作触发的操作
 */

public class FragmentGestureListener implements TopGestureLayout.OnGestureListener
{
    final VideoStoryAggregateFragment fragment;

    public FragmentGestureListener(VideoStoryAggregateFragment _frag)
    {
        this.fragment = _frag;
    }


    @Override
    public void flingLToR()
    {
        if (QZLog.isColorLevel())
        {
            QZLog.d("VideoStoryAggregateFragment", 2, "flingLToR");
        }
        Activity activity = fragment.getActivity();
        // getActivity is null when the fragment is no longer attached, and the fling is then
        // ignored.
        if (activity != null)
        {
            activity.onBackPressed();
        }
    }

    @Override
    public void flingRToL()
    {
        // This direction has no action, and the log line is written only when QZLog.isColorLevel
        // is true.
        if (QZLog.isColorLevel())
        {
            QZLog.d("VideoStoryAggregateFragment", 2, "flingRToL");
        }
    }
}
