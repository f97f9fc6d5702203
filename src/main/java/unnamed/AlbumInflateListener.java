package unnamed;

import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.PersonalAlbumBaseTabSpecViewController;

import mqq.app.MobileQQ;

/**
 * When an album tab's empty-view stub is inflated (the list showing it the first time it is
 * empty), hands the controller the empty text, the tip text and the progress bar inside it.
 */
public class AlbumInflateListener implements ViewStub.OnInflateListener
{
  final PersonalAlbumBaseTabSpecViewController controller;

  public AlbumInflateListener(PersonalAlbumBaseTabSpecViewController controller)
  {
    this.controller = controller;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onInflate(ViewStub paramViewStub, View paramView)
  {
    this.controller.emptyView = ((TextView)paramView.findViewById(2131371066));
    this.controller.tipView = ((TextView)paramView.findViewById(2131371218));
    this.controller.progressBar = ((ProgressBar)paramView.findViewById(2131371217));
  }
}
