/*
 * Shows a tip in the viewer's tip view for a known favorite state, reaching the viewer through the
 * FavoriteStateListener2 that created it. isFavorite picks the branch. Each branch loads a string
 * resource into a SpannableString and passes it to tipView.show with the same first argument, 5,
 * and its own drawable.
 */
package unnamed;

import android.text.SpannableString;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class FavoriteToastRunnable
  implements Runnable
{
  final FavoriteStateListener2 stateListener;
  final boolean isFavorite;

  FavoriteToastRunnable(FavoriteStateListener2 stateListener, boolean isFavorite)
  {
    this.stateListener = stateListener;
    this.isFavorite = isFavorite;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void run()
  {
    // Relies on tipView being non-null, which the listener checked before posting this runnable.
    if (this.isFavorite)
    {
      SpannableString localSpannableString1 = new SpannableString(this.stateListener.viewer.getResources().getString(2131432556));
      this.stateListener.viewer.tipView.show(5, localSpannableString1, 2130842987);
    }
    else
    {
      SpannableString localSpannableString2 = new SpannableString(this.stateListener.viewer.getResources().getString(2131432555));
      this.stateListener.viewer.tipView.show(5, localSpannableString2, 2130842978);
    }
  }
}
