package unnamed;

import android.view.View;

/**
 * Returning true keeps the long press from falling through to the view's click.
 */
class ConsumeLongClickListener implements View.OnLongClickListener {
  final FriendFeedFragment fragment;

  ConsumeLongClickListener(FriendFeedFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onLongClick(View paramView) {
    // consume the long click without any action
    return true;
  }
}
