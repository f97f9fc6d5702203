/*
 * Click handler for panel buttons. Every click first goes through the panel's shared click
 * handling. Only the panel button id also notifies the panel's listener, and only when one is set.
 */
package unnamed;

import android.view.View;

import com.syteria.widget.EmoEditPanel;

public class EmoPanelButtonClickListener implements View.OnClickListener {
    final EmoEditPanel panel;

    public EmoPanelButtonClickListener(EmoEditPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        EmoEditPanel.handleViewClick(panel);
        // Other view ids get only the shared handling.
        switch (v.getId()) {
            // panel button view id
            case 2131432849:
                if (EmoEditPanel.getPanelListener(panel) != null) {
                    EmoEditPanel.getPanelListener(panel).onButtonClick();
                }
                break;
            default:
                break;
        }
    }
}
