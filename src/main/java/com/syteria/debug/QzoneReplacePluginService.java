/*
 * Requests plugin descriptions from the QBoss ad service for one fixed ad position and turns the
 * reply into a list of QZonePluginInfo. requestPlugins queues a QZoneTask on the business looper
 * with a listener bound to reqCode. processResult, called with that task, checks in turn the task
 * result, the response code and the ad map, then parses each ad's res_data JSON into a plugin
 * record. The list is set as the result's data and sent to the Handler through task.sendResultMsg.
 */
package com.syteria.debug;

import BOSSStrategyCenter.tAdvDesc;

import NS_MOBILE_QBOSS_PROTO.MobileQbossAdvRsp;

import android.os.Handler;

import com.syteria.common.account.LoginData;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.network.qboss.protocol.QzoneQBossAdvRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PluginTaskListener;

public class QzoneReplacePluginService {

	public static final int advPosId = 2644; //插件的广告id

	public static void requestPlugins(Handler handle, int reqCode) {
		final long uin = LoginData.getInstance().getUin();
		QzoneQBossAdvRequest request = new QzoneQBossAdvRequest(uin, advPosId, Integer.MAX_VALUE, false);
		QZoneTask task = new QZoneTask(request, handle, new PluginTaskListener(reqCode), 0);
		QZoneBusinessLooper.getInstance().runTask(task);
	}

	public static void processResult(QZoneTask task, int reqCode) throws JSONException {
		handleResult(task, reqCode);
	}

	private static void handleResult(QZoneTask task, int reqCode) throws JSONException {
		QZoneResult result = task.getResult(reqCode);
		// On failure the result goes back unchanged, with no plugin data set.
		if (!result.getSucceed()) {
			task.sendResultMsg(result);
			return;
		}

		MobileQbossAdvRsp rsp = (MobileQbossAdvRsp) task.mRequest.rsp;

		// A missing response or a non-zero iRet is reported with the result as is, without plugin
		// data.
		if (rsp == null || rsp.iRet != 0) {
			task.sendResultMsg(result);
			return;
		}


		//插件的广告信息
		Map data = rsp.mapAdv;
		if (data == null) {
			task.sendResultMsg(result);
			return;
		}

		HashMap map = (HashMap) data;
		// no entry for the plugin ad position: no result message is sent
		if (map == null || (map != null && map.get(advPosId) == null)) {
			return;
		}

		ArrayList<tAdvDesc> tAdvDescs = (ArrayList) map.get(advPosId);
		// The 5 is only an initial capacity; the list grows for any number of ads.
		ArrayList<QzoneReplacePluginService$QZonePluginInfo> infos = new ArrayList<QzoneReplacePluginService$QZonePluginInfo>(5);

		for (tAdvDesc desc : tAdvDescs) {
			QzoneReplacePluginService$QZonePluginInfo pluginInfo = new QzoneReplacePluginService$QZonePluginInfo();
			// The record is added before it is filled, but a JSONException from fillPluginInfo
			// leaves handleResult, so no message is sent for the whole batch.
			infos.add(pluginInfo);
			fillPluginInfo(desc, pluginInfo);
		}
		result.setData(infos);
		task.sendResultMsg(result);
	}

	private static void fillPluginInfo(tAdvDesc desc, QzoneReplacePluginService$QZonePluginInfo info) throws JSONException {
		// res_data must be JSON object text, or JSONException goes to the caller; keys that are
		// absent give empty strings and 0 through optString and optInt.
		JSONObject json = new JSONObject(desc.res_data);

		info.featureName = json.optString("featureName");
		info.locale = json.optString("lc");
		info.owner = json.optString("owner");
		info.url = json.optString("url");
		info.reversion = json.optInt("reversion");

		// "arrange" holds comma separated entries of the form name_slot_order
		String arrangeString = json.optString("arrange");
		info.arranges = new ArrayList<QzoneReplacePluginService$Arrange>();
		String[] arranges = arrangeString.split(",");
		// An empty arrange string splits into one empty piece, which fails the three-part check
		// below, so the list stays empty.
		if (arranges.length <= 0) {
			return;
		}
		for (String ar : arranges) {
			String[] t = ar.split("_");
			// Only pieces with exactly three parts are kept, e.g. "home_2_1" gives name home, slot
			// 2, order 1; a non-numeric slot or order throws NumberFormatException.
			if (t.length != 3) {
				continue;
			}
			QzoneReplacePluginService$Arrange oarr = new QzoneReplacePluginService$Arrange();
			oarr.name = t[0];
			oarr.slot = Integer.parseInt(t[1]);
			oarr.order = Integer.parseInt(t[2]);
			info.arranges.add(oarr);
		}
	}
}
