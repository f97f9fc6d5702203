/*
 * Shows the service_not_available toast string when run, holding the VideoLayerDataManager it was
 * built with.
 */
package com.syteria.commoncode.module.videolayer.model;

import com.syteria.util.ToastUtil;
import unnamed.VideoLayerDataManager;

public class VideoLayerDataManager$1
    implements Runnable
{

    public VideoLayerDataManager$1(VideoLayerDataManager videolayerdatamanager)
    {
        manager = videolayerdatamanager;
    }

    @Override
    public void run()
    {
        ToastUtil.show(2131495258);  // com/syteria/R$string.service_not_available
    }

    final VideoLayerDataManager manager;
}
