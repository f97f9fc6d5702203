/*
 * Turns taps on text cells into JavaScript click events through the text view manager. A URL cell
 * sends an event of type "url" with a map holding its url. A user-name cell sends type "username"
 * with its uin. Taps on any other kind of cell send nothing. Long clicks are never consumed.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.text.TextCellLayout$OnCellClickListener;

import android.view.View;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;
import com.syteria.proxy.feedcomponent.text.UrlCell;
import com.syteria.proxy.feedcomponent.text.UserNameCell;
import com.syteria.react.ui.text.QzoneReactTextViewManager;

import mqq.app.MobileQQ;

public class ReactTextCellClickListener
  implements TextCellLayout$OnCellClickListener
{
  final QzoneReactTextViewManager manager;
  
  public ReactTextCellClickListener(QzoneReactTextViewManager paramQzoneReactTextViewManager)
  {
    this.manager = paramQzoneReactTextViewManager;
    // Keeps this class from being pre-verified by dalvik.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onCellClick(TextCell paramTextCell, View paramView)
  {
    WritableMap localWritableMap = Arguments.createMap();
    if ((paramTextCell instanceof UrlCell))
    {
      localWritableMap.putString("url", ((UrlCell)paramTextCell).getUrl());
      this.manager.dispatchClickOptEvent(paramView, "url", localWritableMap);
    }
    else if ((paramTextCell instanceof UserNameCell))
    {
      // String.valueOf puts the uin into the map as a string whatever its source type, so 12345
      // arrives in JavaScript as "12345".
      localWritableMap.putString("uin", String.valueOf(((UserNameCell)paramTextCell).getUin()));
      this.manager.dispatchClickOptEvent(paramView, "username", localWritableMap);
    }
  }
  
  @Override
  public boolean onCellLongClick(View paramView, CellTextView.OnTextOperater paramOnTextOperater)
  {
    // Returning false leaves the long click unhandled, so other handlers on the view can still
    // respond.
    return false;
  }
}
