/*
 * Publishes a mood post tied to an operation. The ID and business parameter from the launch intent
 * are used to fetch the operation's details, which prefill the editor. onCreate turns off draft
 * saving on the launch intent, then requests the detail. The reply arrives in
 * handleActivityMessage, and fillActivityDetail inserts the leading text, mentions of listed
 * friends and the trailing text at the cursor. sendMood checks the schedule time and any image
 * requirement from the detail, then sends everything through publishMood with busiParam; the ID,
 * parameter and detail survive recreation through saved state.
 */
package com.syteria.publish.ui.activity;

import NS_MOBILE_FEEDS.mobile_detail_actshuoshuo_rsp;
import NS_MOBILE_FEEDS.s_user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.business.QZonePreUploadInfo;
import com.syteria.publish.business.QzonePreUploadManager;
import com.syteria.publish.business.protocol.QZoneUploadPicRequest;
import com.syteria.util.StringUtil;
import com.syteria.util.ToastUtil;
import com.tencent.mobileqq.activity.selectmember.ResultRecord;

import cooperation.qzone.util.RecentPhotoManger;

import java.util.ArrayList;
import java.util.Iterator;

import mqq.app.MobileQQ;

public class QZonePublishOperationMoodActivity extends QZonePublishMoodActivity {
	private String operationId;
	private String busiParam;
	private mobile_detail_actshuoshuo_rsp activityDetail;

	public QZonePublishOperationMoodActivity() {
		// Touches MobileQQ when class verification is enabled
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent starter = getIntent();
		if (starter != null) {
			// Set before super.onCreate so the flag is already on the intent when the parent's
			// onCreate runs.
			starter.putExtra("key_need_save_draft", false);
		}
		super.onCreate(savedInstanceState);
		// Extras are read only after super.onCreate; a missing extra leaves its field null, and
		// the request is then sent with null.
		readIntentExtras();
		requestOperationInfo();
	}

	private void readIntentExtras() {
		Intent intent = getIntent();
		if (intent != null) {
			operationId = intent.getStringExtra("id");
			busiParam = intent.getStringExtra("busi_param");
		}
	}

	private void requestOperationInfo() {
		// The reply comes back as a message to getServiceHandler and is handled in
		// handleActivityMessage.
		QZoneWriteOperationService.getInstance().requestActivityDetail(getServiceHandler(), operationId, busiParam);
	}

	@Override
	protected void handleActivityMessage(Message msg) {
		QZoneResult result = QZoneResult.unpack(msg);
		switch (msg.what) {
		// A null result is ignored and a failed one shows a toast with the server message. On
		// success the detail is kept for sendMood and state saving before it prefills the editor.
		case 1000075:
			if (result != null) {
				if (result.getSucceed()) {
					activityDetail = ((mobile_detail_actshuoshuo_rsp) result.getData());
					fillActivityDetail(activityDetail);
				} else {
					showToast("获取活动信息失败(" + result.getMessage() + ")", 4);
				}
			}
		
		}

	}

	private void fillActivityDetail(mobile_detail_actshuoshuo_rsp activityDetail) {
		if (activityDetail != null) {
			int selectionOffset = 0;
			// The leading text goes in at the current cursor.
			selectionOffset = moodEditText.getSelectionStart();
			StringUtil.insertText(activityDetail.act_content, selectionOffset, moodEditText);

			if ((activityDetail.close_fri != null) && (!activityDetail.close_fri.isEmpty())) {
				ArrayList records = new ArrayList();

				for (Iterator iterator = activityDetail.close_fri.iterator(); iterator.hasNext();) {
					s_user friend = (s_user) iterator.next();
					ResultRecord record = new ResultRecord();
					record.uin = String.valueOf(friend.uin);
					record.name = friend.nickname;
					records.add(record);
				}

				// Each friend in close_fri becomes a mention record. The cursor is read again so
				// that act_content_after lands where the cursor sits after the mentions are added.
				addMentionRecords(records);
				selectionOffset = moodEditText.getSelectionStart();

				StringUtil.insertText(activityDetail.act_content_after, selectionOffset, moodEditText);
			} else {
				StringUtil.insertText(activityDetail.act_content_after, moodEditText.getSelectionStart(), moodEditText);
			}
		}
	}

