/*
 * Plays a video's comment list as a series of overlay items, one on screen at a time, and
 * remembers how far each video got. Playback callbacks move the state field through START, UPDATE,
 * PAUSE, SUSPEND and STOP. A background handler ticks MSG_UPDATE every UPDATE_DELAY ms and posts
 * MSG_UPDATE_DANMAKU to the main handler. That handler advances the current view and controller
 * pair, or recycles an expired pair into the two factories and attaches the next item. stop()
 * stores the index per video id in progressMap so the next start resumes there.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both handlers use this object as their callback, so a message runs on the thread of whichever
 * handler sent it; the inMain flag of sendMessageDelayed makes that choice.
 */
public class DanmakuManager implements Handler.Callback {

  /**
   * 功能依赖
   * <pre>
   *   DanmakuUIFactory
   *   DanmakuItemController
   *   VideoLayerPair
   *   DanmakuDataPool
   *   BaseDanmakuView
   *   LpReportInfo_pf00064
   *   ImageLoader
   *   LpReportManager
   * </pre>
   */

  private static final String TAG = "DanmakuManager";

  /**
   * Saved into progressMap when the list ran out, so initFirstDanmaku shows nothing for that video
   * instead of replaying it.
   */
  private static final int INDEX_FINISHED = -100;
  /**
   * Also the unset value of danmakuIndex, which starts at -1 and returns to it in release(), so
   * moveToNextDanmaku refuses to advance before initFirstDanmaku runs.
   */
  private static final int NO_TIME = -1;

  private static final int MSG_START = 2;
  private static final int MSG_UPDATE = 6;
  private static final int MSG_UPDATE_DANMAKU = 8;
  private static final int MSG_SUSPEND_VIEWS = 9;
  private static final int MSG_INIT_FIRST = 11;
  private static final int MSG_RECYCLE = 13;
  private static final int MSG_SET_LIST = 14;
  private static final int MSG_RELEASE = 15;
  private static final int STATE_START = 2;
  private static final int STATE_RESUME = 3;
  private static final int STATE_PAUSE = 4;
  private static final int STATE_STOP = 5;
  private static final int STATE_UPDATE = 6;
  private static final int STATE_SUSPEND = 10;
  /**
   * Milliseconds between background MSG_UPDATE ticks; used as a delay, not as a state.
   */
  private static final int UPDATE_DELAY = 12;

  private final DanmakuUIFactory uiFactory;
  private final ControllerFactory controllerFactory;

  private View.OnClickListener clickListener;
  private LoadMoreListener loadMoreListener;
  private DanmakuDataPool dataPool;
  private Handler threadHandler;
  private Handler mainHandler;
  private HandlerThread danmakuThread;
  private Context context;
  private ViewGroup container;
  private HashMap preloadIndexMap;// 图片预加载位置记录
  private Map progressMap;  // 播放进度记录
  private List danmakuList;

  private DanmakuData currentItem;
  private VideoLayerPair currentPair;

  private int state = STATE_STOP;
  private int danmakuIndex = -1;
  /**
   * Counts views attached since the last release; stop() reports it before the posted release
   * zeroes it.
   */
  private int exposedCount = 0;

  private long currentTime;
  private long lastUpdateTime = 0L;
  /**
   * Time of the last tick when pause() ran; the next tick uses it to shift the current animation
   * by the paused span.
   */
  private long pauseTime = NO_TIME;

  private boolean initialized = false;
  private boolean suspended = false;
  private boolean isVideoPlaying = false;
  private boolean running = false;

  private String videoId;
  private boolean canShow = true;

  public DanmakuManager(Context context) {
    this.context = context;
    progressMap = new HashMap();
    danmakuThread = new HandlerThread("DanmakuThread");
    danmakuThread.start();
    threadHandler = new Handler(danmakuThread.getLooper(), this);
    mainHandler = new Handler(Looper.getMainLooper(), this);
    danmakuList = new ArrayList();
    uiFactory = new DanmakuUIFactory();
    controllerFactory = new ControllerFactory();
    preloadIndexMap = new HashMap();
  }

