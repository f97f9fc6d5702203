/*
 * Runnable that refreshes QzoneFriendService for the current login uin with null as the second
 * argument; both the service and the uin are looked up when run executes.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.friend.business.service.QzoneFriendService;

import mqq.app.MobileQQ;

public final class FriendServiceRefreshTask implements Runnable {

	public FriendServiceRefreshTask() {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		QzoneFriendService.getInstance().refresh(LoginData.getInstance().getUin(), null);
	}

}
