/*
 * Click handler for the detail page's complete action. It acts only when the subtitle view
 * currently shows one particular string resource. It then rebuilds and refreshes the top bar,
 * leaves the complete state and reloads the data.
 */
package unnamed;

import android.view.View;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

import cooperation.qzone.RDMEtraMsgCollector;

public class CompleteClickListener
        implements View.OnClickListener
{
    final QzoneDetailActivity activity;

    public CompleteClickListener(QzoneDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView)
    {
        RDMEtraMsgCollector.getInstance().addNoramlClickAction(this.activity.simpleClassname, paramView);
        try
        {
            // A null subtitle text means no subtitle is set, so the click does nothing.
            if (QzoneDetailActivity.getSubtitleText(this.activity) != null)
            {
                String str = this.activity.getResources().getString(2131494907);
                if (QzoneDetailActivity.getSubtitleTextView(this.activity).getText().toString().equals(str))
                {
                    QzoneDetailActivity.updateTopBar(this.activity);
                    QzoneDetailActivity.refreshTopBar(this.activity);
                    this.activity.setCompleteState(false);
                    this.activity.refreshData();
                }
            }
        }
        catch (Exception localException)
        {
            // Any failure is only printed, and the rest of the click is skipped.
            localException.printStackTrace();
        }
    }
}