  /**
   * 绑定弹幕容器 View，并释放之前的弹幕状态
   *
   * @param view 弹幕容器 View， 实际上是 RelativeLayout
   */
  public void attachView(View view) {
    // The release is posted to the main handler and runs after the new container is stored, so its
    // removeAllViews clears this container. It also sets canShow false, so show(true) or
    // setCanShow(true) is needed before start() does anything.
    scheduleRelease();
    container = (ViewGroup) view;
  }

  /**
   * 初始化后才会开始绘制的弹幕功能
   */
  public void start() {
    if (!running && canShow) {
      running = true;
      state = STATE_START;
      log("start() -> STATE: " + "START");
      // The first step runs on the main thread because it may create and attach views.
      sendMessageDelayed(MSG_START, 0, true);
    }
  }

  /**
   * 暂停弹幕，移除队列中的消息
   */
  public void pause() {
    if (running) {
      running = false;
      state = STATE_PAUSE;
      log("pause() -> STATE: PAUSE");
      removeCallbacks();
      pauseTime = currentTime;
    }
  }

  /**
   * 尽量彻底地清空弹幕同时断掉事件轮询
   */
  public void stop() {
    if (state != STATE_STOP) {
      // 过滤重复的 stop()
      running = false;
      state = STATE_STOP;
      log("stop() -> STATE: STOP");
      // Reporting and saving come before the posted release, which zeroes exposedCount and resets
      // danmakuIndex to NO_TIME.
      reportExposure();
      removeCallbacks();
      saveProgress();
      scheduleRelease();
    }
  }

  public void onVideoStart() {
    log("onVideoStart mIsVideoPlaying = " + isVideoPlaying);
    if (!isVideoPlaying) { // 避免重复 start
      isVideoPlaying = true;
      start();
    }
  }

  public void onVideoPause() {
    log("onVideoPause");
    isVideoPlaying = false;
    pause();
  }

  public void onVideoStop() {
    log("onVideoStop");
    isVideoPlaying = false;
    stop();
  }

  public void onVideoComplete() {
    log("onVideoComplete");
    isVideoPlaying = false;
    stop();
    // stop() has just saved the index; dropping it here makes the next playback of this video
    // begin at the first item.
    removeProgress();
  }

  /**
   * Unlike pause(), this clears the screen; applyDanmakuList calls start() again when a new list
   * arrives in this state.
   */
  private void suspend() {
    removeCallbacks();
    state = STATE_SUSPEND;
    running = false;
    log("suspend() -> STATE: SUSPEND");
    removeAllViews();
  }

  /**
   * 可以暂时隐藏掉弹幕
   * <pre>
   *  当 show=false 的时候可以隐藏掉弹幕
   * </pre>
   *
   * @param show 是否开始显示弹幕
   */
  public void show(boolean show) {
    if (container != null) {
      removeCallbacks();
      // Loads cached items before deciding, so the start below has data to show.
      loadDanmakuList();
      canShow = show && DanmakuConfig.ENABLED && !suspended;
      container.setVisibility(canShow ? View.VISIBLE : View.INVISIBLE);
      log("show() STATE: " + stateName(this.state));
      // 是否 start 弹幕
      if (canShow && isVideoPlaying) {
        // running is cleared because removeCallbacks above discarded the tick loop; without this,
        // start() would see running and post nothing.
        running = false;
        start();
      } else {
        pause();
      }
    }
  }

  @Override
  public boolean handleMessage(Message msg) {
    switch (msg.what) {
      case MSG_START:
        handleStartInMain();
        break;
      case MSG_UPDATE_DANMAKU:
        updateDanmaku();
        break;
      case MSG_UPDATE:
        handleUpdate();
        break;
      case MSG_SUSPEND_VIEWS:
        removeAllViews();
        break;
      case MSG_INIT_FIRST:
        initFirstDanmaku();
        break;
      case MSG_RECYCLE:
        recycleCurrent();
        break;
      case MSG_SET_LIST:
        if (msg.obj != null) {
          applyDanmakuList((List) msg.obj);
        }
        break;
      case MSG_RELEASE:
        release();
      default:
        break;
    }
    return true;
  }

