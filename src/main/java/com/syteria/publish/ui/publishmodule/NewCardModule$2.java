package com.syteria.publish.ui.publishmodule;

import unnamed.NewCardModule;

public class NewCardModule$2
  implements Runnable
{
  final NewCardModule this$0;

  public NewCardModule$2(NewCardModule paramNewCardModule)
  {
    this.this$0 = paramNewCardModule;
  }
  
  @Override
  public void run()
  {
    // Does nothing unless the host activity still needs a refresh when this runs.
    if (this.this$0.getHostActivity().needRefresh) {
      NewCardModule.onSkinClick(this.this$0);
    }
  }
}
