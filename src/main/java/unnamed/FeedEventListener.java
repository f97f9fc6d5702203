package unnamed;

import android.annotation.TargetApi;

class FeedEventListener implements PlayerListener {
  final FriendFeedFragment fragment;

  FeedEventListener(FriendFeedFragment paramFragment) {
    fragment = paramFragment;
  }

  @Override
  @TargetApi(17)
  public void onPlayerState(MusicPlayState paramMusicPlayState) {
    // the state is checked but no action follows
    if (!fragment.canDisplayBanner() || paramMusicPlayState == null || paramMusicPlayState.songInfo != null) {}
  }
}
