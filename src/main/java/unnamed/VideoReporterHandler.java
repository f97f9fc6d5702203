/*
 * Handler that runs report calls on the looper it is given: each message's what picks one
 * VideoReporter call, and its obj, a VideoReportMessage, supplies the arguments. Codes 1 to 29 are
 * handled; others go to Handler's default handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.report.VideoReporter;

import mqq.app.MobileQQ;

public class VideoReporterHandler extends Handler
{
	final VideoReporter reporter;

	/**
	 * The looper chosen here decides which thread runs every report call.
	 */
	public VideoReporterHandler(VideoReporter reporter, Looper looper) {
		super(looper);
		this.reporter = reporter;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	public void handleMessage(Message msg)
	{
		// The cast runs before the switch, so every message, even one with an unknown what, needs
		// an obj that is null or a VideoReportMessage, or a ClassCastException is thrown.
		VideoReportMessage reportMessage = (VideoReportMessage)msg.obj;
		switch (msg.what)
		{
		// Handled codes read fields of reportMessage, so a null obj throws NullPointerException
		// for 1 to 29; only this branch tolerates it.
		default:
			super.handleMessage(msg);
			return;
		case 1:
			VideoReporter.reportCode(this.reporter, reportMessage.code);
			return;
		case 2:
			// Forwards eleven fields, with extras in both seventh and last place; the order must
			// match reportPlayInfo's parameters.
			VideoReporter.reportPlayInfo(this.reporter, reportMessage.videoId, reportMessage.url, reportMessage.code, reportMessage.duration, reportMessage.flag, reportMessage.subCode, reportMessage.extras, reportMessage.extraInfo, reportMessage.extraData, reportMessage.reportTime, reportMessage.extras);
			return;
		case 3:
			VideoReporter.reportVideo(this.reporter, reportMessage.videoId);
			return;
		case 4:
			VideoReporter.reportReason(this.reporter, reportMessage.reason);
			return;
		case 5:
			VideoReporter.reportCodeDuration(this.reporter, reportMessage.videoId, reportMessage.code, reportMessage.duration);
			return;
		case 6:
			VideoReporter.reportCodeCost(this.reporter, reportMessage.videoId, reportMessage.code, reportMessage.duration);
			return;
		case 7:
			VideoReporter.reportRecord(this.reporter, reportMessage.reportInfo);
			return;
		case 8:
			VideoReporter.reportVideoCode(this.reporter, reportMessage.videoId, reportMessage.code);
			return;
		case 9:
			VideoReporter.reportVideoError(this.reporter, reportMessage.videoId, reportMessage.code);
			return;
		case 10:
			VideoReporter.reportUrlDuration(this.reporter, reportMessage.videoId, reportMessage.url, reportMessage.code, reportMessage.duration);
			return;
		case 11:
			VideoReporter.reportCodeFlag(this.reporter, reportMessage.videoId, reportMessage.code, reportMessage.flag);
			return;
		case 12:
			VideoReporter.reportVideoState(this.reporter, reportMessage.videoId, reportMessage.code);
			return;
		case 13:
			VideoReporter.reportFlag(this.reporter, reportMessage.videoId, reportMessage.flag);
			return;
		case 14:
			VideoReporter.reportFlagChange(this.reporter, reportMessage.videoId, reportMessage.flag);
			return;
		case 15:
			VideoReporter.reportVideoResult(this.reporter, reportMessage.videoId, reportMessage.code);
			return;
		case 16:
			VideoReporter.reportExtrasCount(this.reporter, reportMessage.videoId, reportMessage.extras, reportMessage.count);
			return;
		case 17:
			VideoReporter.reportVideoStart(this.reporter, reportMessage.videoId);
			return;
		case 18:
			VideoReporter.reportVideoUrl(this.reporter, reportMessage.videoId, reportMessage.url);
			return;
		case 19:
			// Code 19 calls reportTimeRange on the reporter instance rather than through a static
			// helper, and passes the start and end times.
			this.reporter.reportTimeRange(reportMessage.videoId, reportMessage.code, reportMessage.duration, reportMessage.startTime, reportMessage.endTime);
			return;
		case 20:
			VideoReporter.reportCodeUrl(this.reporter, reportMessage.videoId, reportMessage.code, reportMessage.url);
			return;
		case 21:
			VideoReporter.reportVideoEnd(this.reporter, reportMessage.videoId);
			return;
		case 22:
			// If duration is a wider type, the cast to int keeps only its low 32 bits.
			VideoReporter.reportCodePosition(this.reporter, reportMessage.videoId, reportMessage.code, (int)reportMessage.duration);
			return;
		case 23:
			VideoReporter.reportStage(this.reporter, reportMessage.videoId, reportMessage.extras, reportMessage.code, reportMessage.stage, reportMessage.url);
			return;
		case 24:
			VideoReporter.reportVideoRelease(this.reporter, reportMessage.videoId);
			return;
		case 25:
			VideoReporter.reportFlagState(this.reporter, reportMessage.videoId, reportMessage.flag);
			return;
		case 26:
			VideoReporter.reportCodeTime(this.reporter, reportMessage.code, reportMessage.duration, reportMessage.startTime);
			return;
		case 27:
			VideoReporter.reportVideoEvent(this.reporter, reportMessage.videoId, reportMessage.code);
			return;
		case 28:
			VideoReporter.reportUrlReason(this.reporter, reportMessage.videoId, reportMessage.url, reportMessage.reason);
			return;
		// Code 29 has no body of its own and falls out of the switch to the reportExtras call
		// below, the only path that reaches it.
		case 29:
		}
		VideoReporter.reportExtras(this.reporter, reportMessage.videoId, reportMessage.extras);
	}
}
