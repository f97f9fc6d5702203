/*
 * Runnable that reloads all data of a BaseFeedPresenter through the static reloadAll helper when
 * run.
 */
package unnamed;

import com.syteria.common.logic.presenter.BaseFeedPresenter;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class PresenterRefreshTask implements Runnable {
    final BaseFeedPresenter presenter;

    private PresenterRefreshTask(BaseFeedPresenter baseFeedPresenter) {
        this.presenter = baseFeedPresenter;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    // Accessor for the private constructor; the second argument is unused.
    public PresenterRefreshTask(BaseFeedPresenter baseFeedPresenter, DeleteFeedClickListener unused) {
        this(baseFeedPresenter);
    }

    @Override
    public void run() {
        // The presenter is the one fixed at construction, so every run reloads that same
        // presenter.
        BaseFeedPresenter.reloadAll(this.presenter);
    }
}
