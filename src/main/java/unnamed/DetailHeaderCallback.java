/*
 * Header callbacks for the detail list's tug-war director. Activation shows the header and footer
 * views and re-targets the director. Refresh re-enables the director in mode 0, and release
 * reloads the comment page.
 */
package unnamed;

import android.view.View;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

public class DetailHeaderCallback
        implements FeedViewActions
{
    final QzoneDetailActivity activity;
    final View headerView;
    final View footerView;

    public DetailHeaderCallback(QzoneDetailActivity activity, View headerView, View footerView)
    {
        this.activity = activity;
        this.headerView = headerView;
        this.footerView = footerView;
    }

    @Override
    public boolean isActive()
    {
        // Only a director that is not idle is taken over. It is reset and pointed at the list's
        // current state, the top bar is hidden, and true reports the takeover.
        if (!QzoneDetailActivity.getTugWarDirector(this.activity).isIdle())
        {
            this.headerView.setVisibility(View.VISIBLE);
            this.footerView.setVisibility(View.VISIBLE);
            QzoneDetailActivity.getTugWarDirector(this.activity).reset();
            QzoneDetailActivity.getTugWarDirector(this.activity).setTargetList(QzoneDetailActivity.getFeedListView(this.activity).getListState());
            this.activity.setTopBarVisible(false);
            return true;
        }
        return false;
    }

    @Override
    public void onBind() {}

    @Override
    public void onRefresh()
    {
        QzoneDetailActivity.getTugWarDirector(this.activity).setMode(0);
        QzoneDetailActivity.getTugWarDirector(this.activity).setEnabled(true);
    }

    @Override
    public void onRelease()
    {
        QzoneDetailActivity.refreshCommentPage(this.activity);
    }
}
