/*
 * Triggers the module's skin-click handling, but only when the host activity's needRefresh flag is
 * set at the moment the task runs.
 */
package com.syteria.publish.ui.publishmodule;

import unnamed.NewCardModule;

public class NewCardModule$2
  implements Runnable
{
  final NewCardModule module;

  public NewCardModule$2(NewCardModule paramNewCardModule)
  {
    this.module = paramNewCardModule;
  }
  
  @Override
  public void run()
  {
    if (this.module.getHostActivity().needRefresh) {
      NewCardModule.onSkinClick(this.module);
    }
  }
}
