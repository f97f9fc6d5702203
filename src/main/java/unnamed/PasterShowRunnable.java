package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullPaster;

import mqq.app.MobileQQ;

public class PasterShowRunnable implements Runnable {
    final FeedAutoVideoFullPaster paster;

    public PasterShowRunnable(FeedAutoVideoFullPaster feedAutoVideoFullPaster) {
        this.paster = feedAutoVideoFullPaster;
        // Dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        // operationContainer is used without a null check, so it must exist by the
        // time this runs.
        this.paster.operationContainer.setVisibility(View.VISIBLE);
    }
}
