/*
 * Click handler that opens the logged-in user's special famous-space page and falls back to an
 * external open when that jump is not taken.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.jump.QZoneJumpExternalManager;
import com.syteria.util.jump.QzoneJumpSpecialFamousSpaceHelper;
import com.syteria.widget.QZoneFeedsHeader;

import mqq.app.MobileQQ;

public class FamousSpaceClickListener implements View.OnClickListener {

	final QZoneFeedsHeader header;

	public FamousSpaceClickListener(QZoneFeedsHeader header) {
		this.header = header;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onClick(View view) {

		// Only when jump returns false is the external manager asked to open the same uin, using
		// the host activity's jump source.
		if (!QzoneJumpSpecialFamousSpaceHelper.getInstance().jump(this.header.hostActivity, LoginData.getInstance().getUin(), QzoneJumpSpecialFamousSpaceHelper.sourceType,
				QzoneJumpSpecialFamousSpaceHelper.jumpType)) {
			QZoneJumpExternalManager.openExternal(this.header.hostActivity, LoginData.getInstance().getUin(), this.header.hostActivity.getJumpSource());
		}
	}
}
