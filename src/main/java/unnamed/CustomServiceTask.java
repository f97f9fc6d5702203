/*
 * Runnable that sends a request to QzoneCustomService with the current login uin and the content
 * captured at construction.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.personalize.business.QzoneCustomService;

import mqq.app.MobileQQ;

public final class CustomServiceTask implements Runnable {

	final String content;

	public CustomServiceTask(String content) {
		this.content = content;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		// The uin is read when run executes, not when the task is built.
		QzoneCustomService.getInstance().request(LoginData.getInstance().getUin(), content);
	}

}
