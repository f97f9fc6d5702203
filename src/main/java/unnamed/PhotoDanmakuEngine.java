/*
 * Base for danmaku engines. It pairs a PhotoDanmakuDrawer with a pending set and a visible list,
 * and leaves prepare, update, clear and release to subclasses. Pending danmakus are kept in a
 * TreeSet ordered by the given comparator, so any two it compares as equal are stored once.
 * Drawing and preparation go straight to the drawer. The create factory chooses the concrete
 * engine by type.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

import com.syteria.preview.photodanmaku.config.PhotoDanmakuConfig;
import com.syteria.preview.photodanmaku.core.PhotoDanmakuDrawer;
import com.syteria.preview.photodanmaku.entity.AbsDanmaku;

import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;

public abstract class PhotoDanmakuEngine {
    /**
     * marginTop is set by loadConfig from the config. windowHeight is not assigned in this class.
     */
    protected int marginTop;
    protected int windowHeight;
    protected final PhotoDanmakuConfig config;
    protected final PhotoDanmakuDrawer drawer;
    protected final TreeSet pendingDanmakus;
    protected final List visibleDanmakus;

    /**
     * Type 1 builds a ScrollDanmakuEngine, and every other type returns null.
     */
    public static PhotoDanmakuEngine create(Context context, DanmakuSurface surface, DanmakuContext danmakuContext, PhotoDanmakuConfig config, Comparator comparator, int type) {
        ScrollDanmakuEngine engine = null;
        switch (type) {
            case 1:
                engine = new ScrollDanmakuEngine(context, surface, danmakuContext, config, comparator);
                break;
            default:
                break;
        }
        return engine;
    }

    public PhotoDanmakuDrawer getDrawer() {
        return this.drawer;
    }

    protected PhotoDanmakuEngine(Context context, DanmakuSurface surface, DanmakuContext danmakuContext, PhotoDanmakuConfig config, Comparator comparator) {
        super();
        this.config = config;
        this.drawer = new PhotoDanmakuDrawer(context, surface, danmakuContext);
        this.pendingDanmakus = new TreeSet<>(comparator);
        this.visibleDanmakus = new LinkedList<>();
        // This runs during base construction, so an overriding loadConfig would run before the
        // subclass's own fields are initialised.
        this.loadConfig();
    }

    public void prepareDanmaku(AbsDanmaku danmaku) {
        this.drawer.prepareDanmaku(danmaku);
    }

    public void draw(Canvas canvas) {
        this.drawer.draw(canvas);
    }

    public void loadConfig() {
        this.marginTop = this.config.mWindowMarginTop;
    }

    public void addDanmaku(AbsDanmaku danmaku) {
        this.pendingDanmakus.add(danmaku);
    }

    /**
     * Returns the live list, so callers see and affect the engine's state directly.
     */
    public List getVisibleDanmakus() {
        return this.visibleDanmakus;
    }

    public void clearVisibleDanmakus() {
        this.visibleDanmakus.clear();
    }

    public abstract void prepare();

    public abstract void update();

    public abstract void clear();

    public abstract void release();
}
