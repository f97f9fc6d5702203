/*
 * Music state listener for the friend feed fragment; it evaluates the banner flag and the reported
 * song state, but no branch changes anything.
 */
package unnamed;

import android.annotation.TargetApi;

import com.syteria.music.IQusicListener;

class FeedEventListener implements IQusicListener {
  final FriendFeedFragment fragment;

  FeedEventListener(FriendFeedFragment paramFragment) {
    fragment = paramFragment;
  }

  @Override
  @TargetApi(17)
  public void onStateChanged(IQusicListener.StateWrapper paramStateWrapper) {
    // the state is checked but no action follows
    if (!fragment.canDisplayBanner() || paramStateWrapper == null || paramStateWrapper.songInfo != null) {}
  }
}
