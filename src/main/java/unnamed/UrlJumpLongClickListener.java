/*
 * Long-click handler that jumps to the "qzone" URL target for the logged-in uin.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.jump.QZoneJumpUrlManager;
import com.syteria.widget.QZoneFeedsHeader;

import mqq.app.MobileQQ;

public class UrlJumpLongClickListener implements View.OnLongClickListener {
	final QZoneFeedsHeader header;

	public UrlJumpLongClickListener(QZoneFeedsHeader header) {
		this.header = header;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public boolean onLongClick(View v) {

		QZoneJumpUrlManager.jumpToUrl(this.header.hostActivity, "qzone", LoginData.getInstance().getUin());

		// Returning true consumes the long click, so no regular click follows it.
		return true;
	}
}
