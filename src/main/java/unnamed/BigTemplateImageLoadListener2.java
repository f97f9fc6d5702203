/*
 * Turns a finished image load for a big-template photo row into the row's background and copies
 * that background's padding onto the photo view, so the photo sits inside the frame the drawable
 * defines. The adapter is stored but not read here; only the holder's photo view changes.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil;
import com.syteria.proxy.albumcomponent.ui.adapter.BigTemplatePhotoListAdapter;
import com.syteria.proxy.albumcomponent.ui.adapter.BigTemplatePhotoListAdapter.QZBigTemplatePhotoHolder;
import com.syteria.proxy.albumcomponent.ui.widget.NinePatchRefDrawable;
import com.tencent.component.media.image.ImageLoader.Options;
import com.tencent.component.media.image.drawable.BitmapRefDrawable;

import mqq.app.MobileQQ;

public class BigTemplateImageLoadListener2 extends QZoneAlbumUtil.OnLoadImageListener {
    final BigTemplatePhotoListAdapter adapter;
    final QZBigTemplatePhotoHolder holder;

    public BigTemplateImageLoadListener2(BigTemplatePhotoListAdapter adapter, QZBigTemplatePhotoHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
        // Dalvik class verification hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, Options options) {
        // The two wrapper types are unwrapped to the drawable they hold; any other drawable is
        // rebuilt with newDrawable from its constant state, giving a new instance that shares that
        // constant state.
        Drawable bgDrawable;
        if (drawable instanceof NinePatchRefDrawable) {
            bgDrawable = ((NinePatchRefDrawable) drawable).getDrawable();
        } else if (drawable instanceof BitmapRefDrawable) {
            bgDrawable = ((BitmapRefDrawable) drawable).getBitmapDrawable();
        } else {
            bgDrawable = drawable.getConstantState().newDrawable();
        }
        holder.photoView.setBackgroundDrawable(bgDrawable);
        // getPadding fills the rect from the drawable; a drawable with no padding of its own
        // reports zeros, which leaves the view with no padding.
        Rect padding = new Rect();
        bgDrawable.getPadding(padding);
        holder.photoView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
    }
}
