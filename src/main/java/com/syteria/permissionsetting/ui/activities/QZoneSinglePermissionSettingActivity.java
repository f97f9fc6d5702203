/*
 * Shows two switches that let the signed-in user exclude or block another user, and keeps them in
 * step with server replies. onCreate resolves the target id, posts a background task, builds the
 * views and asks FeedCacheManager for data through this activity's handler. Replies arrive as
 * messages that onHandleMessage unpacks into a QZoneResult, and onServiceResult routes them by its
 * what code. Switch changes go through checkedChangeListener to updateExcluded or updateBlocked,
 * which call QZonePermissionService; a successful reply flips the matching flag in userInfo and
 * refreshViews redraws. hasChanged records any success, so leaving the screen reports RESULT_OK.
 */
package com.syteria.permissionsetting.ui.activities;

import com.syteria.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.QZoneTitleBarActivity;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import unnamed.FeedCacheManager;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.ui.component.UserInfoPanel;
import com.syteria.permissionsetting.business.BusinessSimpleUserData;
import com.syteria.permissionsetting.business.QZonePermissionService;
import com.tencent.widget.Switch;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

import unnamed.PermissionSettingCheckListener;
import unnamed.PermissionSettingRefreshTask;
import unnamed.PermissionSettingToastTask;
import unnamed.PermissionSettingUpdateTask;

public class QZoneSinglePermissionSettingActivity extends QZoneTitleBarActivity {
    private View sectionView;
    private Switch excludeSwitch;
    private TextView excludeStatusText;
    private Switch blockSwitch;
    private TextView blockStatusText;

    /**
     * Never left at zero: loadTargetQqId replaces zero with the signed-in uin, which makes
     * isOtherUser false and turns every change request into a no-op.
     */
    private long targetQqId;

    private QZonePermissionService permissionService;
    /**
     * Null until handleUserInfoResult or setUserInfo supplies it; while null, refreshViews does
     * nothing and both update methods return early.
     */
    private BusinessUserInfoData userInfo;
    /**
     * Rebuilt for each outgoing request from the target id and the current userInfo name.
     */
    private BusinessSimpleUserData pendingUserData;
    /**
     * Set by any successful exclude or block reply and never cleared here; applyResult turns it
     * into RESULT_OK.
     */
    private boolean hasChanged;

    /**
     * One listener shared by both switches; setSwitchCheckedQuietly detaches and reattaches it
     * around programmatic changes.
     */
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener =
            new PermissionSettingCheckListener(this);

    public QZoneSinglePermissionSettingActivity() {
        // Class reference kept for the NotDoVerifyClasses hack
        if (NotDoVerifyClasses.shouldVerify) {
            MobileQQ.class.getName();
        }
    }

    /**
     * These static methods let code outside the class, given an instance, read or write private
     * state or call private methods; each one only forwards.
     */
    public static long getTargetQqId(QZoneSinglePermissionSettingActivity activity) {
        return activity.targetQqId;
    }

    public static BusinessUserInfoData getUserInfo(QZoneSinglePermissionSettingActivity activity) {
        return activity.userInfo;
    }

    public static BusinessUserInfoData setUserInfo(QZoneSinglePermissionSettingActivity activity, BusinessUserInfoData userInfo) {
        activity.userInfo = userInfo;
        return userInfo;
    }

    public static void requestDelayedRefresh(QZoneSinglePermissionSettingActivity activity) {
        activity.scheduleDelayedRefresh();
    }

    public static void onExcludeChecked(QZoneSinglePermissionSettingActivity activity, boolean isChecked) {
        activity.updateExcluded(isChecked);
    }

    public static void updateViews(QZoneSinglePermissionSettingActivity activity) {
        activity.refreshViews();
    }

    public static void onBlockChecked(QZoneSinglePermissionSettingActivity activity, boolean isChecked) {
        activity.updateBlocked(isChecked);
    }

    public void IOnSetTheme() {
        setTheme(R.style.contact_card_titlebar);
    }

