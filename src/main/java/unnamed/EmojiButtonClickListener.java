package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.RapidCommentEmoView;
import com.tencent.mobileqq.emoticonview.EmoticonCallback;

import mqq.app.MobileQQ;

/**
 * Forwards a click to the emoticon callback; the clicked view is not used.
 */
public class EmojiButtonClickListener
  implements View.OnClickListener
{
  final RapidCommentEmoView emoView;
  final EmoticonCallback callback;
  
  public EmojiButtonClickListener(RapidCommentEmoView emoView, EmoticonCallback callback)
  {
    this.emoView = emoView;
    this.callback = callback;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    // With no callback the click does nothing.
    if (this.callback != null) {
      this.callback.onButtonClick();
    }
  }
}
