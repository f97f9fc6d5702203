/*
 * Fills the publish screen from a dynamic-album intent. onIntentReceived copies the album's photo
 * list into the host activity, turns each photo URL into a de-duplicated path list and shows the
 * first path as a square cover. refreshViews then hides unrelated controls and shows the timeline
 * view when allowed. onPublishClick does not post: it reports the click and opens
 * showExitConfirmDialog, whose action sheet is answered by ExitConfirmListener. Each method reads
 * the host through activityRef, and all but onTabSwitched return early when it yields null.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.dynamicgridview.DynamicArrayList;

import cooperation.qzone.model.DynamicPhotoData;
import cooperation.qzone.share.WXShareFromQZHelper;

import java.util.ArrayList;
import com.syteria.util.ViewUtils;

public class DynamicAlbumPanel extends BaseAlbumPanel
{
  private final String dynamicAlbumTag = "PublishMoodStateDynamicAlbum";
  private WXShareFromQZHelper wxShareHelper = WXShareFromQZHelper.getInstance();
  private boolean isFromDraft = false;

  public DynamicAlbumPanel(PublishMoodBaseActivity paramPublishMoodBaseActivity)
  {
    super(paramPublishMoodBaseActivity);
  }

  @Override
  public void onIntentReceived(Intent paramIntent)
  {
    // Read before the host check, so isFromDraft is set even when the host is gone; refreshViews
    // uses it to keep the timeline view hidden for drafts.
    this.isFromDraft = paramIntent.getBooleanExtra("dynamic_album_is_from_draft", false);
    PublishMoodBaseActivity localPublishMoodBaseActivity = (PublishMoodBaseActivity)this.activityRef.get();
    if (localPublishMoodBaseActivity == null)
      return;
    if (this.uin == 0L)
      this.uin = LoginData.getInstance().getUin();
    localPublishMoodBaseActivity.selectedPhotos = paramIntent.getParcelableArrayListExtra("DYNAMIC_ALBUM_PHOTOLIST");
    localPublishMoodBaseActivity.photoPaths = new DynamicArrayList();
    for (DynamicPhotoData localDynamicPhotoData : (ArrayList<DynamicPhotoData>)localPublishMoodBaseActivity.selectedPhotos)
    {
      // replace is not anchored, so the fixed prefix is removed wherever it appears: that prefix
      // followed by "/sdcard/a.jpg" becomes "/sdcard/a.jpg", while other URLs pass through
      // unchanged.
      String str = localDynamicPhotoData.mUrl.replace("http://www.dynamicalbumlocalimage.com", "");
      // Duplicate paths are skipped, keeping the order in which they first appear.
      if (!localPublishMoodBaseActivity.getPhotoPaths().contains(str))
        localPublishMoodBaseActivity.getPhotoPaths().add(str);
    }
    findViewById(2131433286).setVisibility(View.VISIBLE);
    AsyncImageView localAsyncImageView = (AsyncImageView)findViewById(2131433287);
    localAsyncImageView.setVisibility(View.VISIBLE);
    localAsyncImageView.setDefaultImage(2130840820);
    // 152dp in pixels, used as both width and height so the cover is clipped to a square.
    int i = ViewUtils.dpToPx(152.0F);
    localAsyncImageView.setAsyncImageProcessor(new ClipImageProcessor(i, i));
    // The cover is the first path, so the intent must carry at least one photo.
    localAsyncImageView.setAsyncImage((String)localPublishMoodBaseActivity.getPhotoPaths().get(0));
    String str2 = paramIntent.getStringExtra("key_title");
    if (!TextUtils.isEmpty(str2))
      localPublishMoodBaseActivity.setTitle(str2);
  }

  @Override
  public void refreshViews()
  {
    if ((PublishMoodBaseActivity)this.activityRef.get() == null)
      return;
    if ((this.wxShareHelper.isWXinstalled()) && (this.wxShareHelper.isWxSupportTimeLine()) && (!this.isFromDraft))
      findViewById(2131433327).setVisibility(View.VISIBLE);
    findViewById(2131433325).setVisibility(View.GONE);
    findViewById(2131433289).setVisibility(View.GONE);
    findViewById(2131433316).setVisibility(View.GONE);
    findViewById(2131433338).setVisibility(View.GONE);
  }

  private void showExitConfirmDialog()
  {
    PublishMoodBaseActivity localPublishMoodBaseActivity = (PublishMoodBaseActivity)this.activityRef.get();
    // A sheet that is already showing stops a second one from being stacked on it.
    if ((localPublishMoodBaseActivity == null) || ((this.actionSheet != null) && (this.actionSheet.isShowing())))
      return;
    // A new PublishParams is saved for the logged-in uin before either branch below runs; its
    // draft title is set to an empty string when the host has an editText.
    PublishParams localPublishParams = new PublishParams();
    if (localPublishMoodBaseActivity.editText != null)
      localPublishParams.setDraftTitle("");
    PreferenceHelper.savePublishParams(localPublishParams, LoginData.getInstance().getUin());
    // With empty text the host finishes at once with keepDraft cleared; otherwise the user must
    // confirm through the sheet.
    if ((localPublishMoodBaseActivity.editText != null) && (TextUtils.isEmpty(localPublishMoodBaseActivity.editText.getText().toString())))
    {
      localPublishMoodBaseActivity.keepDraft = false;
      localPublishMoodBaseActivity.finish();
    }
    else
    {
      this.actionSheet = ActionSheet.create(localPublishMoodBaseActivity.getActivity());
      this.actionSheet.setMainTitle(2131494772);
      this.actionSheet.addItem(2131494773, 1);
      this.actionSheet.setCancelText(2131495391);
      this.actionSheet.setItemClickCallback(new ExitConfirmListener(this));
      this.actionSheet.show();
    }
  }

  @Override
  public void onPublishClick()
  {
    ClickReport.reportActionValues(448, 3, "1", true, new String[0]);
    showExitConfirmDialog();
  }

  @Override
  public int getPanelType()
  {
    return 3;
  }

  @Override
  public void onTabSwitched(int paramInt)
  {
    // Tab 1 shows the timeline view when both wxShareHelper checks pass, and any other tab hides
    // it; unlike refreshViews, isFromDraft is not consulted here.
    if (paramInt != 1)
      ((PublishMoodBaseActivity)this.activityRef.get()).shareTimelineView.setVisibility(View.GONE);
    else if ((this.wxShareHelper.isWXinstalled()) && (this.wxShareHelper.isWxSupportTimeLine()))
      ((PublishMoodBaseActivity)this.activityRef.get()).shareTimelineView.setVisibility(View.VISIBLE);
  }
}
