/*
 * Turns on the scroll view's drag handling only when the builder's content is wider than the view.
 */
package com.syteria.detail.ui.component;

import com.syteria.detail.ui.component.StyleChooserShareActionSheetBuilder;

public class StyleChooserShareActionSheetBuilder$2
  implements Runnable
{
  final StyleChooserShareActionSheetBuilder builder;

  public StyleChooserShareActionSheetBuilder$2(StyleChooserShareActionSheetBuilder paramStyleChooserShareActionSheetBuilder)
  {
    this.builder = paramStyleChooserShareActionSheetBuilder;
  }

  @Override
  public void run()
  {
    // Equal widths count as fitting, so movement stays disabled in that case.
    if (this.builder.scrollView.getWidth() < StyleChooserShareActionSheetBuilder.getContentWidth(this.builder))
      this.builder.scrollView.setMove(true);
    else
      this.builder.scrollView.setMove(false);
  }
}
