package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneSearchFeedActivity;
import com.tencent.widget.AbsListView;

import mqq.app.MobileQQ;

/**
 * Both scroll callbacks are empty, so attaching this listener leaves scrolling and scroll-state
 * changes unhandled.
 */
public class SearchScrollListener implements AbsListView.OnScrollListener {
	
	final QzoneSearchFeedActivity activity;

	public SearchScrollListener(QzoneSearchFeedActivity activity)
	{
		this.activity=activity;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}
	
	@Override
	public void onScrollStateChanged(AbsListView paramAbsListView, int paramInt)
    {
    }

    @Override
    public void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
    {
    }
}
