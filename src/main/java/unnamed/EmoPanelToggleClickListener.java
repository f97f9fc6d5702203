/*
 * On click, after the shared click handling, flips the panel's forward-and-comment flag and
 * recolours the forward label: emo when turned off, emo2 when turned on. Nothing changes when the
 * panel has no forward view.
 */
package unnamed;

import com.syteria.R;

import android.view.View;

import com.syteria.widget.EmoEditPanel;

public class EmoPanelToggleClickListener implements View.OnClickListener {
    final EmoEditPanel panel;

    public EmoPanelToggleClickListener(EmoEditPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        EmoEditPanel.handleViewClick(panel);
        if (EmoEditPanel.getForwardView(panel) != null) {
            // The current state is read and inverted, so repeated taps alternate.
            if (panel.isForwardAndCommentChecked()) {
                panel.setForwardAndCommentChecked(false);
                EmoEditPanel.getForwardTextView(panel).setTextColor(panel.getResources().getColor(R.color.emo));
            } else {
                panel.setForwardAndCommentChecked(true);
                EmoEditPanel.getForwardTextView(panel).setTextColor(panel.getResources().getColor(R.color.emo2));
            }
        }
    }
}