    /**
     * A saved bundle wins over the intent, and the intent value is the bundle's fallback when it
     * has no qqid key. Example: no bundle and no extra gives 0, which then becomes the signed-in
     * uin.
     */
    protected void loadTargetQqId(Bundle bundle) {
        if (bundle != null) {
            targetQqId = bundle.getLong("qqid", getIntent().getLongExtra("qqid", 0));
        } else {
            targetQqId = getIntent().getLongExtra("qqid", 0);
        }
        if (targetQqId == 0) {
            targetQqId = LoginData.getInstance().getUin();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadTargetQqId(savedInstanceState);

        // When this is null, no background task is posted and no data is requested, so userInfo
        // stays null unless set from outside.
        FeedCacheManager friendService = FeedCacheManager.getInstance();

        if (friendService != null) {
            // Runs off the main thread on the shared handler thread named Normal_HandlerThread.
            QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new PermissionSettingUpdateTask(this, friendService));
        }

        // Views must exist before refreshViews writes into them; if userInfo is still null, that
        // first refresh changes nothing.
        initViews();

        refreshViews();

        // Both update methods check this for null, so a missing service turns switch changes into
        // no-ops.
        permissionService = QZonePermissionService.getInstance();
        if (friendService != null) {
            requestPermissionData();
        }
    }

    private void requestPermissionData() {
        FeedCacheManager friendService = FeedCacheManager.getInstance();
        if (friendService != null) {
            // Passing getHandler routes the reply back through onHandleMessage.
            friendService.refreshFeed(targetQqId, getHandler());
        }
    }

    @Override
    protected void onHandleMessage(Message message) {
        super.onHandleMessage(message);
        // Every message is treated as a service reply; a null result is ignored by
        // onServiceResult.
        QZoneResult qzoneResult = QZoneResult.unpack(message);
        onServiceResult(qzoneResult);
    }

