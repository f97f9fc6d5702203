/*
 * Click handler that sends a tap to the back action of the activity hosting the given fragment.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.syteria.commoncode.module.videostory.aggregate.VideoStoryAggregateFragment;

/**
 * 返回点击事件处理类
 */

public class BackPressClickListener implements View.OnClickListener
{
    final VideoStoryAggregateFragment fragment;

    public BackPressClickListener(VideoStoryAggregateFragment _frag)
    {
        this.fragment = _frag;
    }

    @Override
    public void onClick(View v)
    {
        Activity activity = fragment.getActivity();
        // getActivity is null while the fragment is detached, so a late click does nothing.
        if (activity != null)
        {
            activity.onBackPressed();
        }
    }
}