	@Override
	protected void sendMood() {
		collectInput();

		// Times are in seconds. With now at 1000 s and maxScheduleAdvance at 600, a scheduledTime
		// of 1601 is refused with a toast, while 1600 goes through.
		if (scheduledTime > System.currentTimeMillis() / 1000L + maxScheduleAdvance) {
			ToastUtil.show(getString(2131432822));
		} else {
			boolean recommend = false;
			if (recommendEnabled) {
				if (recommendCheckBox != null) {
					recommend = recommendCheckBox.isChecked();
				}
			}

			String data = getMoodText();

			// Empty text is replaced by a string resource; a magic-emoji post then gets the "qm"
			// prefix, so "hi" becomes "qmhi".
			if (TextUtils.isEmpty(data)) {
				data = getString(2131432547);
			}
			boolean hasMagicEmoji = magicEmojiCheckBox.isChecked();

			if (hasMagicEmoji) {
				data = "qm" + data;
			}

			LocalConfig.putUserValue(1, LoginData.getInstance().getUin());

			// Each non-empty recent photo ID is added to two blacklists, then the list is emptied.
			if (this.recentPhotoIds != null && this.recentPhotoIds.size() > 0) {
				for (String id : recentPhotoIds) {
					if (!TextUtils.isEmpty(id)) {
						RecentPhotoManger.addToBlacklist("key_banner_recent_photo_blacklist", id);
						RecentPhotoManger.addToBlacklist("key_personal_album_recent_photo_blacklist", id);
					}
				}

				recentPhotoIds.clear();

			}

			String[] preUploadPictureUrl = null;
			QZoneUploadPicRequest preUploadRequest = null;
			ArrayList imageList = getSelectedImages();
			// When the detail requires an image and none is selected, the detail's own tip is
			// shown and nothing is sent.
			if ((imageList == null || imageList.isEmpty()) && this.activityDetail != null && this.activityDetail.require_img) {
				ToastUtil.show(this.activityDetail.no_img_tips);
				return;
			}

			// Pre-upload paths and the in-flight request are attached only when images are
			// selected.
			if (!(getSelectedImages() == null || getSelectedImages().isEmpty())) {
				preUploadPictureUrl = QzonePreUploadManager.getInstance().getPreUploadedPaths();
				preUploadRequest = QzonePreUploadManager.getInstance().getPreUploadingRequest();
			}

			// Sync params are passed only when sync is allowed, the visibility type is 1 or 3, and
			// no friend list limits who can see the post.
			boolean addFeed = !isSyncDisabled && (visibilityType == 1 || visibilityType == 3) && visibleFriends == null;
			QZonePreUploadInfo preUploadInfo = new QZonePreUploadInfo();
			preUploadInfo.preUploadedPaths = preUploadPictureUrl;
			preUploadInfo.preUploadingRequest = preUploadRequest;
			preUploadInfo.preUploadType = 0;
			Intent starter = getIntent();
			String mExtParam = starter != null ? starter.getStringExtra("key_ext_param") : null;

			beforeSend();
			onSendStarted();
			QZoneWriteOperationService.getInstance().publishMood(data, getSelectedImages(), null, null, null, locationInfo,
					getVisibilityInfo(), addFeed ? syncParams : null, recommend, hasMagicEmoji, scheduleInfo,
					preUploadInfo, getMediaInfo(), extraData, sourceType, sourceInfo,
					fromExternal, externalParam, mExtParam, null, busiParam, 23, null, new String[0]);

			// Once publishMood returns, the content is marked unchanged, the result is set to OK
			// and a "sendMoodFinish" broadcast is sent.
			isContentChanged = false;
			setResult(Activity.RESULT_OK);

			onSendFinished();
			moodHelper.clear();
			Intent moodFinish = new Intent("sendMoodFinish");

			sendBroadcast(moodFinish);
		}
	}

	@Override
	public boolean isDraftEnabled() {
		// Drafts are off for operation posts, matching the key_need_save_draft flag set to false
		// in onCreate.
		return false;
	}

	@Override
	protected void saveOperationState(Bundle outState) {
		super.saveOperationState(outState);
		// These keys, including "opration_id" as spelled, must match those read in
		// restoreOperationState; the detail is stored so its image requirement still applies after
		// recreation.
		outState.putString("opration_id", operationId);
		outState.putString("busi_param", busiParam);
		outState.putSerializable("operation_info", activityDetail);
	}

	@Override
	protected void restoreOperationState(Bundle state) {
		super.restoreOperationState(state);
		operationId = state.getString("opration_id");
		busiParam = state.getString("busi_param");
		activityDetail = ((mobile_detail_actshuoshuo_rsp) state.getSerializable("operation_info"));
	}
}
