/*
 * Shows and edits two per-user switches, one mirroring `isExcluded` and one mirroring `isBlocked`,
 * for the user resolved from saved state, the intent or the login. `onCreate` resolves that uin
 * and starts a background cache read. It then builds the views and asks `FeedCacheManager` to
 * refresh with the activity handler, so replies arrive through `onHandleMessage` and
 * `onServiceResult`. Switch changes reach `updateExcluded` or `updateBlocked`, which send a
 * request to `QZonePermissionService` without touching `permissionInfo`. The local flag flips only
 * when a successful reply comes back. `refreshUi` is the one place that pushes `permissionInfo`
 * into the views, and `resultChanged` decides whether back navigation reports `RESULT_OK`.
 */
package com.syteria.personalize.permissionsetting.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.QZoneTitleBarActivity;
import com.syteria.common.business.result.QZoneResult;
import com.tencent.widget.Switch;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import unnamed.BaseSummaryPanel;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import unnamed.FeedCacheManager;
import com.syteria.permissionsetting.business.BusinessSimpleUserData;
import com.syteria.permissionsetting.business.QZonePermissionService;
import unnamed.PermissionSwitchListener;

public class QZoneSinglePermissionSettingActivity extends QZoneTitleBarActivity {
   /**
    * Same key that `loadTargetUin` and `onSaveInstanceState` use as a literal.
    */
   public static final String EXTRA_UIN = "qqid";
   /**
    * After `loadTargetUin`, a 0 from the bundle or intent has been replaced by the logged-in uin.
    */
   long uin;
   /**
    * Stays null until the cache read or a successful data reply arrives; `refreshUi` and both
    * update methods do nothing while it is null.
    */
   BusinessUserInfoData permissionInfo;
   private View permissionContainer;
   /**
    * Set after any successful toggle reply and read only on back navigation.
    */
   private boolean resultChanged = false;
   private CompoundButton.OnCheckedChangeListener checkedChangeListener = new PermissionSwitchListener(this);
   private QZonePermissionService permissionSender;
   /**
    * Replaced by each new exclude, include, block or unblock request.
    */
   private BusinessSimpleUserData pendingRequest;
   private Switch excludedSwitch;
   private TextView excludedStatusText;
   private Switch blockedSwitch;
   private TextView blockedStatusText;

   // Entry points used by the switch listener.
   public static void scheduleFailureRefresh(QZoneSinglePermissionSettingActivity activity) {
      activity.showDelayedErrorThenRefresh();
   }

   public static void requestExcludedChange(QZoneSinglePermissionSettingActivity activity, boolean isChecked) {
      activity.updateExcluded(isChecked);
   }

   public static void requestBlockedChange(QZoneSinglePermissionSettingActivity activity, boolean isChecked) {
      activity.updateBlocked(isChecked);
   }

