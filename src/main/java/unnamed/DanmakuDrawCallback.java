/*
 * Second stage of danmaku drawing: once the background is painted,
 * PhotoDanmakuDrawer.drawDanmakuContent draws the danmaku in the stored rectangle. If the
 * background fails, only a log line is written and the content is not drawn.
 */
package unnamed;

import android.graphics.Canvas;

import com.syteria.preview.photodanmaku.core.PhotoDanmakuDrawer;
import com.syteria.preview.photodanmaku.entity.AbsDanmaku;
import com.syteria.util.QZLog;

public class DanmakuDrawCallback implements BackgroundCallback {
    final PhotoDanmakuDrawer drawer;
    final Canvas canvas;
    final AbsDanmaku danmaku;
    final float left;
    final float top;
    final float width;
    final float height;

    public DanmakuDrawCallback(PhotoDanmakuDrawer dr, Canvas cvs, AbsDanmaku danmk, float lft, float tp, float wd, float ht) {
        super();
        this.drawer = dr;
        this.canvas = cvs;
        this.danmaku = danmk;
        this.left = lft;
        this.top = tp;
        this.width = wd;
        this.height = ht;
    }

    @Override
    public void drawBackground() {
        PhotoDanmakuDrawer.drawDanmakuContent(this.drawer, this.canvas, this.danmaku, this.left, this.top, this.width, this.height);
    }

    @Override
    public void onBackgroundFailed() {
        QZLog.error("PhotoDanmakuDrawer", "drawDanmaku - drawBgFailed");
    }
}