  /**
   * <pre>
   *  在主线程处理更新的触发
   * </pre>
   */
  private void handleStartInMain() {
    // If the saved index is INDEX_FINISHED or past the end, initialization fails while the list is
    // still non-empty. The update loop's moveToNextDanmaku then returns false, so updateDanmaku
    // suspends and calls the load-more listener.
    if (!initialized) {
      initFirstDanmaku();
    }
    if (hasDanmaku()) {
      log("handleStartInMain() 开始 update");
      sendMessageDelayed(MSG_UPDATE, 0, false);
      state = STATE_UPDATE;
    } else {
      log("handleStartInMain() 暂无数据， 进入挂起状态");
      suspend();
    }
  }

  /**
   * 事件轮询，驱动弹幕移动
   */
  private void handleUpdate() {
    // Dropping any queued tick first means each tick schedules only its own successor.
    removeMessages(MSG_UPDATE, false);
    if (state != STATE_UPDATE) {
      log("handleUpdate() 当前状态非 UPDATE 态");
    } else {
      currentTime = System.currentTimeMillis();
      // Example: pausing at currentTime 10000 and resuming at 12500 shifts the controller's start
      // by 2500. A non-zero lastUpdateTime moves by the same amount, so the pause does not count
      // toward the threshold.
      if (hasPauseTime()) {
        // 计算节拍
        long duration = currentTime - pauseTime;
        addDuration(duration);
        if (lastUpdateTime != 0L) {
          lastUpdateTime = duration + lastUpdateTime;
        }
        pauseTime = NO_TIME;
      }
      // lastUpdateTime is non-zero only after updateDanmaku recycled a pair. Until more than
      // UPDATE_INTERVAL_THRESHOLD ms pass, ticks skip the main-thread step; once it fires, the
      // reset lets every later tick through until the next recycle.
      if (lastUpdateTime == 0L || currentTime - lastUpdateTime > DanmakuConfig.UPDATE_INTERVAL_THRESHOLD) {
        // 距上一条弹幕回收超过 UPDATE_INTERVAL_THRESHOLD 后，再处理下一条弹幕
        lastUpdateTime = 0L;
        sendMessageDelayed(MSG_UPDATE_DANMAKU, 0, true);
      }
      sendMessageDelayed(MSG_UPDATE, UPDATE_DELAY, false);
    }
  }

  private boolean hasPauseTime() {
    return pauseTime != NO_TIME;
  }

  public void sendMessageDelayed(int what, long delay, boolean inMain) {
    if (inMain) {
      if (mainHandler != null) {
        mainHandler.sendEmptyMessageDelayed(what, delay);
      }
    } else {
      if (threadHandler != null) {
        threadHandler.sendEmptyMessageDelayed(what, delay);
      }
    }
  }

  public void removeMessages(int what, boolean inMain) {
    if (inMain) {
      if (mainHandler != null) {
        mainHandler.removeMessages(what);
      }
    } else {
      if (threadHandler != null) {
        threadHandler.removeMessages(what);
      }
    }
  }

  private boolean hasDanmaku() {
    return danmakuList != null && danmakuList.size() != 0;
  }

  /**
   * The list is applied on the main handler, so the held list changes on the same thread that
   * builds views from it; a removeCallbacks call before it runs discards it.
   */
  public void postDanmakuList(List list) {
    Message msg = Message.obtain();
    msg.what = MSG_SET_LIST;
    msg.obj = list;
    if (mainHandler != null) {
      mainHandler.sendMessage(msg);
    }
  }

  /**
   * Items are copied into the held list. A restart happens only from SUSPEND or STOP, and start()
   * still needs canShow.
   */
  private void applyDanmakuList(List list) {
    if (list != null) {
      danmakuList.clear();
      danmakuList.addAll(list);
      if (state == STATE_SUSPEND || state == STATE_STOP) {
        start();
      }
    }
  }

  public void setClickListener(View.OnClickListener listener) {
    this.clickListener = listener;
  }

