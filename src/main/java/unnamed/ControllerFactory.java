/*
 * Hands out item controllers by type and takes them back for reuse. create(TYPE_CONTROLLER) polls
 * the queue and builds a FadeInDanmakuUI only when the queue is empty. recycleController resets a
 * controller and queues it again when its getType() matches. Any other type is logged: create
 * returns null and recycle drops the object.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * 功能描述
 * <pre>
 *     控制器工厂
 * </pre>
 */

public class ControllerFactory implements ObjectFactory {

  public static final int TYPE_CONTROLLER = 1;
  private static final String TAG = "ControllerFactory";

  /**
   * The queue is static, so every ControllerFactory instance shares the same pooled controllers,
   * and clear() empties them for all.
   */
  private static LinkedBlockingQueue pool = new LinkedBlockingQueue();

  @Override
  public void recycle(Object object) {
    recycleController((DanmakuItemController) object);
  }

  @Override
  public DanmakuItemController create(int type) {
    DanmakuItemController controller = null;
    switch (type) {
      case TYPE_CONTROLLER:
        controller = (DanmakuItemController) pool.poll();
        if (controller == null) {
          controller = new FadeInDanmakuUI();
        }
        break;
      default:
        if (LogUtil.isEnabled()) {
          LogUtil.error(TAG, "create() 类型异常");
        }
    }
    return controller;
  }

  public void recycleController(DanmakuItemController controller) {
    if (controller != null) {
      controller.reset();
      switch (controller.getType()) {
        case TYPE_CONTROLLER:
          pool.offer((FadeInDanmakuUI) controller);
          break;
        default:
          if (LogUtil.isEnabled()) {
            LogUtil.error("ControllerFactory", "recycle() 类型异常");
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
