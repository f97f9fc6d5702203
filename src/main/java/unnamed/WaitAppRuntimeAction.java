package unnamed;

import android.os.Looper;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZoneFeedsHeader;
import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;

import mqq.app.MobileQQ;

public class WaitAppRuntimeAction extends HdAsyncAction {

	final QZoneFeedsHeader header;

	public WaitAppRuntimeAction(QZoneFeedsHeader header, Looper looper) {
		super(looper);
		this.header = header;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public HdAsyncResult call(Object arg) {

		// The chain reaches doNext only after the host activity has waited for the runtime. It
		// passes true, where ImagePathAction passes false.
		this.header.hostActivity.waitAppInterface();

		return doNext(true);
	}
}
