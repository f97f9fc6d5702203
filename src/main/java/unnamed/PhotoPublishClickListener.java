/*
 * Handles button taps on the exit action sheet built by a PublishController, reaching the activity
 * and the sheet through that host. Outside video mode a tap either just closes the sheet or
 * abandons the page. In video mode it publishes or saves a draft before finishing, then sets the
 * private and anonymous flags and dismisses the sheet for every index.
 */
package unnamed;

import com.tencent.widget.ActionSheet;

import android.content.Intent;
import android.view.View;

class PhotoPublishClickListener
  implements ActionSheet.OnButtonClickListener
{
  final PublishController host;

  PhotoPublishClickListener(PublishController paramPublishController)
  {
    this.host = paramPublishController;
  }

  @Override
  public void OnClick(View view, int paramInt)
  {
    PublishMoodBaseActivity localPublishMoodBaseActivity = (PublishMoodBaseActivity)this.host.activityRef.get();
    // The activity reference may be empty or the sheet cleared by now; the tap is then ignored.
    if ((localPublishMoodBaseActivity == null) || (this.host.actionSheet == null))
      return;
    if (!this.host.isVideoMode)
    {
      // Index 2 only closes the sheet; every other index leaves the page without saving anything.
      if (paramInt == 2)
      {
        this.host.actionSheet.dismissSheet();
        return;
      }
      localPublishMoodBaseActivity.isPublishing = false;
      localPublishMoodBaseActivity.finish();
      return;
    }
    switch (paramInt)
    {
    default:
      break;
    case 0:
      this.host.submitVideoPublish();
      localPublishMoodBaseActivity.onSaveAndExit();
      localPublishMoodBaseActivity.isPublishing = false;
      localPublishMoodBaseActivity.finish();
      break;
    case 1:
      this.host.saveDraft();
      localPublishMoodBaseActivity.hideSubViews();
      localPublishMoodBaseActivity.isPublishing = false;
      // Result -1 is Activity.RESULT_OK, and the finish_video_component extra is handed back to
      // the caller with it.
      Intent localIntent = new Intent();
      localIntent.putExtra("finish_video_component", true);
      localPublishMoodBaseActivity.getActivity().setResult(-1, localIntent);
      localPublishMoodBaseActivity.finish();
    }
    // Reached for every video-mode index, unlisted ones included, and after finish() was already
    // called for 0 and 1.
    localPublishMoodBaseActivity.setPrivateFlag(true);
    localPublishMoodBaseActivity.setAnonymousFlag(true);
    this.host.actionSheet.dismissSheet();
  }
}
