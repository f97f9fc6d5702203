/*
 * Shows the service_not_available toast; checkNetwork in VideoLayerFragmentPresenter posts it to
 * the main-looper handler when no network is available.
 */
package com.syteria.commoncode.module.videolayer.presenter;

import com.syteria.util.ToastUtil;

class VideoLayerFragmentPresenter$2
    implements Runnable
{
    @Override
    public void run() {
        ToastUtil.show(2131495258);  // com/syteria/R$string.service_not_available
    }

    final VideoLayerFragmentPresenter presenter;

    VideoLayerFragmentPresenter$2(VideoLayerFragmentPresenter presenter) {
        this.presenter = presenter;
    }
}
