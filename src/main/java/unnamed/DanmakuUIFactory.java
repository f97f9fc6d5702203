/*
 * Pools item views for reuse. create(TYPE_DANMAKU_VIEW) takes a pooled view or builds a
 * NormalDanmakuUI when the queue is empty. recycleView releases a view and queues it again only if
 * its getViewType() is that type, logging otherwise. Unlike the controller pool, this queue
 * belongs to the instance.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * 功能描述
 * <pre>
 *     工厂模式， 对象池管理
 * </pre>
 */

public class DanmakuUIFactory implements ObjectFactory {

  public static final int TYPE_DANMAKU_VIEW = 1;
  private static final String TAG = "DanmakuUIFactory";

  private LinkedBlockingQueue pool = new LinkedBlockingQueue();

  @Override
  public void recycle(Object object) {
    recycleView((BaseDanmakuView) object);
  }

  @Override
  public BaseDanmakuView create(int type) {
    BaseDanmakuView view = null;
    switch (type) {
      case TYPE_DANMAKU_VIEW:
        view = (BaseDanmakuView) pool.poll();
        if (view == null) {
          view = new NormalDanmakuUI();
        }
        break;
      default:
        if (LogUtil.isEnabled()) {
          LogUtil.error(TAG, "create() 类型异常");
        }
    }
    return view;
  }

  public void recycleView(BaseDanmakuView view) {
    if (view != null) {
      // release() runs before the type check, so a view of another type is still released though
      // not pooled.
      view.release();
      switch (view.getViewType()) {
        case TYPE_DANMAKU_VIEW:
          pool.offer((NormalDanmakuUI) view);
          break;
        default:
          if (LogUtil.isEnabled()) {
            Log.e(TAG, "recycle() 类型异常");
          }
          break;
      }
    }
  }

  @Override
  public void clear() {
    pool.clear();
  }
}
