/*
 * Click handler bound to one image of an image group. It holds the group view, the item and its
 * index, all fixed at construction. On click it passes the item's link and index back to the
 * group's onImageClick, so each image needs its own listener instance.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.CanvasImageGroupView;
import com.syteria.proxy.feedcomponent.model.canvasAd.CanvasPicGroupItem;

import mqq.app.MobileQQ;

/**
 * Handle click event for an image item of {@link CanvasImageGroupView}
 */
public class CanvasImageItemClickListener implements View.OnClickListener
{
    public CanvasImageItemClickListener(CanvasImageGroupView view, CanvasPicGroupItem item, int index)
    {
        this.view = view;
        this.item = item;
        this.index = index;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
        {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v)
    {
        this.view.onImageClick(this.item.imageLink, this.index);
    }

    final CanvasImageGroupView view;
    final CanvasPicGroupItem item;
    final int index;
}
