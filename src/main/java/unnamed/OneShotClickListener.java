/*
 * Click handler that starts one load-more request on the fragment's data loader, then ignores
 * further clicks while the fragment's dataLoaded flag stays set.
 */
package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videostory.aggregate.VideoStoryAggregateFragment;

/**
 * 预加载或者加载更多的加载控制
 */

public class OneShotClickListener implements View.OnClickListener
{//加载未成功但已触发，再次点击触发无效，
    final VideoStoryAggregateFragment fragment;

    public OneShotClickListener(VideoStoryAggregateFragment _frag)
    {
        this.fragment = _frag;
    }

    @Override
    public void onClick(View v)
    {
        if(!fragment.dataLoaded)
        {
            VideoStoryAggregateFragment.showLoading(fragment);

            if(VideoStoryAggregateFragment.getDataLoader(fragment) != null)
            {
                // The flag is set only when a loader exists, so with no loader the loading view
                // still shows and the next click can try again.
                fragment.dataLoaded = true;
                VideoStoryAggregateFragment.getDataLoader(fragment).loadMore();
            }
        }
    }
}
