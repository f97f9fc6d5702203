/*
 * Sends a video-adaptation request through the shared business looper and delivers its answer as a
 * Bundle to the caller's Handler. requestAdaptVideo wraps the request in a task of type 0 with
 * this service as listener. When the looper reports back, onTaskResponse routes type 0 to
 * sendAdaptResult, which builds the result and posts it. A null response produces a failed result
 * that carries no data.
 */
package com.syteria.common.business.service;

import NS_MOBILE_EXTRA.mobile_video_adapter_rsp;

import android.os.Bundle;
import android.os.Handler;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QzoneAdaptVideoRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import unnamed.VideoAdapterData;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

import unnamed.QzoneAdaptVideoServiceHolder;

public class QzoneAdaptVideoService implements IQZoneServiceListener
{
	private static final Singleton sInstance = new QzoneAdaptVideoServiceHolder();

	public QzoneAdaptVideoService()
	{
		// Dalvik class-verification hack
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	public static QzoneAdaptVideoService getInstance()
	{
		return (QzoneAdaptVideoService)sInstance.get(null);
	}

	public void requestAdaptVideo(String key, int type, String fileId, Handler handler)
	{
		QzoneAdaptVideoRequest req = new QzoneAdaptVideoRequest(key,type, fileId);
		QZoneTask task = new QZoneTask(req, handler, this, 0);
		QZoneBusinessLooper.getInstance().runTask(task);
	}

	@Override
	public void onTaskResponse(QZoneTask task)
	{
		// Tasks of any other type are ignored, so they never get a result message.
		switch (task.mType) {
        case 0:
        	sendAdaptResult(task);
            break;
		}
	}

	private void sendAdaptResult(QZoneTask task) {
		// The code 999974 goes as it is into getResult. A null response only gets
		// setSucceed(false) before sending. Otherwise the Bundle carries the keys ITYPE, VIDEODATA
		// and VIDEOURL, taken from VideoAdapterData.
		QZoneResult result = task.getResult(999974);
		mobile_video_adapter_rsp rsp = (mobile_video_adapter_rsp)task.mRequest.rsp;
		if (rsp == null) {
			result.setSucceed(false);
		} else {
			VideoAdapterData data = VideoAdapterData.fromResponse(rsp);
			Bundle ret = new Bundle();
			ret.putInt("ITYPE", data.videoType);
			ret.putString("VIDEODATA", data.videoData);
			ret.putString("VIDEOURL", data.extraUrl);
			result.setData(ret);
		}
		task.sendResultMsg(result);
    }
}
