/*
 * Handles button taps on the exit action sheet that VideoPublishMode shows. It follows the same
 * steps as the photo listener, except that the draft path first deletes the cached video file and
 * the private and anonymous flags are left unchanged. Outside video mode, index 2 just closes the
 * sheet and any other index abandons the page.
 */
package unnamed;

import com.tencent.widget.ActionSheet;

import android.content.Intent;
import android.view.View;

class VideoPublishClickListener
  implements ActionSheet.OnButtonClickListener
{
  final VideoPublishMode host;

  VideoPublishClickListener(VideoPublishMode paramVideoPublishMode)
  {
    this.host = paramVideoPublishMode;
  }

  @Override
  public void OnClick(View paramView, int paramInt)
  {
    PublishMoodBaseActivity localPublishMoodBaseActivity = (PublishMoodBaseActivity)this.host.activityRef.get();
    if ((localPublishMoodBaseActivity == null) || (this.host.actionSheet == null))
      return;
    if (!this.host.isVideoMode)
    {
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
      // The cached video file is removed before the draft is saved; the activity then returns
      // RESULT_OK with the finish extra.
      this.host.deleteVideoCache();
      this.host.saveDraft();
      localPublishMoodBaseActivity.hideSubViews();
      localPublishMoodBaseActivity.isPublishing = false;
      Intent localIntent = new Intent();
      localIntent.putExtra("finish_video_component", true);
      localPublishMoodBaseActivity.getActivity().setResult(-1, localIntent);
      localPublishMoodBaseActivity.finish();
    }
    this.host.actionSheet.dismissSheet();
  }
}
