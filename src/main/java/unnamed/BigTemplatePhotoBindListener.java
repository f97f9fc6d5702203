/*
 * Runs when the frame image for a big-template photo cell has loaded. It reads the frame's
 * padding, lays out the cell's photos inside it, and sizes the photo view to the adapter's photo
 * width and to the content height plus top and bottom padding. It then sets the frame as the
 * background. Position, start index and photo data are captured when the listener is built, so the
 * callback can give the cell an accessibility label with its number in the group and its upload
 * time. The photos array is stored but not read here.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup.LayoutParams;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil;
import com.syteria.proxy.albumcomponent.ui.adapter.BigTemplatePhotoListAdapter;
import com.syteria.proxy.albumcomponent.ui.adapter.BigTemplatePhotoListAdapter.QZBigTemplatePhotoHolder;
import com.syteria.proxy.albumcomponent.ui.widget.NinePatchRefDrawable;
import com.syteria.proxy.albumcomponent.util.DateUtil;
import com.tencent.component.media.image.ImageLoader.Options;
import com.tencent.component.media.image.drawable.BitmapRefDrawable;

import mqq.app.MobileQQ;

public class BigTemplatePhotoBindListener extends QZoneAlbumUtil.OnLoadImageListener {
    final BigTemplatePhotoListAdapter adapter;
    final QZBigTemplatePhotoHolder holder;
    final PhotoCacheData data;
    final int startIndex;
    final PhotoCacheData[] photos;
    final int position;

    public BigTemplatePhotoBindListener(BigTemplatePhotoListAdapter adapter, QZBigTemplatePhotoHolder holder, PhotoCacheData data, int position, int startIndex, PhotoCacheData[] photos) {
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
        this.position = position;
        this.startIndex = startIndex;
        this.photos = photos;
        // Dalvik class verification hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, Options options) {
        Drawable bgDrawable;
        if (drawable instanceof NinePatchRefDrawable) {
            bgDrawable = ((NinePatchRefDrawable) drawable).getDrawable();
        } else if (drawable instanceof BitmapRefDrawable) {
            bgDrawable = ((BitmapRefDrawable) drawable).getBitmapDrawable();
        } else {
            bgDrawable = drawable.getConstantState().newDrawable();
        }
        Rect padding = new Rect();
        bgDrawable.getPadding(padding);
        // Binding has to come first: getContentHeight below reads the height the layout view works
        // out from this data, the padding and the adapter's spacing.
        holder.layoutView.bindData(adapter.sizeHelper, padding, data, adapter.spacing, adapter.padding);
        LayoutParams lp = QZBigTemplatePhotoHolder.getPhotoView(holder).getLayoutParams();
        lp.width = adapter.photoWidth;
        // Example: a content height of 300 with padding top 12 and bottom 20 gives a view height
        // of 332 pixels. The width ignores horizontal padding and is always the adapter's photo
        // width.
        lp.height = (holder.layoutView.getContentHeight() + padding.bottom) + padding.top;
        QZBigTemplatePhotoHolder.getPhotoView(holder).setLayoutParams(lp);
        QZBigTemplatePhotoHolder.getPhotoView(holder).setBackgroundDrawable(bgDrawable);
        if (FeedEnv.getInstance().isAccessibilityEnabled()) {
            // The label counts from 1 within the group, so position 7 with startIndex 5 reads as
            // photo 3. uploadtime is multiplied by 1000, so it is taken as seconds and passed on
            // as milliseconds.
            holder.layoutView.setContentDescription("照片" + (((position - startIndex) + 1)) + ", " + DateUtil.formatDateTime(data.uploadtime * 1000L));
        }
    }
}
