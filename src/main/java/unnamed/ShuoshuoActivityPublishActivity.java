/*
 * Fragment for publishing a mood tied to an activity. It reads an operation id and a business
 * parameter from the intent and requests the activity detail through ExposureReporter with the
 * fragment's handler. When message 1000075 arrives, it fills the editor with the detail.
 * Publishing rejects schedule times too far ahead, may prefix the title, blacklists recent photos
 * and enforces the activity's image rule before it submits and broadcasts completion. The two
 * parameters and the detail response are saved and restored across state changes; drafts are
 * turned off.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import com.syteria.util.StringUtil;
import com.syteria.R;

import NS_MOBILE_FEEDS.mobile_detail_actshuoshuo_rsp;
import NS_MOBILE_FEEDS.s_user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.publish.business.QZonePreUploadInfo;
import com.tencent.mobileqq.activity.selectmember.ResultRecord;

import cooperation.qzone.util.RecentPhotoManger;

import java.util.ArrayList;
import java.util.Iterator;

/** 活动「说说」发布页面*/
public class ShuoshuoActivityPublishActivity extends QzoneMoodFragment
{    
    public static final String ID_EXTRA_KEY = "id";
    
    public static final String BUSI_PARAM_EXTRA_KEY = "busi_param";
 
	/**
	 * These are saved-state keys. KEY_BUSI_PARAM has the same text as BUSI_PARAM_EXTRA_KEY but is
	 * used only for the state bundle.
	 */
	private static final String KEY_OPERATION_ID = "opration_id";
	
	private static final String KEY_BUSI_PARAM = "busi_param";
	
	private static final String KEY_OPERATION_INFO = "operation_info";
	
	private String operationId;
	
	private String busiParam;
	
	/**
	 * This stays null until a successful reply or a restore; publishMood treats null as no image
	 * requirement.
	 */
	private mobile_detail_actshuoshuo_rsp activityDetailRsp;
	
	public void onCreate(final Bundle inSavedInstanceState)
	{
		// The flag is put on the intent before super.onCreate, so it is already present when the
		// base class is created.
		Intent intent = getIntent();
        if (intent != null)
        {
            // 禁止自动暂存草稿
        	intent.putExtra("key_need_save_draft", false);
        }
        
        super.onCreate(inSavedInstanceState);
        
        readIntentParams();
        
        // This request sends operationId and busiParam, so it must come after readIntentParams;
        // with no intent, it sends whatever values the fields hold.
        requestActivityDetail();
	}
	
	/*
	 * 从 intent 读取活动参数
	 * */
	private void readIntentParams()
	{
		Intent intent = getIntent();
		if (intent != null)
		{
			operationId = intent.getStringExtra(ID_EXTRA_KEY);
			busiParam = intent.getStringExtra(BUSI_PARAM_EXTRA_KEY);
		}
	}
	
	private void requestActivityDetail()
	{
		ExposureReporter.getInstance().requestActivityDetail(getHandler(), operationId, busiParam);
	}
		
	@Override
	protected void onHandleMessage(final Message msg)
	{
	    // inbound msg, unpack to result
		QZoneResult result = QZoneResult.unpack(msg);
		switch (msg.what)
		{	
			// A null result is ignored. A failed result shows a toast with the server message,
			// while a successful one stores the response before showing it, so publishMood and
			// onSaveState can use it.
			case 1000075:
				if (result != null)
				{
					if (result.getSucceed())
					{
						activityDetailRsp = (mobile_detail_actshuoshuo_rsp)result.getData();
						showActivityDetail(activityDetailRsp);
					}
					else
					{
						toast("获取活动信息失败(" + result.getMessage() + ")", 4);
					}
				}
				break;		
			default:
		}
		return;
	}
	
	/*
	 * 在编辑框显示活动内容
	 * 两阶段显示，第一阶段显示 act_content+at列表， 第二阶段 显示 act_content_after
	 * */
    private void showActivityDetail(final mobile_detail_actshuoshuo_rsp activityDetail)
    {
    	if (activityDetail != null)
    	{
    		// Each insert is placed at the cursor position read at that moment. For example,
    		// act_content "Join ", one close friend and act_content_after " now" put "Join ", then
    		// the mention that addAtFriends adds, then " now".
    		StringUtil.insertText(activityDetail.act_content, moodEditText.getSelectionStart(), moodEditText);
    		
    		if ((activityDetail.close_fri != null) && !activityDetail.close_fri.isEmpty())
    		{
    			ArrayList localArrayList = new ArrayList();
    			Iterator localIterator = activityDetail.close_fri.iterator();
    			while (localIterator.hasNext())
    			{
    				s_user localS_user = (s_user)localIterator.next();
    				ResultRecord localResultRecord = new ResultRecord();
    				// The numeric uin is turned into a String because ResultRecord.uin holds text.
    				localResultRecord.uin = String.valueOf(localS_user.uin);
    				localResultRecord.name = localS_user.nickname;
    				localArrayList.add(localResultRecord);
    			}
    			addAtFriends(localArrayList);
    			StringUtil.insertText(activityDetail.act_content_after, moodEditText.getSelectionStart(), moodEditText);
    		}
    		else
    		{
    			// Both branches insert act_content_after, so it always comes after any mentions.
    			StringUtil.insertText(activityDetail.act_content_after, moodEditText.getSelectionStart(), moodEditText);
    		}
    	}
    }

