/*
 * Paints a danmaku's background once its image drawable arrives, then asks the given
 * BackgroundCallback to draw the content on top. The image is clipped so that bottomInset is
 * trimmed from its bottom. A failed load only logs and reports onBackgroundFailed.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.syteria.preview.photodanmaku.core.PhotoDanmakuDrawer;
import com.syteria.util.QZLog;

public class DanmakuBackgroundCallback implements ImageLoadCallback4 {
    final PhotoDanmakuDrawer drawer;
    final Canvas canvas;
    final float left;
    final float top;
    final float width;
    final float height;
    final float bottomInset;
    final BackgroundCallback callback;

    public DanmakuBackgroundCallback(PhotoDanmakuDrawer drawer, Canvas canvas, float left, float top, float width, float height, float bottomInset, BackgroundCallback callback) {
        super();
        this.drawer = drawer;
        this.canvas = canvas;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.bottomInset = bottomInset;
        this.callback = callback;
    }

    @Override
    public void onDrawableLoaded(Drawable drawable) {
        // A null drawable draws nothing and does not call the callback.
        if (drawable != null) {
            canvas.save();
            int left2 = (int)this.left;
            int top2 = (int)this.top;
            // The clip stops bottomInset short of the drawable's bounds. For example, with top
            // 100, height 50 and inset 10, the drawable spans y 100 to 150 but only 100 to 140
            // shows.
            canvas.clipRect(left2, top2, (int)(this.left + this.width), (int)(this.top + this.height - this.bottomInset));
            // The rectangle comes from a static accessor on PhotoDanmakuDrawer and is overwritten
            // here before use.
            PhotoDanmakuDrawer.getDrawRect().set((int)this.left, (int)this.top, (int)(this.left + this.width), (int)(this.top + this.height));
            drawable.setBounds(PhotoDanmakuDrawer.getDrawRect());
            drawable.draw(canvas);
            try {
                // A failed restore is logged instead of thrown, so drawing the content still goes
                // ahead.
                canvas.restore();
            }
            catch(IllegalStateException e) {
                QZLog.error("PhotoDanmakuDrawer", "drawText get an IllegalStateException: canvas.restore()");
            }

            callback.drawBackground();
        }
    }

    @Override
    public void onLoadFailed(String url) {
        QZLog.error("PhotoDanmakuDrawer", "PhotoDanmakuDrawer - drawImage - onLoadLogoFailed:" + url);
        this.callback.onBackgroundFailed();
    }
}
