/*
 * Handles a click that opens friend selection. It marks user interaction, activates input unless
 * the activity asked to keep the keyboard hidden, and notifies the callback that the panel opened.
 */
package unnamed;

import android.view.View;

import com.syteria.widget.EmoEditPanel;

import cooperation.qzone.util.QZLog;

public class FriendSelectorClickListener implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        EmoEditPanel.onUserInteraction(emoeditpanel);
        if(QZLog.isColorLevel())
            QZLog.d("ClickTest", 2, "\u597D\u53CB\u9009\u62E9\u5668 onClick");
        // The intent extra defaults to false, so input is activated unless the starting intent
        // explicitly sets it.
        if(!EmoEditPanel.getActivity(emoeditpanel).getIntent().getBooleanExtra("key_at_click_hide_keyboard", false))
            emoeditpanel.activateInput();
        // The callback is told even when input was not activated.
        if(EmoEditPanel.getCallback(emoeditpanel) != null)
            EmoEditPanel.getCallback(emoeditpanel).onPanelOpened();
    }

    final EmoEditPanel emoeditpanel;

    public FriendSelectorClickListener(EmoEditPanel emoeditpanel)
    {
        this.emoeditpanel = emoeditpanel;
    }
}
