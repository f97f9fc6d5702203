/*
 * Polling task that waits for a running red-pocket animation before starting animation 1,
 * re-posting itself on the controller's main handler.
 */
package unnamed;

import com.syteria.cover.business.QzoneCoverRedPocketController;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * 等待红包动画播放完毕后再启动红包的动画
 */
public class RedPocketPollTask implements Runnable {
    final QzoneCoverRedPocketController controller;

    private RedPocketPollTask(final QzoneCoverRedPocketController controller) {
        this.controller = controller;
        // dalvik hack：引用外部类以避免类预校验
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public RedPocketPollTask(final QzoneCoverRedPocketController controller, final RedPocketClickListener listener) {
        this(controller);
    }

    @Override
    public void run() {
        if (QzoneCoverRedPocketController.isAnimationRunning(this.controller)) {
            // 动画未完成，每秒检查一次动画状态
            QzoneCoverRedPocketController.getMainHandler(this.controller).
                    postDelayed(this, 1000L); // 1s
            // The flag is cleared right after re-posting, so the next run a second later starts
            // animation 1 unless something sets the flag again in the meantime.
            QzoneCoverRedPocketController.setAnimationRunning(this.controller, false);
        } else {
            // Reached whenever no animation is flagged as running, including on the very first
            // run.
            QzoneCoverRedPocketController.runAnimation(this.controller, 1);
        }
    }
}
