package com.syteria.detail.ui.component;

import com.syteria.detail.ui.component.StyleChooserShareActionSheetBuilder;

public class StyleChooserShareActionSheetBuilder$2
  implements Runnable
{
  final StyleChooserShareActionSheetBuilder this$0;

  public StyleChooserShareActionSheetBuilder$2(StyleChooserShareActionSheetBuilder paramStyleChooserShareActionSheetBuilder)
  {
    this.this$0 = paramStyleChooserShareActionSheetBuilder;
  }

  @Override
  public void run()
  {
    // Dragging is on only when the content is wider than the menu. At equal widths it stays off.
    if (this.this$0.scrollView.getWidth() < StyleChooserShareActionSheetBuilder.getContentWidth(this.this$0))
      this.this$0.scrollView.setMove(true);
    else
      this.this$0.scrollView.setMove(false);
  }
}
