/*
 * Holds the image view of one face-scanner list item and attaches a processor that crops and
 * rounds each loaded image to this holder's image size.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.adapter.QZoneFaceScannerAdapter;
import com.syteria.util.ViewUtils;
import com.syteria.widget.AsyncImageView;

import mqq.app.MobileQQ;

public class FaceScannerViewHolder extends RecyclerView.ViewHolder {
    final QZoneFaceScannerAdapter adapter;
    /**
     * 60 dp converted to pixels for the current screen. The crop processor reads this field each
     * time it runs.
     */
    int imageSize = ViewUtils.dip2px(60.0f);
    public AsyncImageView imageView;

    public FaceScannerViewHolder(QZoneFaceScannerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Dalvik class verification hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
        // The found view is cast to AsyncImageView, so the item layout must hold one under this id
        // for the next line to work.
        this.imageView = (AsyncImageView) itemView.findViewById(2131371533);
        this.imageView.setAsyncImageProcessor(new CircleFaceImageProcessor(this, adapter));
    }
}