  /**
   * 初始化第一条弹幕，恢复上次播放的位置
   */
  private void initFirstDanmaku() {
    // The saved index replaces 0 as the start point; unlike in moveToNextDanmaku, this first item
    // is shown without checking its text.
    if (danmakuList != null && !danmakuList.isEmpty()) {
      // 记忆上次播放的位置
      danmakuIndex = 0;
      if (progressMap != null && progressMap.size() != 0 && danmakuIndex != NO_TIME) {
        Integer danmakuIndex = (Integer) progressMap.get(videoId);
        if (danmakuIndex != null) {
          this.danmakuIndex = danmakuIndex;
        }
      }
      if (danmakuIndex == INDEX_FINISHED) {
        // 当前弹幕已经播放完毕了
        log("initFirstDanmaku() 弹幕已经播放完毕： " + danmakuList.size());
      } else if (danmakuIndex >= danmakuList.size()) {
        log("initFirstDanmaku() 弹幕位标越界：" + danmakuIndex + ", size = " + danmakuList.size());
      } else {
        preloadImages();
        log("initFirstDanmaku() 初始化第一条弹幕： " + "mCurVideoId = " + videoId
            + ", mCurDanmakuIndex = " + danmakuIndex + ", mDanmakuProgressMap = " + progressMap);
        currentItem = (DanmakuData) danmakuList.get(danmakuIndex);
        currentPair = createPair(currentItem);
        attachPair(currentPair);
        initialized = true;
      }
    }
  }

  /**
   * 置零播放进度
   * 当 feed 因条数变化需重新播放时
   */
  public void resetProgress() {
    scheduleRelease();
    if (progressMap != null) {
      progressMap.clear();
    }
  }

  /**
   * 寻找下一条幕
   *
   * @return true: 找到下一条幕，false: 找不到下一条弹幕
   */
  private boolean moveToNextDanmaku() {
    if (danmakuList.isEmpty() || danmakuIndex == NO_TIME || danmakuIndex == INDEX_FINISHED) {
      // danmakuIndex 为 NO_TIME 时，尚未初始化或已被释放
      return false;
    }
    // 查找下一条文本非空的弹幕
    int total = danmakuList.size();
    DanmakuData nextItem;
    int next;
    // Example with four items at index 1 where item 2 has empty text: item 2 is skipped and the
    // index becomes 3. From index 3 the next position is 4, so the list is marked INDEX_FINISHED.
    for (int i = danmakuIndex; i < total; i++) {
      next = i + 1;
      if (next >= total) {
        danmakuIndex = INDEX_FINISHED;
        return false;
      }
      nextItem = (DanmakuData) danmakuList.get(next);
      if (nextItem == null || TextUtils.isEmpty(nextItem.getText())) {
        continue;
      }
      danmakuIndex = next;
      break;
    }
    // Catches a starting index at or past the end, for which the loop body never runs.
    if (danmakuIndex < 0 || danmakuIndex >= danmakuList.size()) {
      danmakuIndex = INDEX_FINISHED;
      return false;
    }
    // Only builds the pair; updateDanmaku attaches it.
    currentItem = (DanmakuData) danmakuList.get(danmakuIndex);
    currentPair = createPair(currentItem);
    preloadImages();
    return true;
  }

  private VideoLayerPair createPair(DanmakuData item) {
    VideoLayerPair pair = null;
    if (item != null && uiFactory != null && controllerFactory != null) {
      // The item's level picks the view type and its order picks the controller type. 1 is the
      // only value either factory serves; anything else gives null and no pair.
      BaseDanmakuView layerView = uiFactory.create(item.getLevel());
      DanmakuItemController controller = controllerFactory.create(item.getOrder());
      if (layerView != null && controller != null) {
        layerView.init(context, item);
        layerView.setOnClickListener(clickListener);
        controller.setData(item);
        controller.setView(layerView.getView());
        pair = new VideoLayerPair(layerView, controller);
      }
    }
    return pair;
  }

  private void attachPair(VideoLayerPair pair) {
    if (pair != null && pair.getLayerView() != null && container != null) {
      BaseDanmakuView layerView = pair.getLayerView();
      View view = layerView.getView();
      RelativeLayout.LayoutParams layoutParams = layerView.getLayoutParams();
      view.setVisibility(View.GONE);
      // A pooled view may still sit in a former parent, and addView rejects a child that already
      // has one.
      if (view.getParent() != null) {
        ((ViewGroup) view.getParent()).removeView(view);
      }
      container.addView(view, layoutParams);
      exposedCount++;
    }
  }

