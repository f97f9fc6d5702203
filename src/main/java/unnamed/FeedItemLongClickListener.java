/*
 * Long-press listener for the feed list that takes no action. It stores the feed activity but
 * never reads it.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.widget.AdapterView;

import mqq.app.MobileQQ;

/**
 * 长按不做处理
 */
public class FeedItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final QZoneBaseFeedActivity activity;

	public FeedItemLongClickListener(QZoneBaseFeedActivity activity) {
		this.activity = activity;
		if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// Returning false reports the long press as not consumed, so this listener leaves it to
		// any other handling.
		return false;
	}
}
