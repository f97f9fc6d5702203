/*
 * Hands a TianTaiVideoAreaPresenter's current play info to its video view, logging before and
 * after with the presenter's description, index and view. The view and play info are read when the
 * runnable runs, not when it is built, so a view cleared in between is skipped.
 */
package com.syteria.commoncode.module.videolayer.presenter;

import unnamed.PlayerLogUtil;
import unnamed.TianTaiVideoAreaPresenter;

public class TianTaiVideoAreaPresenter$3
    implements Runnable
{

    @Override
    public void run()
    {
        PlayerLogUtil.log(4, "TianTaiVideoAreaPresenter",
                (new StringBuilder()).append(TianTaiVideoAreaPresenter.getDescription(tianTaiVideoAreaPresenter)).append(" start setVideoPlayInfo ,selfPos=").append(tianTaiVideoAreaPresenter.getIndex()).append(", mVideoView=").append(tianTaiVideoAreaPresenter.videoView).toString());
        // Only the video view call is guarded; the logs print a null view as it is.
        if(tianTaiVideoAreaPresenter.videoView != null)
            tianTaiVideoAreaPresenter.videoView.setVideoPlayInfo(tianTaiVideoAreaPresenter.playInfo);
        PlayerLogUtil.log(4, "TianTaiVideoAreaPresenter",(new StringBuilder()).
                append(TianTaiVideoAreaPresenter.getDescription(tianTaiVideoAreaPresenter)).
                append(" finish setVideoPlayInfo ,selfPos=").
                append(tianTaiVideoAreaPresenter.
                        getIndex()).append(", mVideoView=").append(tianTaiVideoAreaPresenter.videoView).toString());
    }

    final TianTaiVideoAreaPresenter tianTaiVideoAreaPresenter;

    public TianTaiVideoAreaPresenter$3(TianTaiVideoAreaPresenter presenter)
    {
        tianTaiVideoAreaPresenter = presenter;
    }
}
