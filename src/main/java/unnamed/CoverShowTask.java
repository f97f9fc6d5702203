package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoCover;

import mqq.app.MobileQQ;

public class CoverShowTask implements Runnable {
    final BaseVideoCover cover;

    public CoverShowTask(BaseVideoCover cover) {
        this.cover = cover;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // warnType is reset before logging, so the log always shows false. Icon, text and image
        // are then made visible.
        cover.autoCover.warnType = false;
        PlayerUtils.log(4, "AutoVideoCover", "show cover warn type = " + cover.autoCover.warnType);
        cover.autoCover.coverIconView.setVisibility(View.VISIBLE);
        cover.autoCover.coverTextView.setVisibility(View.VISIBLE);
        cover.autoCover.coverImageView.setVisibility(View.VISIBLE);
    }
}
