/*
 * Holds the progress bar of the video layer, set to a maximum of 1000 with a starting value of 10
 * on creation and on reset. updateProgress takes position, duration and secondary buffered
 * progress and posts a TianTaiVideoProgressBarPresenter$1 task built from them through postToMain.
 * Events, clicks and binding do nothing here.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.syteria.common.event.Event;
import com.syteria.common.event.IObserver;
import com.syteria.commoncode.module.videolayer.presenter.TianTaiVideoProgressBarPresenter$1;

public class VideoProgressPresenter extends BaseStubLayerView implements View.OnClickListener, IObserver.main, VideoLayerViewListener {
    private static final int PROGRESS_INITIAL = 10;
    private static final int PROGRESS_MAX = 1000;
    public ProgressBar progressBar;
    private VideoRecommendActions callback;

    public VideoProgressPresenter(Context context, boolean buildContextView) {
        super(context, buildContextView);
    }

    @Override
    public void onEventUIThread(Event event) {
    }

    @Override
    protected void initViews() {
        this.progressBar = (ProgressBar) findView(2131433733);
        // The bar is configured only when the id resolves to a view.
        if (this.progressBar != null) {
            this.progressBar.setMax(PROGRESS_MAX);
            this.progressBar.setProgress(10);
        }
    }

    @Override
    public void onViewReady(VideoRecommendActions callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void bindItem() {
    }

    @Override
    protected int getLayoutId() {
        return 2130904356;
    }

    @Override
    protected void onShown() {
    }

    @Override
    protected View createView() {
        return LayoutInflater.from(this.context).inflate(2130904356, null);
    }

    @Override
    protected void onReset() {
        // Restores the same maximum and starting value as initViews, so a reused page begins at 10
        // out of 1000.
        this.progressBar.setMax(PROGRESS_MAX);
        this.progressBar.setProgress(10);
    }

    @Override
    protected void onRecycle() {
        this.callback = null;
    }

    public void updateProgress(long ori_position, long ori_duration, long ori_second_buffered_progress) {
        // The three values are captured in a posted task rather than applied to the bar in this
        // call.
        postToMain(new TianTaiVideoProgressBarPresenter$1(this, ori_position, ori_duration, ori_second_buffered_progress));
    }
}
