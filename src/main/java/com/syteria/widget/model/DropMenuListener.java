/*
 * Builds alert settings for a drop-down menu option from its extend info and, when a task response
 * arrives, shows a toast if that option asked for one. The server's return message is preferred;
 * the option's stored success or fail text is used only when the request carries no response
 * object.
 */
package com.syteria.widget.model;

import NS_MOBILE_DROPLIST.mobile_droplist_operate_rsp;

import NS_MOBILE_FEEDS.s_droplist_option;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.util.ToastUtil;

import java.util.Map;

import unnamed.DropMenuResult;

/**
 * Shows the feedback toast after a feed drop-down menu operation.
 */
public class DropMenuListener implements IQZoneServiceListener
{
	public DropMenuResult menuResult;

	/**
	 * menuResult stays null when the option or its extend info is missing or empty, and
	 * onTaskResponse then shows nothing. Bit value 2 of action_detail decides whether an alert is
	 * wanted: 3 sets it, 4 does not.
	 */
	public DropMenuListener(s_droplist_option sdroplist_option)
	{
		if (sdroplist_option != null && sdroplist_option.extend_info != null && sdroplist_option.extend_info.size() > 0)
		{
			boolean need_alert = hasFlag(sdroplist_option.action_detail, 2);
			Map extendInfo = sdroplist_option.extend_info;

			String feedback_fail = (String) extendInfo.get("fail_text");
			String feedback_success = (String) extendInfo.get("success_text");
			menuResult = new DropMenuResult(this, need_alert, feedback_success, feedback_fail);
		}
	}

	public boolean hasFlag(int source, int flag)
	{
		return (source & flag) != 0;
	}

	@Override
	public void onTaskResponse(QZoneTask qzonetask)
	{
		if (qzonetask == null)
			return;

		if (menuResult != null && menuResult.needAlert)
		{
			if (qzonetask.mRequest.rsp != null)
			{
				// Return code 0 counts as success; any other code picks the other toast type.
				int retCode = ((mobile_droplist_operate_rsp) qzonetask.mRequest.rsp).retCode;
				String retMsg = ((mobile_droplist_operate_rsp) qzonetask.mRequest.rsp).retMsg;
				if (retCode == 0)
				{
					ToastUtil.showToast(retMsg, 5);
				}
				else
				{
					ToastUtil.showToast(retMsg, 4);
				}
			}
			else
			{
				if (qzonetask.succeeded())
				{
					ToastUtil.showToast(menuResult.successText, 5);
				}
				else
				{
					ToastUtil.showToast(menuResult.failText, 4);
				}
			}
		}
	}
}