    @Override
    protected void onServiceResult(QZoneResult qzoneResult) {
        if (qzoneResult != null) {
            // The two codes in each case pair are handled the same way; codes not listed are
            // ignored.
            switch (qzoneResult.what) {
                case 999983:
                case 999984: {
                    if (qzoneResult.getSucceed()) {
                        if (userInfo != null) {
                            // The flag is flipped rather than read from the reply, so each success
                            // is taken to confirm one pending toggle. Example: isExcluded false,
                            // success arrives, flag becomes true and the exclude-success toast
                            // shows.
                            userInfo.isExcluded = !userInfo.isExcluded;
                            if (userInfo.isExcluded) {
                                showToast(getString(R.string.privacy_exclude_success), 5);
                            } else {
                                showToast(getString(R.string.privacy_include_success), 5);
                            }
                            FeedCacheManager friendService = FeedCacheManager.getInstance();
                            if (friendService != null) {
                                friendService.saveEntranceInfo(userInfo);
                            }
                        }
                        hasChanged = true;
                    } else {
                        // A non-empty server message is shown first; the generic failure string
                        // only appears when userInfo is loaded, so a failure with no message and
                        // no data shows nothing.
                        if (qzoneResult.getMessage() != null && qzoneResult.getMessage().length() > 0) {
                            showToast(qzoneResult.getMessage(), 4);
                        } else if (userInfo != null) {
                            showToast(R.string.qz_pri_set_failed, 4);
                        }
                    }
                    // On failure this puts the switch back to the unchanged flag, undoing the
                    // user's toggle on screen.
                    refreshViews();
                    break;
                }
                case 999987:
                case 999988: {
                    if (qzoneResult.getSucceed()) {
                        if (userInfo != null) {
                            userInfo.isBlocked = !userInfo.isBlocked;
                            if (userInfo.isBlocked) {
                                showToast(getString(R.string.privacy_exclude_success), 5);
                            } else {
                                showToast(getString(R.string.privacy_include_success), 5);
                            }
                            FeedCacheManager friendService = FeedCacheManager.getInstance();
                            if (friendService != null) {
                                // The block path posts a PermissionSettingRefreshTask on the
                                // background thread instead of calling saveEntranceInfo.
                                QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new PermissionSettingRefreshTask(this, friendService));
                            }
                        }
                        hasChanged = true;
                    } else {
                        if (qzoneResult.getMessage() != null && qzoneResult.getMessage().length() > 0) {
                            showToast(qzoneResult.getMessage(), 4);
                        } else if (userInfo != null) {
                            showToast(R.string.qz_pri_set_failed, 4);
                        }
                    }
                    refreshViews();
                    break;
                }
                case 999924: {
                    handleUserInfoResult(qzoneResult);
                    break;
                }
            }
        }
    }

    private void handleUserInfoResult(QZoneResult qzoneResult) {
        if (qzoneResult == null) {
            return;
        }
        if (qzoneResult.getSucceed()) {
            // A failed result or null data leaves the current userInfo and views as they are.
            BusinessUserInfoData userInfo = (BusinessUserInfoData) qzoneResult.getData();
            if (userInfo != null) {
                this.userInfo = userInfo;
                refreshViews();
            }
        }
    }

    private void initViews() {
        setContentView(R.layout.private_settings_single_player);
        setTitle(R.string.settings_privacy);
        // Caps the title width so a long title leaves room in the title bar.
        titleTextView.setMaxWidth(getResources().getDimensionPixelSize(R.dimen.dip_size_100));
        setLeftTextFromIntent(getIntent());

        sectionView = findViewById(R.id.section_view);
        excludeSwitch = (Switch) findViewById(R.viewid.numeric_id_7f0a2869);
        excludeStatusText = (TextView) findViewById(R.id.exclude_status_text);
        excludeSwitch.setOnCheckedChangeListener(checkedChangeListener);
        blockSwitch = (Switch) findViewById(R.viewid.numeric_id_7f0a2866);
        blockStatusText = (TextView) findViewById(R.id.block_status_text);
        blockSwitch.setOnCheckedChangeListener(checkedChangeListener);
        // Evaluated against whatever userInfo holds now; refreshViews evaluates it again once data
        // arrives.
        sectionView.setVisibility(shouldShowSection() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setLeftTextFromIntent(Intent intent) {
        // Text only changes when the intent carries extras; a missing leftViewText then falls back
        // to the back string.
        if (leftTextView != null && leftTextView instanceof TextView) {
            if (intent != null) {
                Bundle bundel = intent.getExtras();
                if (bundel != null) {
                    String s = bundel.getString("leftViewText");
                    if (s == null) {
                        s = getString(R.string.back);
                    }
                    leftTextView.setText(s);
                }
            }
        }
    }

    private void refreshViews() {
        if (userInfo != null) {
            // Switch states are written through setSwitchCheckedQuietly so redrawing never
            // re-enters the update methods.
            setSwitchCheckedQuietly(excludeSwitch, userInfo.isExcluded);
            setSwitchCheckedQuietly(blockSwitch, userInfo.isBlocked);
            updateExcludeDescription(userInfo.isExcluded);
            updateBlockDescription(userInfo.isBlocked);
            sectionView.setVisibility(shouldShowSection() ? View.VISIBLE : View.GONE);
            excludeStatusText.setText(getString(getExcludedTextResId()));
            blockStatusText.setText(getString(getBlockedTextResId()));
        }
    }

    /**
     * Without a success the result is left as set elsewhere, so callers only see RESULT_OK after a
     * real change.
     */
    private void applyResult() {
        if (hasChanged) {
            setResult(RESULT_OK);
        }
    }

    @Override
    public boolean onBackRequested() {
        // applyResult has to run before finish so the result is attached when the activity closes.
        applyResult();
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        applyResult();
        super.onBackPressed();
    }

    private void updateExcluded(boolean isChecked) {
        if (!isOtherUser() || userInfo == null || permissionService == null) {
            return;
        }
        // Returning when isChecked already equals the flag keeps redraws or repeated events from
        // sending duplicate requests.
        if (userInfo.isExcluded && isChecked
                || !userInfo.isExcluded && !isChecked) {
            // No change
            return;
        }

        pendingUserData = new BusinessSimpleUserData(targetQqId, userInfo.name);
        // The description shows the requested state at once; refreshViews later rewrites it from
        // the flag confirmed by the reply.
        updateExcludeDescription(isChecked);

        if (isChecked) {
            // The signed-in uin is the acting user and pendingUserData the target; the reply comes
            // back to this activity's handler.
            permissionService.excludeFeed(LoginData.getInstance().getUin(), pendingUserData, getHandler());
        } else {
            permissionService.includeFeed(LoginData.getInstance().getUin(), pendingUserData, getHandler());
        }
    }

    private void updateBlocked(boolean isChecked) {
        if (!isOtherUser() || userInfo == null || permissionService == null) {
            return;
        }
        if (userInfo.isBlocked && isChecked
                || !userInfo.isBlocked && !isChecked) {
            // No change
            return;
        }

        pendingUserData = new BusinessSimpleUserData(targetQqId, userInfo.name);
        // Mirrors updateExcluded, but for the block flag and the block and unblock calls.
        updateBlockDescription(isChecked);

        if (isChecked) {
            permissionService.blockFriend(LoginData.getInstance().getUin(), pendingUserData, getHandler());
        } else {
            permissionService.unblockFriend(LoginData.getInstance().getUin(), pendingUserData, getHandler());
        }
    }

    /**
     * The description is chosen from the state passed in, not from userInfo, so a pending state
     * can be shown before the reply.
     */
    private void updateBlockDescription(boolean isChecked) {
        if (blockSwitch != null) {
            if (isChecked) {
                blockSwitch.setContentDescription(getText(R.string.qz_pri_item_block_switch_off_description));
            } else {
                blockSwitch.setContentDescription(getText(R.string.qz_pri_item_block_switch_on_description));
            }
        }
    }

    private void updateExcludeDescription(boolean isChecked) {
        if (excludeSwitch != null) {
            if (isChecked) {
                excludeSwitch.setContentDescription(getText(R.string.qz_pri_item_exclude_switch_off_description));
            } else {
                excludeSwitch.setContentDescription(getText(R.string.qz_pri_item_exclude_switch_on_description));
            }
        }
    }

    private boolean isOtherUser() {
        // Compared against the live login each call, so the result follows the currently signed-in
        // uin.
        return targetQqId != LoginData.getInstance().getUin();
    }

    private boolean shouldShowSection() {
        BusinessUserInfoData userInfo = this.userInfo;
        // Both must hold: the target is not the signed-in user, and UserInfoPanel.isFriendRelation
        // accepts userInfo, which may still be null.
        return isOtherUser() && UserInfoPanel.isFriendRelation(userInfo);
    }

    private int getExcludedTextResId() {
        // gender 0 picks the female hint, 1 the male hint, and any other value or a null userInfo
        // the genderless hint. Example: gender 2 fails both tests and gets the genderless hint.
        return userInfo != null && userInfo.gender == 0 ? R.string.qz_pri_item_exclude_hint_female
                : (userInfo != null && userInfo.gender == 1 ? R.string.qz_pri_item_exclude_hint_male : R.string.qz_pri_item_exclude_hint_genderless);
    }

    private int getBlockedTextResId() {
        return userInfo != null && userInfo.gender == 0 ? R.string.qz_pri_item_block_hint_female
                : (userInfo != null && userInfo.gender == 1 ? R.string.qz_pri_item_block_hint_male : R.string.qz_pri_item_block_hint_genderless);
    }

    private void scheduleDelayedRefresh() {
        // Posted on the activity handler, so the task runs on that handler's thread 3000 ms later.
        getHandler().postDelayed(new PermissionSettingToastTask(this), 3000);
    }

    private void setSwitchCheckedQuietly(Switch switchView, boolean isChecked) {
        // Without detaching, setChecked would report this programmatic change to the listener as
        // if the user had toggled it; the listener is always reattached afterwards.
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(isChecked);
        switchView.setOnCheckedChangeListener(checkedChangeListener);
    }
}