	@Override
	protected void publishMood()
	{
		beforePublish();

		// The limit is worked out in seconds, as the current time in ms divided by 1000 plus
		// MAX_SCHEDULE_SECONDS. For example, at 1,000,000 ms with a limit of 600, a scheduleTime
		// of 1700 is rejected and nothing is published, while 1600 or the default 0 passes.
		if (scheduleTime > System.currentTimeMillis() / 1000L + PhotoLimits.MAX_SCHEDULE_SECONDS)
		{
			ToastUtil.show(getString(R.string.qzone_publishtime_6days_error));
		}
		else
		{
			String s3 = getInputContent();
			
			// Empty or null input is replaced by a string resource, so the title is never empty.
			if (TextUtils.isEmpty(s3))
			{
				s3 = getString(R.string.qzone_web_moodpublish_should_give_a_title);
			}
			
			boolean need_sync = syncCheckBox.isChecked();
			
			String publish_title;
			
			// For example, the content "hello" with sync checked becomes "qmhello"; with sync
			// unchecked it is sent unchanged.
			if (need_sync)
			{
				String bench = "qm";
				bench += s3;
				publish_title = bench;
			}
			else
				publish_title = s3;
			
			String selfUin = LoginData.getInstance().getUin();
		    // This is recorded before the image check below, so it happens even when that check
		    // stops the publish.
		    PreferenceHelper.markPublished(1, selfUin);
			
			// Each non-empty path goes into both blacklists. The list is then cleared, so a later
			// publish does not add the same paths again.
			if ((recentPhotoPaths != null) && (recentPhotoPaths.size() > 0))
			{
				Iterator iter = recentPhotoPaths.iterator();
				while (true)
				{
					if (!iter.hasNext())
						break;
					String path = (String)iter.next();
					if (!TextUtils.isEmpty(path))
					{
						RecentPhotoManger.addToRecentPhotoBlacklist("key_banner_recent_photo_blacklist", path);
						RecentPhotoManger.addToRecentPhotoBlacklist("key_personal_album_recent_photo_blacklist", path);
					}
				}
				recentPhotoPaths.clear();
			}
			
			// 活动要求配图但未选择图片时提示
			ArrayList images = getSelectedImages();
			// The publish stops only when no image is chosen and the loaded detail has require_img
			// set; with no detail loaded, it goes ahead.
			if ((images == null) || (images.isEmpty()))
			{
				if ((activityDetailRsp != null) && activityDetailRsp.require_img)
				{
					ToastUtil.show(activityDetailRsp.no_img_tips);
					return;
				}
			}
			
			{
				QZonePreUploadInfo preUploadInfo = new QZonePreUploadInfo();
				preUploadInfo.preUploadedPaths = null;
				preUploadInfo.preUploadingRequest = null;
				preUploadInfo.preUploadType = 0;
				
				Intent intent = getIntent();
				String extraParam = null;
				if (intent != null)
				{
					extraParam = intent.getStringExtra("key_ext_param");
				}
				
				// For example, effectMode 3 with the effect not consumed and no override passes
				// effectInfo, while mode 2 passes null.
				boolean setEffect = (!effectConsumed && ((effectMode == 1) || (effectMode == 3)) && (effectOverride == null));
				
				resetPhotoWidget();							
				onPublishSubmitted();
				
				// The arguments go by position; the fixed nulls, false and 23 are passed as they
				// stand.
				ExposureReporter.getInstance().publishMood(publish_title, getSelectedImages(), null, null,
						null, videoInfo, getExtraParams(), setEffect ? effectInfo : null,
								false, need_sync, publishSource, preUploadInfo, ((ActionFragment)getComponent(ActionFragment.class)).getData(),
										poiInfo, publishBeginTime, publishEndTime, publishMode, extraPhotoList, extraParam, null, busiParam, 23, null);
				
				// After submitting, the draft state is cleared, the host activity's result is set
				// to RESULT_OK, and receivers registered for the "sendMoodFinish" action are told
				// that publishing ended.
				draftState = 0;
				getActivity().setResult(Activity.RESULT_OK);
				afterPublish();
				publishPanel.reset();
				Intent finish_intent = new Intent("sendMoodFinish");
				getActivity().sendBroadcast(finish_intent);
			}
		}
	}
	
	@Override
	public boolean supportsDraft()
    {
        return false;
    }
	
	// 保存活动参数
	@Override
	protected void onSaveState(final Bundle outSaveInstanceState)
	{
		// The base state is written first and then the fields of this class, under the same keys
		// that onRestoreState reads.
		super.onSaveState(outSaveInstanceState);
		
		outSaveInstanceState.putString(KEY_OPERATION_ID, operationId);
		outSaveInstanceState.putString(KEY_BUSI_PARAM, busiParam);
		outSaveInstanceState.putSerializable(KEY_OPERATION_INFO, activityDetailRsp);
	}

	// 恢复活动参数
	@Override
	protected void onRestoreState(final Bundle savedInstanceState)
	{
		super.onRestoreState(savedInstanceState);
		
		// This assumes a non-null bundle, and the detail is read back by casting the stored
		// Serializable.
		operationId = savedInstanceState.getString(KEY_OPERATION_ID);
		busiParam = savedInstanceState.getString(KEY_BUSI_PARAM);
		activityDetailRsp = (mobile_detail_actshuoshuo_rsp)savedInstanceState.getSerializable(KEY_OPERATION_INFO);
	}

}
