/*
 * Task listener for a drop-list operation that can show a toast when the task responds. Toast
 * settings live in a ToastConfig built from explicit values or from an option item's extend_info
 * map; when none is built, responses are ignored. A present server response's retCode and retMsg
 * take priority over the configured success and fail texts.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import NS_MOBILE_DROPLIST.mobile_droplist_operate_rsp;

import NS_MOBILE_FEEDS.s_droplist_option;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;

import java.util.Map;

public class DropListOperateListener implements IQZoneServiceListener {

	public ToastConfig toastConfig;

	public DropListOperateListener(ToastConfig toastConfig) {
		this.toastConfig = toastConfig;
	}

	public DropListOperateListener(boolean showToast, String successText,
			String failText) {
		this.toastConfig = new ToastConfig(this, showToast, successText,
				failText);
	}

	public DropListOperateListener(s_droplist_option item) {
		// Leaves toastConfig null, so no toast shows, when item or extend_info is null or the map
		// is empty.
		if ((item != null) && (item.extend_info != null)
				&& (item.extend_info.size() > 0)) {
			// Bit value 2 of action_detail turns the toast on, e.g. 6 & 2 = 2 gives true and 5 & 2
			// = 0 gives false.
			boolean showToast = hasFlag(item.action_detail, 2);
			Map data = item.extend_info;
			String fail_text = (String) data.get("fail_text");
			String success_text = (String) data.get("success_text");
			this.toastConfig = new ToastConfig(this, showToast, success_text,
					fail_text);
		}
	}

	@Override
	public void onTaskResponse(QZoneTask mTask) {
		if ((mTask != null) && (this.toastConfig != null)
				&& (this.toastConfig.showToast)) {
			if (mTask.mRequest.rsp != null) {
				int result = ((mobile_droplist_operate_rsp) mTask.mRequest.rsp).retCode;
				String msg = ((mobile_droplist_operate_rsp) mTask.mRequest.rsp).retMsg;
				// retCode 0 shows retMsg with 5 and any other code shows it with 4, the same pair
				// used for the configured texts below.
				if (result == 0)
					ToastUtil.show(msg, 5);
				else
					ToastUtil.show(msg, 4);
			} else if (mTask.succeeded()) {
				ToastUtil.show(this.toastConfig.successText, 5);
			} else {
				ToastUtil.show(this.toastConfig.failText, 4);
			}
		}
	}

	public boolean hasFlag(int actionDetail, int flag) {
		return (actionDetail & flag) != 0;
	}
}
