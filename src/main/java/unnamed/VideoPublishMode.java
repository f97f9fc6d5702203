/*
 * Runs the publish page in video mode, with publish type 2. readIntent records whether a video
 * came with the intent, and showVideoUi sets up the screen, restoring a saved video draft only
 * when none was selected. restoreVideoDraft turns the sync flag on, which readIntent turns off
 * only while no draft has been restored. On exit, showExitDialog builds an action sheet whose
 * VideoPublishClickListener calls back into submitVideoPublish, deleteVideoCache and saveDraft;
 * submitVideoPublish gathers the activity's fields into PublishParams and stores them for the
 * current account.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.proxy.feedcomponent.model.ShuoshuoVideoInfo;

import cooperation.qzone.video.QzoneVideoBeaconReport;

import java.io.File;

public class VideoPublishMode extends BaseAlbumPanel
{
  /**
   * Read from the intent; when true, showVideoUi does not replace the chosen video with a saved
   * draft.
   */
  private boolean videoSelected;

  public VideoPublishMode(PublishMoodBaseActivity paramPublishMoodBaseActivity)
  {
    super(paramPublishMoodBaseActivity);
  }

  @Override
  public void readIntent(Intent paramIntent)
  {
    super.readIntent(paramIntent);
    PublishMoodBaseActivity localPublishMoodBaseActivity = (PublishMoodBaseActivity)this.activityRef.get();
    if (localPublishMoodBaseActivity == null)
      return;
    // Sync is left as it is once a draft has been restored.
    if (!localPublishMoodBaseActivity.draftRestored)
      localPublishMoodBaseActivity.setSyncFlag(false);
    this.videoSelected = paramIntent.getBooleanExtra("PhotoConst.IS_VIDEO_SELECTED", false);
    localPublishMoodBaseActivity.resetInputState();
    // -1 is reported when the extra is absent.
    int i = paramIntent.getIntExtra("PhotoConst.VIDEO_TYPE", -1);
    QzoneVideoBeaconReport.reportVideoEvent(LoginData.getInstance().getUinString(), "qzone_video_publishactivity", String.valueOf(i), null);
  }

  @Override
  public void showVideoUi()
  {
    PublishMoodBaseActivity localPublishMoodBaseActivity = (PublishMoodBaseActivity)this.activityRef.get();
    if (localPublishMoodBaseActivity == null)
      return;
    findView(2131433325).setVisibility(View.GONE);
    findView(2131433327).setVisibility(View.GONE);
    findView(2131433338).setVisibility(View.GONE);
    // A non-empty cover path makes the activity run onPublishEnd before the title and summary are
    // set.
    if (!TextUtils.isEmpty(localPublishMoodBaseActivity.coverPath))
      localPublishMoodBaseActivity.onPublishEnd();
    localPublishMoodBaseActivity.setTitle(2131495164);
    localPublishMoodBaseActivity.setSummary(localPublishMoodBaseActivity.getText(2131495165));
    if ((this.isVideoMode) && (!this.videoSelected))
      restoreVideoDraft();
  }

  @Override
  public void restoreVideoDraft()
  {
    super.restoreVideoDraft();
    PublishMoodBaseActivity localPublishMoodBaseActivity = (PublishMoodBaseActivity)this.activityRef.get();
    if (localPublishMoodBaseActivity == null)
      return;
    // The draft is looked up by draftKey and ignored once draftDeleted is set.
    ShuoshuoVideoInfo localShuoshuoVideoInfo = PreferenceHelper.loadVideoInfo("_shuoshuo", this.draftKey);
    if ((localShuoshuoVideoInfo != null) && (!this.draftDeleted))
    {
      localPublishMoodBaseActivity.setTitle(2131495164);
      localPublishMoodBaseActivity.setSummary(localPublishMoodBaseActivity.getText(2131495165));
      localPublishMoodBaseActivity.setVideoPath(localShuoshuoVideoInfo.mVideoPath);
      localPublishMoodBaseActivity.setVideoInfo(localShuoshuoVideoInfo);
      localPublishMoodBaseActivity.draftRestored = true;
      // Marks the draft as restored together with turning sync on, so a later readIntent leaves
      // sync on.
      localPublishMoodBaseActivity.setSyncFlag(true);
      QzoneVideoBeaconReport.reportVideoEvent(LoginData.getInstance().getUinString(), "qzone_video_entrance", "4", null);
      QzoneVideoBeaconReport.reportVideoEvent(LoginData.getInstance().getUinString(), "qzone_video_publishactivity", "2", null);
    }
  }

  @Override
  public void submitVideoPublish()
  {
    PublishMoodBaseActivity localPublishMoodBaseActivity = (PublishMoodBaseActivity)this.activityRef.get();
    if (localPublishMoodBaseActivity == null)
      return;
    PublishParams localPublishParams = new PublishParams();
    localPublishParams.setEventTag(localPublishMoodBaseActivity.eventTag);
    localPublishParams.setAlbumId(localPublishMoodBaseActivity.albumId);
    localPublishParams.setAlbumName(localPublishMoodBaseActivity.albumName);
    // Each optional widget is read only if present; when one is null, its field in PublishParams
    // is not set.
    if (localPublishMoodBaseActivity.titleEdit != null)
      localPublishParams.setTitle(localPublishMoodBaseActivity.titleEdit.getText().toString());
    if (localPublishMoodBaseActivity.contentHolder != null)
      localPublishParams.setContent(localPublishMoodBaseActivity.getContent());
    localPublishParams.setLocation(localPublishMoodBaseActivity.locationInfo);
    localPublishParams.setPrivacy(localPublishMoodBaseActivity.privacyValue);
    localPublishParams.setCategoryId(localPublishMoodBaseActivity.categoryId);
    localPublishParams.setVideoInfo(localPublishMoodBaseActivity.getVideoInfo());
    if (localPublishMoodBaseActivity.syncCheckBox != null)
      localPublishParams.setSync(localPublishMoodBaseActivity.syncCheckBox.isChecked());
    if (localPublishMoodBaseActivity.anonymousCheckBox != null)
      localPublishParams.setAnonymous(localPublishMoodBaseActivity.anonymousCheckBox.isChecked());
    if (localPublishMoodBaseActivity.descEdit != null)
      localPublishParams.setSummary(localPublishMoodBaseActivity.descEdit.getText().toString());
    localPublishParams.setPublishType(getPublishType());
    // The params are stored for the current user id rather than sent here, and the type comes from
    // getPublishType, so an override there changes what is saved.
    PreferenceHelper.savePublishParams(localPublishParams, LoginData.getInstance().getUin());
  }

  @Override
  public int getPublishType()
  {
    return 2;
  }

  @Override
  public void showExitDialog()
  {
    PublishMoodBaseActivity localPublishMoodBaseActivity = (PublishMoodBaseActivity)this.activityRef.get();
    if (localPublishMoodBaseActivity == null)
      return;
    // A sheet already showing is left alone, so repeated calls do not stack dialogs.
    if ((this.actionSheet == null) || (!this.actionSheet.isShowing()))
    {
      this.actionSheet = ActionSheetDialog.create(localPublishMoodBaseActivity.getActivity());
      if (!this.isVideoMode)
      {
        // When the activity refuses the dialog outside video mode, the cached video is deleted and
        // the page closes without showing a sheet.
        if (!localPublishMoodBaseActivity.canShowExitDialog())
        {
          deleteVideoCache();
          localPublishMoodBaseActivity.finish();
          return;
        }
        this.actionSheet.addItem(2131494769, 3);
      }
      else
      {
        // Video mode adds a title and two items; the listener treats index 0 as publish and index
        // 1 as saving a draft.
        this.actionSheet.setMainTitle(2131494771);
        this.actionSheet.addItem(2131494767, 1);
        this.actionSheet.addItem(2131494768, 3);
      }
      this.actionSheet.setCancelText(2131495391);
      this.actionSheet.setItemClickListener(new VideoPublishClickListener(this));
      this.actionSheet.show();
    }
  }

  final void deleteVideoCache()
  {
    PublishMoodBaseActivity localPublishMoodBaseActivity = (PublishMoodBaseActivity)this.activityRef.get();
    if (localPublishMoodBaseActivity == null)
      return;
    // Only a video whose mVideoType is 0 is deleted, through its mVideoPath; other types keep
    // their files.
    if ((localPublishMoodBaseActivity.videoInfo != null) && (localPublishMoodBaseActivity.videoInfo.mVideoType == 0))
      deleteRecursively(new File(localPublishMoodBaseActivity.videoInfo.mVideoPath));
  }

  /**
   * Deletes depth-first: children go before their directory, because File.delete does not remove a
   * non-empty directory.
   */
  private static void deleteRecursively(File paramFile)
  {
    int i = 0;
    if ((paramFile == null) || (!paramFile.exists()))
      return;
    if (paramFile.isFile())
    {
      paramFile.delete();
    }
    else if (paramFile.isDirectory())
    {
      File[] arrayOfFile = paramFile.listFiles();
      // listFiles returns null on an I/O error; the directory delete is still attempted.
      if (arrayOfFile != null)
      {
        int j = arrayOfFile.length;
        while (i < j)
        {
          File localFile = arrayOfFile[i];
          deleteRecursively(localFile);
          i++;
        }
      }
      paramFile.delete();
    }
  }
}