   /**
    * The uin must be loaded first because both the cache read and `isNotSelf` use it. The
    * UI-thread callback posted from the handler thread is queued behind `onCreate`, so `initViews`
    * has already run before it touches the switches.
    */
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.loadTargetUin(savedInstanceState);
      final FeedCacheManager permissionManager = FeedCacheManager.getInstance();
      if(permissionManager != null) {
          // The cache is read on a handler thread and applied on the UI thread only if no server
          // data has arrived yet, so refreshUi below may still see null until then.
          QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new Runnable() {
              public void run() {
                  final BusinessUserInfoData cached = permissionManager.getEntranceInfo(QZoneSinglePermissionSettingActivity.this.uin);
                  QZoneSinglePermissionSettingActivity.this.runOnUiThread(new Runnable() {
                      public void run() {
                          if(QZoneSinglePermissionSettingActivity.this.permissionInfo == null) {
                              QZoneSinglePermissionSettingActivity.this.permissionInfo = cached;
                              QZoneSinglePermissionSettingActivity.this.refreshUi();
                          }
                      }
                  });
              }
          });
      }

      this.initViews();
      this.refreshUi();
      this.permissionSender = QZonePermissionService.getInstance();
      if(permissionManager != null) {
         // Refresh replies come back on `getHandler()` and are routed by `onHandleMessage`.
         this.updateStatusBarMask();
      }

   }

   public void IOnSetTheme() {
      this.setTheme(2131624236);
   }

   /**
    * Keeps the target uin across recreation so the same user is shown again.
    */
   protected void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putLong("qqid", this.uin);
   }

   /**
    * Example: an intent without the extra yields 0, so the page targets the logged-in user, and
    * `isNotSelf` then hides the section and ignores toggles.
    */
   protected void loadTargetUin(Bundle savedInstanceState) {
      if(savedInstanceState != null) {
         this.uin = savedInstanceState.getLong("qqid", 0L);
      } else {
         this.uin = this.getIntent().getLongExtra("qqid", 0L);
      }

      if(this.uin == 0L) {
         this.uin = LoginData.getInstance().getUin();
      }

   }

   private void updateStatusBarMask() {
      FeedCacheManager manager = FeedCacheManager.getInstance();
      if(manager != null) {
         manager.refreshFeed(this.uin, this.getHandler());
      }

   }

   protected void onHandleMessage(Message msg) {
      super.onHandleMessage(msg);
      // Converts the raw message into a result that `onServiceResult` dispatches on its `what`
      // field.
      QZoneResult result = QZoneResult.unpack(msg);
      this.onServiceResult(result);
   }

   protected void onServiceResult(QZoneResult result) {
      if(result != null) {
         FeedCacheManager manager;
         boolean newChecked;
         // Results with `what` 999924 replace the data. The pairs 999983/999984 and 999987/999988
         // flip `isExcluded` and `isBlocked` respectively. Any other value is ignored.
         switch(result.what) {
         case 999924:
            this.handlePermissionData(result);
            break;
         case 999983:
         case 999984:
            // On success the stored flag is inverted locally instead of being read from the reply.
            // On failure the reply message is shown if non-empty, else a generic toast when data
            // is loaded. `refreshUi` runs in every case, so a failed toggle snaps the switch back
            // to the stored value.
            if(result.getSucceed()) {
               if(this.permissionInfo != null) {
                  // Holds the previous value; the toast below is chosen by the new, inverted
                  // value.
                  newChecked = this.permissionInfo.isExcluded;
                  this.permissionInfo.isExcluded = !newChecked;
                  if(this.permissionInfo.isExcluded) {
                     this.toast(this.getString(2131495103), 5);
                  } else {
                     this.toast(this.getString(2131494873), 5);
                  }

                  manager = FeedCacheManager.getInstance();
                  if(manager != null) {
                     // Written to the cache synchronously on the UI thread.
                     manager.saveEntranceInfo(this.permissionInfo);
                  }
               }

               this.resultChanged = true;
            } else if(result.getMessage() != null && result.getMessage().length() > 0) {
               this.toast(result.getMessage(), 4);
            } else if(this.permissionInfo != null) {
               this.toast(2131494894, 4);
            }

            this.refreshUi();
            break;
         case 999987:
         case 999988:
            if(result.getSucceed()) {
               if(this.permissionInfo != null) {
                  // Holds the previous value; here the toast is chosen by it, so a previous value
                  // of true (now unblocked) picks the first string.
                  newChecked = this.permissionInfo.isBlocked;
                  this.permissionInfo.isBlocked = !newChecked;
                  if(newChecked) {
                     this.toast(this.getString(2131494873), 5);
                  } else {
                     this.toast(this.getString(2131495103), 5);
                  }

                  final FeedCacheManager blockedManager = FeedCacheManager.getInstance();
                  if(blockedManager != null) {
                     // The save runs later on the handler thread and reads `permissionInfo` at
                     // that moment, so it stores whatever the field holds then.
                     QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new Runnable() {
                        public void run() {
                           blockedManager.saveEntranceInfo(QZoneSinglePermissionSettingActivity.this.permissionInfo);
                        }
                     });
                  }
               }

               this.resultChanged = true;
            } else if(result.getMessage() != null && result.getMessage().length() > 0) {
               this.toast(result.getMessage(), 4);
            } else if(this.permissionInfo != null) {
               this.toast(2131494894, 4);
            }

            this.refreshUi();
         }

      }
   }

   private void handlePermissionData(QZoneResult result) {
      // Failed results and null data keep the current info. A non-null payload must be an
      // BusinessUserInfoData.
      if(result != null && result.getSucceed()) {
         Object data = result.getData();
         if(data != null) {
            this.permissionInfo = (BusinessUserInfoData)data;
            this.refreshUi();
         }
      }

   }

   /**
    * Views must exist before `refreshUi`. With no data yet, the section is hidden for the
    * logged-in user, and for others it depends on `BaseSummaryPanel.isVisibleRelation` with a
    * possibly null info.
    */
   private void initViews() {
      this.setContentView(2130904309);
      this.setTitle(2131494901);
      this.titleTextView.setMaxWidth(this.getResources().getDimensionPixelSize(2131296984));
      this.setLeftTextFromIntent(this.getIntent());
      this.permissionContainer = this.findViewById(2131433528);
      this.excludedSwitch = (Switch)this.findViewById(2131433530);
      this.excludedStatusText = (TextView)this.findViewById(2131433529);
      this.excludedSwitch.setOnCheckedChangeListener(this.checkedChangeListener);
      this.blockedSwitch = (Switch)this.findViewById(2131433527);
      this.blockedStatusText = (TextView)this.findViewById(2131433526);
      this.blockedSwitch.setOnCheckedChangeListener(this.checkedChangeListener);
      this.permissionContainer.setVisibility(this.shouldShowSection()?View.VISIBLE:View.GONE);
   }

   public void onResume() {
      super.onResume();
   }

   /**
    * Clears the left title text whenever the intent carries any extras.
    */
   public void setLeftTextFromIntent(Intent intent) {
      if(this.leftTextView != null && this.leftTextView instanceof TextView && intent != null && intent.getExtras() != null) {
         this.leftTextView.setText("");
      }

   }

   /**
    * Re-applies both switches, their content descriptions, section visibility and the two
    * gender-dependent labels from `permissionInfo`.
    */
   final void refreshUi() {
      if(this.permissionInfo != null) {
         this.setSwitchSilently(this.excludedSwitch, this.permissionInfo.isExcluded);
         this.setSwitchSilently(this.blockedSwitch, this.permissionInfo.isBlocked);
         this.updateExcludedDescription(this.permissionInfo.isExcluded);
         this.updateBlockedDescription(this.permissionInfo.isBlocked);
         this.permissionContainer.setVisibility(this.shouldShowSection()?View.VISIBLE:View.GONE);
         this.excludedStatusText.setText(this.getString(this.getGenderLabelRes()));
         this.blockedStatusText.setText(this.getString(this.getGenderDescRes()));
      }

   }

   /**
    * Leaves the result untouched when no toggle succeeded, so the caller sees the default result.
    */
   private void setResultIfChanged() {
      if(this.resultChanged) {
         this.setResult(Activity.RESULT_OK);
      }

   }

   /**
    * Both back paths set the result before the activity finishes.
    */
   protected boolean onBackPress() {
      this.setResultIfChanged();
      this.finish();
      return true;
   }

   public boolean onBackRequested() {
      this.setResultIfChanged();
      return super.onBackRequested();
   }

   /**
    * Ignored for the logged-in user, before data loads, or without a sender. The content
    * description is updated at once, but `isExcluded` changes only when the success reply arrives.
    */
   private void updateExcluded(boolean isChecked) {
      if(this.isNotSelf() && this.permissionInfo != null && this.permissionSender != null) {
         boolean wasExcluded = this.permissionInfo.isExcluded;
         // Example: `wasExcluded` true with `isChecked` true returns early, which also makes
         // repeated events for an unchanged state harmless.
         if(wasExcluded && isChecked || !wasExcluded && !isChecked) {
            return;
         }

         this.pendingRequest = new BusinessSimpleUserData(this.uin, this.permissionInfo.name);
         this.updateExcludedDescription(isChecked);
         if(isChecked) {
            this.permissionSender.excludeFeed(LoginData.getInstance().getUin(), this.pendingRequest, this.getHandler());
         } else {
            this.permissionSender.includeFeed(LoginData.getInstance().getUin(), this.pendingRequest, this.getHandler());
         }

      }
   }

   /**
    * Same guards and flow as `updateExcluded`, but calling `blockFriend` or `unblockFriend` and
    * changing `isBlocked` only on a success reply.
    */
   private void updateBlocked(boolean isChecked) {
      if(this.isNotSelf() && this.permissionInfo != null && this.permissionSender != null) {
         boolean wasBlocked = this.permissionInfo.isBlocked;
         if(wasBlocked && isChecked || !wasBlocked && !isChecked) {
            return;
         }

         this.pendingRequest = new BusinessSimpleUserData(this.uin, this.permissionInfo.name);
         this.updateBlockedDescription(isChecked);
         if(isChecked) {
            this.permissionSender.blockFriend(LoginData.getInstance().getUin(), this.pendingRequest, this.getHandler());
         } else {
            this.permissionSender.unblockFriend(LoginData.getInstance().getUin(), this.pendingRequest, this.getHandler());
         }

      }
   }

   private void updateBlockedDescription(boolean isChecked) {
      if(this.blockedSwitch != null) {
         if(isChecked) {
            this.blockedSwitch.setContentDescription(this.getText(2131495032));
         } else {
            this.blockedSwitch.setContentDescription(this.getText(2131495033));
         }

      }
   }

   private void updateExcludedDescription(boolean isChecked) {
      if(this.excludedSwitch != null) {
         if(isChecked) {
            this.excludedSwitch.setContentDescription(this.getText(2131495034));
         } else {
            this.excludedSwitch.setContentDescription(this.getText(2131495035));
         }

      }
   }

   /**
    * Compares against the current login on every call rather than a cached value.
    */
   private boolean isNotSelf() {
      return this.uin != LoginData.getInstance().getUin();
   }

   /**
    * Returns false for the logged-in user without consulting the relation check.
    */
   private boolean shouldShowSection() {
      BusinessUserInfoData permissionInfo = this.permissionInfo;
      return !this.isNotSelf()?false:BaseSummaryPanel.isVisibleRelation(permissionInfo);
   }

   /**
    * Gender 0 selects the first string and 1 the second; any other value, or null info, selects
    * the third.
    */
   private int getGenderLabelRes() {
      return this.permissionInfo != null && this.permissionInfo.gender == 0?2131494880:(this.permissionInfo != null && this.permissionInfo.gender == 1?2131494879:2131494881);
   }

   private int getGenderDescRes() {
      return this.permissionInfo != null && this.permissionInfo.gender == 0?2131494877:(this.permissionInfo != null && this.permissionInfo.gender == 1?2131494876:2131494878);
   }

   /**
    * After 3000 ms shows the generic error toast and resets the switches from the stored state.
    */
   private void showDelayedErrorThenRefresh() {
      this.getHandler().postDelayed(new Runnable() {
         public void run() {
            QZoneSinglePermissionSettingActivity.this.toast(2131494894, 4);
            QZoneSinglePermissionSettingActivity.this.refreshUi();
         }
      }, 3000L);
   }

   /**
    * The listener is detached around `setChecked` so reflecting stored state does not send a
    * request; it is reattached afterwards.
    */
   private void setSwitchSilently(Switch target, boolean checked) {
      target.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)null);
      target.setChecked(checked);
      target.setOnCheckedChangeListener(this.checkedChangeListener);
   }
}
