/*
 * Shows a toast from a fixed string resource through ToastUtil each time it runs, so it can be
 * posted or delayed on a handler.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;
import com.syteria.util.ToastUtil;

public class ToastRunnable implements Runnable {
    final QzoneVideoFullscreenRecommendActivity activity;
    public ToastRunnable(QzoneVideoFullscreenRecommendActivity _activity){
        this.activity = _activity;
    }
    @Override
    public void run() {
        ToastUtil.show(2131432963);
    }
}
