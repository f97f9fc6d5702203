/*
 * Runnable that, when run, applies the font recorded in a LayoutFullFontCallback to that
 * callback's layout for the stored text by calling TextCellLayout.applyEtFont.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;

import mqq.app.MobileQQ;

class LayoutTextTask implements Runnable
{
  final LayoutFullFontCallback callback;
  final String text;

  LayoutTextTask(LayoutFullFontCallback paramLayoutFullFontCallback, String paramString)
  {
    if (NotDoVerifyClasses.a)
      MobileQQ.class.getName();
    this.callback = paramLayoutFullFontCallback;
    this.text = paramString;
  }

  @Override
  public void run()
  {
    // callback.layout and callback.fontId are read when the task runs, not when it is built.
    TextCellLayout.applyEtFont(this.callback.layout, this.callback.fontId, this.text);
  }
}
