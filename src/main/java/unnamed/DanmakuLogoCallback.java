/*
 * Draws a danmaku's logo at a fixed spot once its image loads. The logo is scaled to logoWidth by
 * logoHeight, passed through PhotoDanmakuDrawer.processLogo, and drawn only if a usable bitmap
 * comes back. When the load fails, a bundled default image goes through the same path. Either
 * outcome marks the drawer's logo as loaded.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.syteria.preview.photodanmaku.core.PhotoDanmakuDrawer;
import com.syteria.util.QZLog;

public class DanmakuLogoCallback implements ImageLoadCallback4 {
    final PhotoDanmakuDrawer drawer;
    final float logoWidth;
    final float logoHeight;
    final Canvas canvas;
    final float logoX;
    final float logoY;

    public DanmakuLogoCallback(PhotoDanmakuDrawer drawer, float logoWidth, float logoHeight, Canvas canvas, float logoX, float logoY) {
        super();
        this.drawer = drawer;
        this.logoWidth = logoWidth;
        this.logoHeight = logoHeight;
        this.canvas = canvas;
        this.logoX = logoX;
        this.logoY = logoY;
    }

    @Override
    public void onDrawableLoaded(Drawable drawable) {
        // A null drawable leaves the logo not marked as loaded and draws nothing.
        if (drawable != null) {
            PhotoDanmakuDrawer.setLogoLoaded(this.drawer, true);
            Paint logoPaint = new Paint();
            logoPaint.setAntiAlias(true);
            // This cast requires a BitmapDrawable. Any other Drawable type throws
            // ClassCastException here.
            Bitmap logoBitmap = ((BitmapDrawable) drawable).getBitmap();
            // The target size is truncated to int and scaled without filtering.
            logoBitmap = Bitmap.createScaledBitmap(logoBitmap, ((int) this.logoWidth), ((int) this.logoHeight), false);
            logoBitmap = PhotoDanmakuDrawer.processLogo(logoBitmap);
            if (logoBitmap != null && !logoBitmap.isRecycled()) {
                this.canvas.drawBitmap(logoBitmap, this.logoX, this.logoY, logoPaint);
            }
        }
    }

    @Override
    public void onLoadFailed(String url) {
        QZLog.error("PhotoDanmakuDrawer", "PhotoDanmakuDrawer - drawLogo - onLoadLogoFailed:" + url);
        // The logo is marked as loaded even on failure, before the default image is drawn.
        PhotoDanmakuDrawer.setLogoLoaded(this.drawer, true);
        Paint logoPaint = new Paint();
        logoPaint.setAntiAlias(true);
        // fall back to the bundled default logo
        Bitmap defaultLogo = BitmapFactory.decodeResource(PhotoDanmakuDrawer.getContext(this.drawer).getResources(), 2130838349);
        defaultLogo = Bitmap.createScaledBitmap(defaultLogo, ((int) this.logoWidth), ((int) this.logoHeight), false);
        defaultLogo = PhotoDanmakuDrawer.processLogo(defaultLogo);
        if (defaultLogo != null && !defaultLogo.isRecycled()) {
            this.canvas.drawBitmap(defaultLogo, this.logoX, this.logoY, logoPaint);
        }
    }
}
