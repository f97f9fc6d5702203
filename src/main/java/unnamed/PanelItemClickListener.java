/*
 * Removes the clicked picture from the panel's preview adapter.
 */
package unnamed;

import android.view.View;

import com.syteria.widget.EmoEditPanel;
import com.tencent.widget.AdapterView;

public class PanelItemClickListener
  implements AdapterView.OnItemClickListener
{
  final EmoEditPanel panel;

  public PanelItemClickListener(EmoEditPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id)
  {
    if (EmoEditPanel.getPictureAdapter(panel) != null)
      EmoEditPanel.getPictureAdapter(panel).removeItem(position);
  }
}
