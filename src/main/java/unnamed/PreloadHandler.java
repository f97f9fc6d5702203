package unnamed;

import android.os.Looper;

class PreloadHandler extends HdTask {
  final FriendFeedFragment fragment;

  PreloadHandler(FriendFeedFragment paramFragment, Looper paramLooper) {
    super(paramLooper);
    fragment = paramFragment;
  }

  @Override
  public HandlerResult call(Object paramObject) {
    // Passes DialogHelper.shouldShow() on to the next task in the chain.
    return doNext(DialogHelper.shouldShow());
  }
}
