/*
 * Click handler for a SpecialFeedBanner. It records the click with the message collector, opens
 * the special active feeds activity from the top activity when that activity hosts a
 * FriendFeedFragment, and then hides the banner.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.component.banner.SpecialFeedBanner;
import com.syteria.feed.ui.activity.QZoneSpecialActiveFeedsActivity;

import cooperation.qzone.RDMEtraMsgCollector;

public class SpecialFeedBannerClickListener
	implements View.OnClickListener
{
	final SpecialFeedBanner banner;

	public SpecialFeedBannerClickListener(SpecialFeedBanner paramSpecialFeedBanner)
	{
		this.banner = paramSpecialFeedBanner;
	}

	@Override
	public void onClick(View paramView)
	{
		Activity localActivity = BaseActivity.getTopActivity();
		RDMEtraMsgCollector.getInstance().addNoramlClickAction(BaseActivity.class.getSimpleName(), paramView);
		if (FeedListFragment.hasFragment(localActivity, FriendFeedFragment.class)) {
			localActivity.startActivity(new Intent(localActivity, QZoneSpecialActiveFeedsActivity.class));
		}
		// Runs whether or not the activity was started, so every click hides the banner.
		this.banner.hide();
	}
}
