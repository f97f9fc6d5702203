/*
 * Callback through which the edit panel reports input text, visibility, send state, focus and send
 * requests.
 */
package unnamed;

public interface EmoEditPanelCallback
{
    void onInputText(String s);

    void setPanelVisible(boolean v);

    void setSendEnabled(boolean f);

    void onPanelOpened();

    void onPanelClosed();

    void onInputFocused();

    void onSendRequested();
}
