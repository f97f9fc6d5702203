package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;

import mqq.app.MobileQQ;

public class CoverHideClickListener implements View.OnClickListener {
    final BaseVideo video;

    public CoverHideClickListener(BaseVideo video) {
        this.video = video;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        // Acts only when visible: hides with View.GONE and records the tip
        // as closed, so repeat clicks do nothing.
        if (v.getVisibility() == View.VISIBLE) {
            BaseVideo.setViewVisibility(v, 8);
            BaseVideo.setTipClosed(video, true);
        }
    }
}