  /**
   * 递归添加弹幕动画效果
   */
  private void updateDanmaku() {
    // 递归更新起点
    removeMessages(MSG_UPDATE_DANMAKU, true);
    if (state == STATE_SUSPEND) {
      // 挂起状态下不更新
    } else {
      // 处理当前待渲染的 view
      if (currentPair != null && currentPair.getDanmakuController() != null) {
        DanmakuItemController controller = currentPair.getDanmakuController();
        // While the current controller is not expired, it only advances to this tick's time, which
        // keeps one item on screen at a time.
        if (!controller.isExpired()) {
          // 当前弹幕尚未消失
          controller.onTimeUpdate(currentTime);
          return;
        }
      }
      if (currentPair != null) {
        // Starts the gap that handleUpdate measures against UPDATE_INTERVAL_THRESHOLD.
        lastUpdateTime = currentTime;
        recycleCurrent();
      }
      if (moveToNextDanmaku() && currentPair != null) {
        attachPair(currentPair);
      } else {
        // 找不到下一条弹幕了
        suspend();
        log("updateDanmaku() 找不到合适弹幕， 进入挂起状态");
        // The listener gets the video id so it can fetch another page.
        if (loadMoreListener != null) {
          loadMoreListener.onLoadMore(videoId);
          log("updateDanmaku() 回调加载更多数据");
        }
      }
    }
  }

  private void addDuration(long duration) {
    if (duration != 0L && currentPair != null && currentPair.getDanmakuController() != null) {
      currentPair.getDanmakuController().shiftStartTime(duration);
    }
  }

  /**
   * 回收播放器和控制器
   */
  private void recyclePair(VideoLayerPair pair) {
    if (pair != null) {
      if (controllerFactory != null) {
        controllerFactory.recycleController(pair.getDanmakuController());
      }
      if (uiFactory != null) {
        uiFactory.recycleView(pair.getLayerView());
      }
    }
  }

  private void recycleCurrent() {
    if (currentPair != null) {
      recyclePair(currentPair);
      currentPair = null;
    }
  }

  private void scheduleRelease() {
    // Every pending tick and message on both handlers is dropped first, then the reset is queued
    // on the main handler.
    removeCallbacks(); // 先把悬浮的消息处理掉
    sendMessageDelayed(MSG_RELEASE, 0, true);
  }

  /**
   * 释放资源，重置所有状态数据
   */
  private void release() {
    // 先移除所有 View
    if (isMainThread()) {
      // release() is only posted to the main handler, so this branch runs; the other branch
      // re-posts the view work there.
      removeAllViews();
    } else {
      sendMessageDelayed(MSG_SUSPEND_VIEWS, 0, true);
    }
    // 清除所有数据
    if (danmakuList != null) {
      danmakuList.clear();
    }
    // 回收子 View
    if (isMainThread()) {
      recycleCurrent();
    } else {
      sendMessageDelayed(MSG_RECYCLE, 0, true);
    }
    // reset
    state = STATE_STOP;
    currentItem = null;
    running = false;
    currentTime = 0L;
    pauseTime = NO_TIME;
    lastUpdateTime = 0L;
    // NO_TIME stops moveToNextDanmaku until initFirstDanmaku picks a start again.
    danmakuIndex = NO_TIME;
    initialized = false;
    exposedCount = 0;
    isVideoPlaying = false;
    // 不再显示弹幕
    canShow = false;
  }

  private boolean isMainThread() {
    Looper looper = Looper.getMainLooper();
    Thread mainThread = looper.getThread();
    return mainThread == Thread.currentThread();
  }

  /**
   * 移除 Container 中所有的弹幕子 View
   */
  private void removeAllViews() {
    log("已移除所有 View");
    if (container != null) {
      container.removeAllViews();
    }
  }

  /**
   * 保存弹幕播放进度
   */
  private void saveProgress() {
    // INDEX_FINISHED is stored as well, which keeps a fully played video from replaying.
    if (danmakuIndex != NO_TIME && videoId != null && progressMap != null) {
      progressMap.put(videoId, danmakuIndex);
      log("保存弹幕播放进度 : " + "videoIndex = " + videoId + ", danmakuIndex = " + danmakuIndex);
    }
  }

