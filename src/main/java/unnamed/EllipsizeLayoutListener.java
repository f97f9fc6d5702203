/*
 * One-time layout listener that waits until the fragment's title view has a width, then shortens
 * the title with an ellipsis in the middle so it fits that width. It removes itself before it
 * touches the text, and it logs any failure instead of throwing.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.ViewTreeObserver;

import com.syteria.commoncode.module.videostory.aggregate.VideoStoryAggregateFragment;

import cooperation.qzone.util.QZLog;

/**
 * 布局完成后，标题文本的中间省略显示
 */

public class EllipsizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    final VideoStoryAggregateFragment fragment;

    public EllipsizeLayoutListener(VideoStoryAggregateFragment _frag)
    {
        this.fragment = _frag;
    }

    @Override
    public void onGlobalLayout()
    {
        try
        {
            // removeOnGlobalLayoutListener exists from API 16, so older devices need the
            // deprecated method name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            {
                ViewTreeObserver observer = VideoStoryAggregateFragment.getTitleText(fragment).getViewTreeObserver();
                // Removing the listener first stops the setText call below, which lays the view
                // out again, from running this listener a second time.
                observer.removeOnGlobalLayoutListener(this);
            }
            else
            {
                ViewTreeObserver observer = VideoStoryAggregateFragment.getTitleText(fragment).getViewTreeObserver();
                //noinspection deprecation
                observer.removeGlobalOnLayoutListener(this);
            }

            int titleWidth = VideoStoryAggregateFragment.getTitleText(fragment).getWidth();
            CharSequence text = VideoStoryAggregateFragment.getTitleText(fragment).getText();

            // The width is in pixels from the last layout, and the title's own paint measures the
            // text against it.
            text = TextUtils.ellipsize(text, VideoStoryAggregateFragment.getTitleText(fragment).getPaint(), titleWidth, TextUtils.TruncateAt.MIDDLE);
            VideoStoryAggregateFragment.getTitleText(fragment).setText(text);
        }
        catch (Exception e)
        {
            QZLog.e("VideoStoryAggregateFragment", "reset Ellipsize Text Error!" + e.getMessage());
        }
    }
}
