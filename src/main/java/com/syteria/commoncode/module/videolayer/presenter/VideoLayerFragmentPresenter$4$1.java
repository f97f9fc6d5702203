/*
 * Moves the video pager forward one page with smooth scrolling, then posts the page-changed event
 * for the page it lands on; without a pager host and its ViewPager nothing happens.
 */
package com.syteria.commoncode.module.videolayer.presenter;

import unnamed.VideoLayerMessageHandler;

public class VideoLayerFragmentPresenter$4$1
    implements Runnable
{

    public VideoLayerFragmentPresenter$4$1(VideoLayerMessageHandler videolayermessagehandler)
    {
        presenter = videolayermessagehandler;
    }

    @Override
    public void run()
    {
        if(presenter.presenter.pagerHost != null && presenter.presenter.pagerHost.getViewPager() != null) {
            int currentItem = presenter.presenter.getCurrentItem2();
            presenter.presenter.pagerHost.getViewPager().setCurrentItem(currentItem + 1, true);
            // The index is read again after the move; ViewPager clamps the target to the last
            // item, so on the last page the event repeats the same index.
            presenter.presenter.postPageChangedEvent(presenter.presenter.getCurrentItem2());
        }
    }

    final VideoLayerMessageHandler presenter;
}
