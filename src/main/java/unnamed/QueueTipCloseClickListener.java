/*
 * Click handler that hides the queue screen's queueTipView with GONE, which also gives up its
 * layout space, unlike INVISIBLE.
 */
package unnamed;

import android.view.View;

import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;

/**
 * 发送队列的队列Tip关闭
 * 
 */
public class QueueTipCloseClickListener implements View.OnClickListener
{
	final QZonePublishQueueAcitvity activity;

    public QueueTipCloseClickListener(final QZonePublishQueueAcitvity activity)
    {
        this.activity = activity;
    }

    /**
     * 点击后隐藏提示.
     */
    @Override
    public void onClick(final View v)
    {
        activity.queueTipView.setVisibility(View.GONE);
    }
}
