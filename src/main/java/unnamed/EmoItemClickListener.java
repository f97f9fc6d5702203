/*
 * Forwards a tap on a list item to the panel, which selects the EmoUrlData at that position in the
 * panel's emoticon adapter.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.syteria.widget.EmoEditPanel;

public class EmoItemClickListener implements AdapterView.OnItemClickListener {
    final EmoEditPanel panel;

    public EmoItemClickListener(EmoEditPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the adapter directly; the tapped view and the id are not used.
        EmoEditPanel.selectEmo(panel, (EmoUrlData) EmoEditPanel.getEmoAdapter(panel).getItem(position));
    }
}
