/*
 * Relays player events for the recommendation list to the adapter. Each callback looks up the
 * adapter through a weak reference, changes shared adapter flags such as isSkipAd and
 * isVisibleToUser, and posts a task for the UI work. Progress updates carry the most logic. They
 * show an animation once a feed-defined position is reached, record the source tag after a start
 * or seek, then branch on main video, paster or paster reporting. Completion decides whether to
 * record an ad for lastVideoId by comparing it with the current video id. Once the adapter is
 * collected, every callback does nothing.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import android.text.TextUtils;

import com.syteria.commoncode.module.videorecommend.utils.PasterVideoAdvHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.AnimationViewHelper;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoExtendedAnimationView;
import com.tencent.mobileqq.qzoneplayer.video.VideoExtendedAnimationView$OnJumpToNextVideoListener;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

import unnamed.PlayVideoTask;
import unnamed.ShowAnimationTask;
import unnamed.DelayedPlayTask;
import unnamed.ProgressCheckTask;
import unnamed.HidePlayerTask;
import unnamed.ResetVideoTask;
import unnamed.PlayFailedTask;
import unnamed.ShowHolderTask;
import unnamed.HolderResetTask;

public class QzoneVideoRecommendListAdapter$VideoPlayInfoCallback implements BaseVideoManager.VideoPlayInfoListener, VideoExtendedAnimationView$OnJumpToNextVideoListener {
	/**
	 * Weak references, so this listener does not keep the adapter or holder reachable after the
	 * list is gone.
	 */
	WeakReference adapterRef;
	public WeakReference holderRef;
	public QzoneVideoRecommendListAdapter$VideoPlayInfoCallback(QzoneVideoRecommendListAdapter adapter, QzoneVideoRecommendListAdapter$Holder holder) {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
		adapterRef = new WeakReference(adapter);
		holderRef = new WeakReference(holder);
	}
	@Override
	public void onVideoPlayStart(VideoPlayInfoHolder info) {
		final QzoneVideoRecommendListAdapter adapter = (QzoneVideoRecommendListAdapter) adapterRef.get();
		if (adapter != null) {
			// Start sets isSkipAd so the next progress update records the source tag and position.
			// It also marks the content as not visible to the user.
			adapter.isSkipAd = true;
			adapter.isVisibleToUser = false;
			adapter.postIfAlive(new PlayVideoTask(this, adapter));
		}
	}

	@Override
	public void onVideoPlayProgressUpdate(VideoPlayInfoHolder info) {
		QzoneVideoRecommendListAdapter adapter = (QzoneVideoRecommendListAdapter) adapterRef.get();
		if (adapter != null) {
			final long t = info.time;
			final long id = info.id;
			final long position = info.position;
			long duration = info.duration;
			String videoId = QzoneVideoRecommendListAdapter.getCurrentVideoIdFor(adapter);
			if (adapter.currentHolder != null && adapter.currentHolder.videoItem != null
					&& adapter.currentHolder.videoItem.info != null
					&& adapter.currentHolder.videoItem.info.mFeedCommInfo != null) {
				int displayDuration = AnimationViewHelper.getAnimationShowPosition(adapter.currentHolder.videoItem.info.mFeedCommInfo);
				// Fires on every progress update at or past the feed's show position, not only the
				// first, and a show position of 0 or less turns it off. Example: with a show
				// position of 3000 and updates at 2900 and 3100, the task is posted at 3100. It is
				// posted through uiHandler directly rather than postIfAlive.
				if (displayDuration > 0 && (position >= (long) displayDuration)) {
					adapter.uiHandler.post(new ShowAnimationTask(this, adapter));
				}
			}
			// Consumes the flag set by start or by a seek, so only the first update after either
			// stores the current video id and position.
			if (adapter.isSkipAd) {
				adapter.currentSourceTag = QzoneVideoRecommendListAdapter.getCurrentVideoIdFor(adapter);
				adapter.lastUin = info.position;
				adapter.isSkipAd = false;
			}
			if (QzoneVideoRecommendListAdapter.isVideoPlayingOf(adapter.currentHolder)) {
				// Example: duration 10000 and position 9999 leave a gap of 1, so landscape is
				// turned off just before the end. The return then skips every later step while the
				// main video plays.
				if (position < duration && duration - position <= 1)
					if (adapter.currentHolder.extendedAnimationView != null) {
						adapter.currentHolder.extendedAnimationView.setCanLandscape(false);
					}
				return;
			}
			if (QzoneVideoRecommendListAdapter.isPasterPlaying(adapter.currentHolder)) {
				// Paster progress is reported as position times 1000, and only when a video id
				// exists, the end is not reached and the holder still has a paster.
				if (!TextUtils.isEmpty(videoId) && position < duration && adapter.currentHolder != null && adapter.currentHolder.hasPaster){
					TcAdvVideoMonitor.getExistingInstance().reportPlaying(videoId, position * 1000);
				}
				return;
			} else {
				// Reached when neither the main video nor a paster is playing. It reports the
				// paster video at the current position, then queues the delayed-play and
				// progress-check tasks.
				adapter.reportPasterVideo(adapter.currentHolder, position, duration, false);
			}
			adapter.postIfAlive(new DelayedPlayTask(this, adapter, position, videoId, duration));
			adapter.postIfAlive(new ProgressCheckTask(this, adapter, position, duration));
		}
	}

	@Override
	public void onVideoPlayPause(VideoPlayInfoHolder info) {
	}

	@Override
	public void onVideoPlayComplete(VideoPlayInfoHolder info) {
		QzoneVideoRecommendListAdapter adapter = (QzoneVideoRecommendListAdapter) adapterRef.get();
		if (adapter != null) {
			String videoId = QzoneVideoRecommendListAdapter.getCurrentVideoIdFor(adapter);
			// An empty video id skips both branches and goes straight to hiding the player. For a
			// new id, the ad for lastVideoId is recorded only when the content is not visible,
			// scrolling is idle and the previous holder was playing a paster; that holder's
			// hasPaster is also cleared. For a repeated id, the current holder is checked instead
			// and hasPaster is left as it is.
			if (!TextUtils.isEmpty(videoId) && !videoId.equals(adapter.lastVideoId)) {
				if (!adapter.isVisibleToUser && adapter.isScrollIdle) {
					if (QzoneVideoRecommendListAdapter.isPasterPlaying(adapter.previousHolder)) {
						adapter.previousHolder.hasPaster = false;
						PasterVideoAdvHelper.getInstance().recordAdv(adapter.lastVideoId);
					}
				}
			} else if (!TextUtils.isEmpty(videoId) && videoId.equals(adapter.lastVideoId)) {
				if (!adapter.isVisibleToUser) {
					if (QzoneVideoRecommendListAdapter.isPasterPlaying(adapter.currentHolder)) {
						PasterVideoAdvHelper.getInstance().recordAdv(adapter.lastVideoId);
					}
				}
			}
			adapter.postIfAlive(new HidePlayerTask(this, adapter));
		}
	}

	@Override
	public void onVideoPlayStop(VideoPlayInfoHolder info) {
		QzoneVideoRecommendListAdapter adapter = (QzoneVideoRecommendListAdapter) adapterRef.get();
		if (adapter != null) {
			// Stop is the only callback that sets the content visible again, undoing
			// onVideoPlayStart, before the reset task is queued.
			adapter.isVisibleToUser = true;
			adapter.postIfAlive(new ResetVideoTask(this, adapter));
		}
	}

	@Override
	public void onVideoPlayError(VideoPlayInfoHolder info) {
		QzoneVideoRecommendListAdapter adapter = (QzoneVideoRecommendListAdapter) adapterRef.get();
		if (adapter != null) {
			adapter.postIfAlive(new PlayFailedTask(this, adapter));
		}
	}

	@Override
	public void onJumpToNextVideo() {
		QzoneVideoRecommendListAdapter adapter = (QzoneVideoRecommendListAdapter) adapterRef.get();
		// The jump is ignored unless the current holder is playing its main video.
		if (adapter != null && QzoneVideoRecommendListAdapter.isVideoPlayingOf(adapter.currentHolder)) {
			adapter.postIfAlive(new ShowHolderTask(this, adapter));
		}
	}

	@Override
	public void onJumpAnimationEnd() {
		QzoneVideoRecommendListAdapter adapter = (QzoneVideoRecommendListAdapter) adapterRef.get();
		if (adapter != null) {
			adapter.postIfAlive(new HolderResetTask(this, adapter));
		}
	}

}
