/*
 * Turns the outcome of an image upload task into a Message on the given Handler, using the SendMsg
 * request id as the message's what. Both outcomes place the local file path and a result code in a
 * Bundle carried as msg.obj. Success uses code 0 and adds the uploaded image's URL from the
 * UpsImageUploadResult. Progress and state changes are ignored.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.web.QzoneWebUploadProxy;
import com.tencent.qphone.base.util.QLog;
import com.tencent.upload.uinterface.AbstractUploadTask;
import com.tencent.upload.uinterface.IUploadTaskCallback;
import com.tencent.upload.uinterface.data.UpsImageUploadResult;

import cooperation.qzone.remote.SendMsg;

import mqq.app.MobileQQ;

public class ImageUploadCallback implements IUploadTaskCallback{

	final SendMsg sendMsg;
	final Handler handler;
	final String localPath;
	final QzoneWebUploadProxy proxy;

	public ImageUploadCallback(QzoneWebUploadProxy proxy, String localPath, Handler handler, SendMsg sendMsg) {
		this.proxy = proxy;
		this.localPath = localPath;
		this.handler = handler;
		this.sendMsg = sendMsg;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onUploadError(AbstractUploadTask task, int errorCode, String errorMsg) {
		QLog.d("js-upload: QzoneWebUploadProxy", 1, "onUploadError, path: " + localPath);
		Bundle extraArg = new Bundle();
		extraArg.putString("param.tmpLocalFile", localPath);
		// The error code passes through unchanged; success sends 0, so an error code of 0 would
		// differ from success only by the missing param.uploadResultUrl key.
		extraArg.putInt("param.uploadResult", errorCode);
		Message msg = handler.obtainMessage(sendMsg.getRequestId());
		msg.obj = extraArg;
		handler.sendMessage(msg);
	}

	@Override
	public void onUploadProgress(AbstractUploadTask task, long totalSize, long sentSize) {
	}

	@Override
	public void onUploadStateChange(AbstractUploadTask task, int state) {
	}

	@Override
	public void onUploadSucceed(AbstractUploadTask task, Object result) {
		// The cast expects the uploader to hand over an UpsImageUploadResult; a null result sends
		// no message for this request.
		UpsImageUploadResult rsp = (UpsImageUploadResult) result;
		if (rsp != null) {
			QLog.d("js-upload: QzoneWebUploadProxy", 1, "rsp: " + rsp.url);

			Bundle extra = new Bundle();
			extra.putString("param.tmpLocalFile", localPath);
			extra.putInt("param.uploadResult", 0);
			extra.putString("param.uploadResultUrl", rsp.url);
			Message msg = handler.obtainMessage(sendMsg.getRequestId());
			msg.obj = extra;
			handler.sendMessage(msg);
		}
	}

}
