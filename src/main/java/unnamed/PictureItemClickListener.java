/*
 * Opens the picture viewer for a tapped picture in a comment. It wraps the comment adapter's
 * picture items in a CellPictureInfo marked as a non-album set with counts of 1. It then asks
 * FeedEnv for the picture info at the tapped position and reports it as OPEN_PICTURE_VIEWER.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.detail.FeedDetailComment;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class PictureItemClickListener
        implements AdapterView.OnItemClickListener
{
    final FeedDetailComment comment;

    public PictureItemClickListener(FeedDetailComment comment)
    {
        this.comment = comment;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // Without an adapter there are no picture items, so the tap is ignored.
        if (this.comment.adapter != null)
        {
            CellPictureInfo cellPictureInfo = new CellPictureInfo();
            cellPictureInfo.balbum = false;
            cellPictureInfo.albumnum = 1;
            cellPictureInfo.uploadnum = 1;
            cellPictureInfo.pics = this.comment.adapter.getPictureItems();
            Object obj = FeedEnv.getInstance().getPicInfo(cellPictureInfo, position);
            this.comment.elementClickListener.onClick(null, FeedElement.OPEN_PICTURE_VIEWER, 0, obj);
        }
    }
}
