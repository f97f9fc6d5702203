/*
 * Toggles the emoticon panel open or closed and tells the callback whether sending should be
 * enabled.
 */
package unnamed;

import android.view.View;

import com.syteria.widget.EmoEditPanel;

public class EmoToggleClickListener implements android.view.View.OnClickListener
{
    public EmoToggleClickListener(EmoEditPanel emoeditpanel)
    {
        this.emoeditpanel = emoeditpanel;
    }

    @Override
    public void onClick(View view)
    {
        EmoEditPanel.onUserInteraction(emoeditpanel);
        boolean b;
        // Visibility is the state being toggled. Opening also activates the text input first, so
        // the panel shows together with focused input.
        if(emoeditpanel.emoPanel.getVisibility() == View.VISIBLE)
        {
            b = false;
            emoeditpanel.hideEmoPanel();
        } else
        {
            b = true;
            emoeditpanel.activateInput();
            emoeditpanel.showEmoPanel();
        }
        // The send-enabled flag follows the new state: true after opening and false after closing.
        if(EmoEditPanel.getCallback(emoeditpanel) != null)
            EmoEditPanel.getCallback(emoeditpanel).setSendEnabled(b);
    }

    final EmoEditPanel emoeditpanel;
}
