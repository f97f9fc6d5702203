/*
 * Handles taps on items of the friend feed fragment's plus menu. The tapped view's PlusMenuItem
 * tag supplies an index and a scheme: the click is reported, a per-user preference is updated when
 * the item's image is visible, and the scheme's prefix picks the action, such as writing a mood,
 * uploading photos, taking video, signing in, opening live video or a sticker app. Schemes
 * matching no listed prefix go to the web launcher. The plus menu is hidden at the end in every
 * case.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.syteria.business.plusunion.plusoperation.HeadMenuContainer;
import com.syteria.business.plusunion.plusoperation.PlusMenuContainer;
import com.syteria.common.account.LoginData;
import com.syteria.util.jump.QzoneJumpSpecialFamousSpaceHelper;
import com.syteria.publish.ui.activity.QZonePublishMoodTabActivity;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.QZoneVideoCommonUtils;
import cooperation.qzone.RDMEtraMsgCollector;
import cooperation.qzone.report.lp.LpReportInfo_dc00321;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.util.QZLog;
import cooperation.qzone.video.QZoneLiveVideoPluginProxyService;
import cooperation.qzone.video.QzoneVideoBeaconReport;

class PlusItemClickListener implements View.OnClickListener {
  final FriendFeedFragment fragment;

  PlusItemClickListener(FriendFeedFragment paramFragment) {
    fragment = paramFragment;
  }

  @Override
  public void onClick(View view) {
    // Views without a PlusMenuItem tag skip every action but still close the menu.
    if ((view.getTag() != null) && ((view.getTag() instanceof PlusMenuItem))) {
      RDMEtraMsgCollector.getInstance().addNoramlClickAction(fragment.simpleClassname, view);
      PlusMenuItem localItem = (PlusMenuItem)view.getTag();
      ImageView localImageView = (ImageView)view.findViewById(2131432807);
      // With the image visible, the preference key SP_KEY_PREFIX plus the item index (index 3
      // gives the prefix followed by 3) is set to 2 for this uin and the click is reported with
      // true; otherwise it is reported with false.
      if ((localImageView != null) && (localImageView.getVisibility() == View.VISIBLE)) {
        PreferenceHelper.putIntForUin(PlusMenuContainer.SP_KEY_PREFIX + localItem.index, 2, LoginData.getInstance().getUin());
        HeadMenuContainer.reportMenuItemClick(localItem, true);
      } else {
        HeadMenuContainer.reportMenuItemClick(localItem, false);
      }
      String str = ((PlusMenuItem)view.getTag()).scheme;
      if (QZLog.isColorLevel())
        QZLog.d(FriendFeedFragment.TAG, 2, new Object[] { "plusItemClickListener scheme:", str });
      // A null or empty scheme ends here, after the report.
      if (!TextUtils.isEmpty(str)) {
        // Prefixes are tested in order with startsWith, so the first one a scheme begins with
        // decides its action.
        if (str.startsWith("mqzone://arouse/writemood")) {
          // The tabbed publish screen is used when the secret tab is enabled, otherwise the plain
          // one; both get source shuoshuoPlus and code 21.
          if (QZonePublishMoodTabActivity.isSecretTabEnabled())
            fragment.openPublishMoodTab("shuoshuoPlus", 21, true);
          else
            fragment.openPublishMood("shuoshuoPlus", 21, true);
        } else if (str.startsWith("mqzone://arouse/uploadphoto")) {
          QzoneVideoBeaconReport.reportAlbumEvent(LoginData.getInstance().getUinString(), "qzone_album_add_album");
          fragment.openPhotoUpload(1, "toolBar");
        } else if (str.startsWith("mqzone://arouse/takevideo")) {
          // Special famous spaces get the client download page instead of the camera. The URL comes from
          // config, with a built-in default.
          if (QzoneJumpSpecialFamousSpaceHelper.getInstance().isSpecialFamousSpace(LoginData.getInstance().getUin())) {
            String localUrl = QzoneConfig.getInstance().getConfig("H5Url", "QzoneFamousVideoDownload", "https://download.example/hybrid/page/download/client_update.html?activityID=160");
            WebLauncher.open(localUrl, FriendFeedFragment.getHostActivity(fragment), null);
          } else {
            // The bundle carries the entry source, the confirm text, the location from the
            // qzone_other report helper and the camera compression setting from config (default
            // 2); the full scheme goes to the capture call as well.
            Bundle localBundle = new Bundle();
            localBundle.putInt("entry_source", 1);
            localBundle.putString("confirm_text", "发表");
            localBundle.putDouble("key_latitude", ReportHelper.getInstance("qzone_other").getLatitude());
            localBundle.putDouble("key_longtitude", ReportHelper.getInstance("qzone_other").getLongitude());
            localBundle.putInt("UseQQCameraCompression", QzoneConfig.getInstance().getConfig("PhotoAlbum", "UseQQCameraCompression", 2));
            QZoneVideoCommonUtils.launchVideoCapture(fragment.getActivity(), "QZonePublishMoodTabActivity", localBundle, str, true, new Object[0]);
          }
        } else if (str.startsWith("mqzone://arouse/newmoodsignin")) {
          ActivityNavigator.openMoodSignIn(fragment.getActivity());
        } else if (str.startsWith("mqzone://arouse/openluckymoneyvc")) {
          ActivityNavigator.openLuckyMoney(fragment.getActivity(), LoginData.getInstance().getUin(), "plus");
        } else if (str.startsWith("mqzone://arouse/launchlive")) {
          // Per-user qzone_plus_live_show, default 1: zero or less makes the tap do nothing, and a
          // positive value is passed to launchLiveVideo.
          int i = LocalMultiProcConfig.getInt4Uin("qzone_plus_live_show", 1, LoginData.getInstance().getUin());
          if (QZLog.isColorLevel())
            QZLog.d(FriendFeedFragment.TAG, 2, "plusItemClickListener liveConfig:" + i);
          if (i > 0) {
            QzoneVideoBeaconReport.reportVideoEvent(LoginData.getInstance().getUinString(), "live_video_entry", "0", null);
            // Logs the live entry with action type 8 and subaction 1 before launching.
            LpReportInfo_dc00321 localLpReportInfo_dc00321 = new LpReportInfo_dc00321(ReportHelper.getInstance("qzone_for_report").getReportParam());
            localLpReportInfo_dc00321.actiontype = 8;
            localLpReportInfo_dc00321.subactiontype = 1;
            LpReportManager.getInstance().reportToDC00321(localLpReportInfo_dc00321, false, true);
            QZoneLiveVideoPluginProxyService.launchLiveVideo(fragment.getActivity(), i);
          }
        } else if (str.startsWith("qzone://arouse/ttpt")) {
          // If the ttpic package is installed, its main activity opens for result with request
          // code 106; otherwise its download page opens.
          if (FriendFeedFragment.isPackageInstalled(fragment.getActivity(), "com.tencent.ttpic")) {
            Intent localIntent = new Intent("", Uri.parse("ttpic://TTPTMARKETING?load=http%3a%2f%2fh5.example%2fq%2ftu%2fwebsites%2fsticker%2findex.html%3fsource%3dqqqzone&v=430&refer=qqzone&back=1")).setClassName("com.tencent.ttpic", "com.tencent.ttpic.module.MainActivity");
            fragment.startActivityForResult(localIntent, 106);
          } else {
            ActivityNavigator.openTtpicDownload(fragment.getActivity());
          }
        } else
          WebLauncher.launch(fragment.getActivity(), new ActionRequest(str));
      }
    }
    // Runs for every tap, including ones that did nothing.
    fragment.hidePlusMenu();
  }
}
