/*
 * Tap handler on the my-feed fragment that logs the click, clears the fragment's relation feeds,
 * tells the fragment the relation feed was opened and starts the relation feed activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syteria.feed.ui.activity.QZoneMyFeedFragment;
import com.syteria.feed.ui.activity.QZoneRelationFeedActivity;

import cooperation.qzone.RDMEtraMsgCollector;

public class RelationFeedClickListener
  implements View.OnClickListener
{
  final QZoneMyFeedFragment fragment;

  public RelationFeedClickListener(QZoneMyFeedFragment paramQZoneMyFeedFragment)
  {
    this.fragment = paramQZoneMyFeedFragment;
  }

  @Override
  public void onClick(View view)
  {
    RDMEtraMsgCollector.getInstance().addNoramlClickAction(this.fragment.simpleClassname, view);
    // Once cleared, FeedAnimationListener finds no more than one relation feed and posts no
    // follow-up task.
    QZoneMyFeedFragment.getRelationFeeds(this.fragment).clear();
    Intent localIntent = new Intent(this.fragment.getActivity(), QZoneRelationFeedActivity.class);
    QZoneMyFeedFragment.onRelationFeedOpened(this.fragment);
    this.fragment.startActivity(localIntent);
  }
}
