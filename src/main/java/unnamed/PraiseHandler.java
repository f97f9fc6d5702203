/*
 * Handler that applies a like to one feed when message 100 arrives on its looper. setPraiseTarget
 * stores the clicked view, the feed and the like view. applyPraise picks praise artwork from the
 * user's custom data, from an ad feed's decoration or from the default, reports the like, and
 * resets the processor's page index and stored feed. dismissLoading cancels the DismissLoadingTask
 * on the presenter's main handler and closes the loading dialog.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.syteria.common.logic.clickprocessor.BaseFeedClickProcessor;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.common.SuperLikeView;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CustomPraiseData;
import com.syteria.proxy.feedcomponent.service.QzoneAdvCustomPraiseService;
import com.syteria.proxy.feedcomponent.service.QzoneCustomPraiseService;
import com.syteria.widget.util.DialogUtils$LoadingDialog;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

public class PraiseHandler extends Handler {
    final BaseFeedClickProcessor processor;
    private BusinessFeedData feedData;
    private DialogUtils$LoadingDialog loadingDialog;
    private DismissLoadingTask dismissTask;
    /**
     * Weak references let the views be collected while a message is pending; a collected view is
     * read as null.
     */
    private WeakReference likeViewRef;
    private WeakReference viewRef;

    public PraiseHandler(BaseFeedClickProcessor processor, Looper looper) {
        super(looper);
        this.processor = processor;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.dismissTask = new DismissLoadingTask(this);
    }

    public void setPraiseTarget(View v, BusinessFeedData feed, SuperLikeView likeView) {
        this.viewRef = new WeakReference(v);
        this.feedData = feed;
        this.likeViewRef = new WeakReference(likeView);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                applyPraise();
                return;
            default:
                return;
        }
    }

    public void applyPraise() {
        // setPraiseTarget must have run before this, because feedData and both references are used
        // directly.
        this.feedData.getLikeInfo().stateChanged = true;
        View v = (View) this.viewRef.get();
        SuperLikeView superLikeView = (SuperLikeView) this.likeViewRef.get();
        if (this.feedData.getUser().customPraiseData != null) {
            QzoneCustomPraiseService.getInstance().applyCustomPraise(this.processor.getActivity(), superLikeView, this.feedData.getUser().customPraiseData);
        } else {
            CustomPraiseData praiseData;
            // An ad feed uses its decoration's custom praise only when both the decoration and its
            // cellCustomPraise exist; otherwise the service's default praise data is used.
            if (this.feedData.isGDTAdvFeed() && this.feedData.getCellDecorateInfo() != null
                    && this.feedData.getCellDecorateInfo().cellCustomPraise != null) {
                praiseData = QzoneAdvCustomPraiseService.getInstance().getPraiseData(this.feedData.getCellDecorateInfo().cellCustomPraise);
            } else {
                praiseData = QzoneCustomPraiseService.getInstance().getDefaultPraiseData();
            }
            // The icon is shown only when the like view is still alive and the icon URL is
            // non-empty.
            if (superLikeView != null && praiseData != null && !TextUtils.isEmpty(praiseData.praiseIconUrl)) {
                superLikeView.setAsyncImage(praiseData.praiseIconUrl);
                superLikeView.setSelected(true);
            }
        }
        // If the clicked view has been collected, no like is reported, but the reset below still
        // runs.
        if (v != null) {
            this.processor.likeAndReport(v, this.feedData, BaseFeedClickProcessor.getPageIndex(this.processor));
        }
        BaseFeedClickProcessor.setPageIndex(this.processor, 0);
        BaseFeedClickProcessor.setFeedData(this.processor, (BusinessFeedData) null);
    }

    final void dismissLoading() {
        try {
            // The pending dismiss task is removed first, so a scheduled dismiss does not run after
            // this one. Any exception from either step is caught and ignored.
            this.processor.presenter.getMainHandler().removeCallbacks(this.dismissTask);
            if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
                this.loadingDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }
}
