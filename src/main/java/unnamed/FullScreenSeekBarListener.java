/*
 * Drives seeking from the full-screen controller's seek bar. A drag start records the bar
 * position, reports the start, keeps the controller on screen and marks it as seeking. Each user
 * move updates the time label, and release checks the drag direction against what the player
 * allows, seeks, and refreshes the controller. Progress is turned into a position as thousandths
 * of the duration, and direction comes from comparing the last moved-to progress with the progress
 * where the drag began.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView;

import com.tencent.mobileqq.qzoneplayer.PlayerConfig;
import com.tencent.mobileqq.qzoneplayer.model.PlayerCallBack;

import android.widget.SeekBar;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenControllerView;

import cooperation.qzone.report.lp.LpReportInfo_dc00321;

import java.util.Iterator;
import java.util.Set;

public class FullScreenSeekBarListener
		implements SeekBar.OnSeekBarChangeListener {

	final QzoneVideoRecommendFullScreenControllerView controlView;

	/**
	 * Last progress seen in onProgressChanged and the progress at drag start; their order decides
	 * whether a drag counts as forward or backward.
	 */
	private int lastProgress;
	private int startProgress;

	public FullScreenSeekBarListener(QzoneVideoRecommendFullScreenControllerView fullScreenControllerView) {
		this.controlView = fullScreenControllerView;
	}

	public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
		if (this.controlView.mediaPlayer != null) {
			this.lastProgress = bar.getProgress();
			boolean canSeek;
			if (this.lastProgress >= this.startProgress) {
				canSeek = this.controlView.mediaPlayer.canSeekForward();
			} else {
				canSeek = this.controlView.mediaPlayer.canSeekBackward();
			}

			// Only user moves that the player can follow update the label and notify listeners;
			// programmatic setProgress calls skip this.
			if (canSeek && fromuser) {
				int duration = this.controlView.mediaPlayer.getDuration();
				if (duration > 0) {
					this.controlView.duration = duration;
				}
				// The cast to long keeps duration times progress from overflowing int; a 60000
				// duration with progress 250 shows 60000*250/1000 = 15000.
				long newposition = (long) duration * progress / 1000L;
				if (QzoneVideoRecommendFullScreenControllerView.getCurrentTimeText(this.controlView) != null) {
					QzoneVideoRecommendFullScreenControllerView.getCurrentTimeText(this.controlView).setText(this.controlView.mediaPlayer.formatTime((int) newposition));
				}
				Set listeners = PlayerConfig.getInstance().getPlayerCallBacks();
				if (listeners != null) {
					Iterator iterator =  listeners.iterator();
					while (iterator.hasNext()) {
						PlayerCallBack listener =(PlayerCallBack)iterator.next();
						if (listener != null) {
							listener.onEvent(listener, PlayerCallBack.EVENT_SEEK_PROGRESS, null, null);
						}

					}
				}
			}

		}
	}
	public void onStartTrackingTouch(SeekBar bar) {
		this.startProgress = bar.getProgress();
		if (PlayerConfig.getInstance().getSeekReporter() != null) {
			if (this.controlView.mediaPlayer != null) {
				String videokey = PlayerLogUtil.getVideoKey(this.controlView.mediaPlayer.getVideoPath());
				PlayerConfig.getInstance().getSeekReporter().onSeekStart(videokey, this.controlView.mediaPlayer.getCurrentPosition(), this.controlView.mediaPlayer.isPlaying());
			} else {
				PlayerConfig.getInstance().getSeekReporter().onSeekStart(null, -1L, false);
			}
		}
		Set  listeners = PlayerConfig.getInstance().getPlayerCallBacks();
		if (listeners != null) {
			Iterator iterator = listeners.iterator();
			while (iterator.hasNext()) {
				PlayerCallBack listener = (PlayerCallBack)iterator.next();
				if (listener != null) {
					listener.onEvent(listener, PlayerCallBack.EVENT_SEEK_START, null, null);
				}

			}
		}


		// Keeps the controller shown with a fixed long timeout during the drag; every path through
		// onStopTrackingTouch past its null check restores the default.
		this.controlView.showWithTimeout(3600000);
		QzoneVideoRecommendFullScreenControllerView.setSeeking(this.controlView, true);

		// Drops any queued message 2 while dragging; onStopTrackingTouch queues it again once the
		// drag ends with a player present.
		this.controlView.handler.removeMessages(2);
	}

	public void onStopTrackingTouch(SeekBar bar)

	{

		if (this.controlView.mediaPlayer == null) {
			return;
		}
		QzoneVideoRecommendFullScreenControllerView.setSeeking(this.controlView, false);
		// A disallowed direction snaps the bar back to where the drag began and skips the seek,
		// the listeners and the report; the default timeout and message 2 still come back.
		if (this.lastProgress >= this.startProgress) {
			if (!this.controlView.mediaPlayer.canSeekForward()) {

				this.controlView.progressBar.setProgress(this.startProgress);
				PlayerLogUtil.log(5, "QzoneVideoRecommendVideoControlViewFull", "seekforward is not possible");
				this.controlView.showWithTimeout(VideoControllerView.sDefaultTimeout);
				this.controlView.handler.sendEmptyMessage(2);
				return;
			}
		} else if (!this.controlView.mediaPlayer.canSeekBackward()) {

			this.controlView.progressBar.setProgress(this.startProgress);
			PlayerLogUtil.log(5, "QzoneVideoRecommendVideoControlViewFull", "seekbackward is not possible");
			this.controlView.showWithTimeout(VideoControllerView.sDefaultTimeout);
			this.controlView.handler.sendEmptyMessage(2);
			return;
		}

		// A positive player duration refreshes the view's cached duration; zero or negative values
		// are still used below as they are.
		int duration = this.controlView.mediaPlayer.getDuration();
		if (duration > 0) {
			this.controlView.duration = duration;
		}

		int terminal = bar.getProgress();

		// The max > 0 check keeps this end-position report from dividing by zero; the report
		// scales by the bar's max, while the seek below scales by 1000.
		if ((PlayerConfig.getInstance().getSeekReporter() != null) && (bar.getMax() > 0)) {
			String videokey = PlayerLogUtil.getVideoKey(this.controlView.mediaPlayer.getVideoPath());
			PlayerConfig.getInstance().getSeekReporter().onSeekEnd(videokey, (int) ((long) duration * terminal / bar.getMax()));
		}

		long newposition;
		// Dropping at the very end seeks 500 short of the duration and pulls the bar back to
		// match: duration 60000 and max 1000 give position 59500 and progress (59500/60000)*1000 =
		// 991.
		if (terminal == bar.getMax()) {
			if (duration > 0) {
				newposition = duration - 500;
				int newprogress = (int) ((float) newposition / duration * bar.getMax());
				if (this.controlView.progressBar != null) {
					this.controlView.progressBar.setProgress(newprogress);
				}
			} else {
				newposition = duration;
			}
		} else {
			newposition = (long) terminal * duration / 1000L;
		}
		// A non-negative seek barrier blocks seeks at or beyond it, so the player rewinds to 0 and
		// pauses instead and the time label is left as it was.
		if ((QzoneVideoRecommendFullScreenControllerView.getSeekBarrier(this.controlView) >= 0) && (newposition >= QzoneVideoRecommendFullScreenControllerView.getSeekBarrier(this.controlView))) {

			this.controlView.mediaPlayer.seekTo(0);

			this.controlView.mediaPlayer.pause();
		} else {

			this.controlView.mediaPlayer.seekTo((int) newposition);

			if (QzoneVideoRecommendFullScreenControllerView.getCurrentTimeText(this.controlView) != null) {

				QzoneVideoRecommendFullScreenControllerView.getCurrentTimeText(this.controlView).setText(this.controlView.mediaPlayer.formatTime((int) newposition));
			}
		}


		this.controlView.updateProgress(-1);
		this.controlView.updatePlayState();
		this.controlView.showWithTimeout(VideoControllerView.sDefaultTimeout);

		// Removing before sending leaves a single message 2 queued after the seek.
		this.controlView.handler.removeMessages(2);

		this.controlView.handler.sendEmptyMessage(2);
		Set set = PlayerConfig.getInstance().getPlayerCallBacks();
		if (set != null) {
			Iterator iterator = set.iterator();
			while (iterator.hasNext()) {
				PlayerCallBack listener = (PlayerCallBack)iterator.next();
				if (listener != null) {
					listener.onEvent(listener, PlayerCallBack.EVENT_SEEK_END, null, null);
				}

			}
		}


		// Reports a completed seek with the shared report parameters; refused seeks return before
		// reaching this.
		LpReportInfo_dc00321.report(27, 1, 6, ReportHelper.getInstance("qzone_for_report").getReportParam());
	}
}