  private void removeProgress() {
    if (progressMap != null && videoId != null) {
      progressMap.remove(videoId);
    }
  }

  private void removeCallbacks() {
    if (threadHandler != null) {
      // Removes everything, including a list from postDanmakuList that has not been applied yet.
      threadHandler.removeCallbacksAndMessages(null);
    }
    if (mainHandler != null) {
      mainHandler.removeCallbacksAndMessages(null);
    }
  }

  public void setVideoId(String videoId) {
    this.videoId = videoId;
  }

  public void setCanShow(boolean canShow) {
    this.canShow = canShow;
  }

  public void setLoadMoreListener(LoadMoreListener listener) {
    this.loadMoreListener = listener;
  }

  private String stateName(int state) {
    String name;
    switch (state) {
      case STATE_START:
        name = "START";
        break;
      case STATE_PAUSE:
        name = "PAUSE";
        break;
      case STATE_RESUME:
        name = "RESUME";
        break;
      case STATE_SUSPEND:
        name = "SUSPEND";
        break;
      case STATE_STOP:
        name = "STOP";
        break;
      case STATE_UPDATE:
        name = "UPDATE";
        break;
      default:
        // Unknown states show their number.
        name = "" + state;
    }
    return name;
  }

  public static void log(String msg) {
    if (LogUtil.isEnabled()) {
      LogUtil.debug(TAG, msg);
    }
  }

  // 辅助模块
  private void preloadImages() {
    if (preloadIndexMap != null && danmakuList != null && danmakuList.size() != 0 && danmakuIndex != NO_TIME) {
      // Keyed by the id's string form, so a null id shares the key "null".
      String key = "" + videoId;
      Integer preloadIndex = (Integer) preloadIndexMap.get(key);
      if (preloadIndex == null) {
        preloadIndex = 0;
      }
      // Example: the first call loads avatars 0 to 2 and records 3; once danmakuIndex reaches 2,
      // items 3 to 5 load and 6 is recorded. With four items the second batch stops at 3 and
      // records 4, after which nothing more loads.
      if (preloadIndex == 0 || danmakuIndex >= preloadIndex - 1) {
        // 起始加载，或者已经走到了预加载位置
        if (preloadIndex < danmakuList.size()) {
          int max = 3; // 分批加载, 3 条一批
          int end = preloadIndex + max - 1;
          if (end >= danmakuList.size()) {
            end = danmakuList.size() - 1;
          }
          for (int i = preloadIndex; i <= end; i++) {
            DanmakuData data = (DanmakuData) danmakuList.get(i);
            ImageLoader.getInstance().preloadImage(data.getAvatarImageUrl(), null);
          }
          preloadIndexMap.put(key, end + 1);
        }
      }
    }
  }

  // 辅助模块
  private void reportExposure() {
    // Sent only when at least one view was attached and the video id is set; the count and id go
    // into the report's reserve fields.
    if (exposedCount != 0 && !TextUtils.isEmpty(videoId)) {
      LpReportInfo_pf00064 lp = new LpReportInfo_pf00064(584, 30, 1);
      lp.reserves2 = Integer.toString(exposedCount);
      lp.reserves3 = videoId;
      LpReportManager.getInstance().reportToPF00064(lp, false, false);
      log("弹幕曝光上报 videoId = " + videoId + ", exposedCount = " + exposedCount);
    } else {
      log("弹幕曝光不上报 videoId = " + videoId + ", exposedCount = " + exposedCount);
    }
  }

  public void setDataPool(DanmakuDataPool dataPool) {
    this.dataPool = dataPool;
  }

  private void loadDanmakuList() {
    // Pulls from the data pool only while the held list is empty; its items are copied.
    if (dataPool != null && !TextUtils.isEmpty(videoId)) {
      if (danmakuList.isEmpty()) {
        List list = dataPool.getDanmakuList(videoId);
        if (list != null) {
          danmakuList.addAll(list);
        }
      }
    }
  }

}
