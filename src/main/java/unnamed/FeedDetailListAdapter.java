package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.component.FeedDetailViewManager;

import mqq.app.MobileQQ;

/**
 * The detail list's adapter: the rows of the manager's merged adapter, looked up afresh on each
 * call, so it follows the merged adapter the manager holds at that time. Its observers watch the
 * merged adapter.
 */
public class FeedDetailListAdapter extends BaseAdapter {
	final FeedDetailViewManager manager;

	public FeedDetailListAdapter(FeedDetailViewManager manager) {
		this.manager = manager;
		if (NotDoVerifyClasses.doVerify) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public int getCount() {
		return manager.getMergeAdapter().getCount();
	}

	@Override
	public Object getItem(int position) {
		return manager.getMergeAdapter().getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return manager.getMergeAdapter().getViewTypeCount();
	}

	@Override
	public int getItemViewType(int position) {
		return manager.getMergeAdapter().getItemViewType(position);
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		manager.getMergeAdapter().registerDataSetObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		manager.getMergeAdapter().unregisterDataSetObserver(observer);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return manager.getMergeAdapter().getView(position, convertView, parent);
	}
}
