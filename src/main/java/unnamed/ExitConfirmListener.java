/*
 * Answers a button press on DynamicAlbumPanel's exit action sheet, reading the host and the sheet
 * through the panel it was built with.
 */
package unnamed;

import com.tencent.widget.ActionSheet;
import android.view.View;

class ExitConfirmListener
    implements ActionSheet.OnButtonClickListener
{
    final DynamicAlbumPanel panel;

    ExitConfirmListener(DynamicAlbumPanel panel)
    {
        this.panel = panel;
    }

    @Override
    public void OnClick(View paramView, int paramInt)
    {
        PublishMoodBaseActivity localPublishMoodBaseActivity = (PublishMoodBaseActivity)this.panel.activityRef.get();
        if ((localPublishMoodBaseActivity != null) && (this.panel.actionSheet != null))
        {
            // Index 2 only dismisses the sheet; any other index finishes the host activity.
            if (paramInt == 2)
                this.panel.actionSheet.dismissSheet();
            else
                localPublishMoodBaseActivity.finish();
        }
    }
}
