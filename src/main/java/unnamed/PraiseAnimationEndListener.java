/*
 * Hides a CustomPraiseView once its zip-frame animation finishes; the start callback does nothing.
 */
package unnamed;

import android.view.View;
import com.syteria.proxy.feedcomponent.ui.ZipAnimationDrawable$OnAnimationListener;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;
import com.syteria.proxy.feedcomponent.ui.ZipAnimationDrawable;

import mqq.app.MobileQQ;

public class PraiseAnimationEndListener
  implements ZipAnimationDrawable$OnAnimationListener
{
  final CustomPraiseView praiseView;

  public PraiseAnimationEndListener(CustomPraiseView paramCustomPraiseView)
  {
    this.praiseView = paramCustomPraiseView;
    if (NotDoVerifyClasses.a)
      MobileQQ.class.getName();
  }

  @Override
  public void onAnimationStart()
  {
  }

  @Override
  public void onAnimationEnd()
  {
    // GONE also takes the view out of layout, whereas INVISIBLE would keep its space.
    this.praiseView.setVisibility(View.GONE);
  }
}
