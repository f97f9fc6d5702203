/*
 * Shows the video_tips_no_network_try_later toast string when run; VideoLayerActivity posts it
 * through runOnUiThread when its network check finds no network.
 */
package com.syteria.commoncode.module.videolayer;

import com.syteria.util.ToastUtil;

class VideoLayerActivity$1
    implements Runnable
{

    @Override
    public void run()
    {
        ToastUtil.show(2131495200);  // com/syteria/R$string.video_tips_no_network_try_later
    }

    final VideoLayerActivity activity;

    VideoLayerActivity$1(VideoLayerActivity activity)
    {
        this.activity = activity;
    }
}
