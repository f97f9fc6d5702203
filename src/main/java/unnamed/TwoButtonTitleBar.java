/*
 * Title bar that inflates a two-button stub in parseIntent and offers a click binder, a mode
 * switch for the second button and a reset to white and black colours.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;

public class TwoButtonTitleBar extends TitleBar implements TitleBarWithMode {
    Button secondButton;
    Button firstButton;

    public TwoButtonTitleBar(@NonNull BaseHost host) {
        super(host);
    }

    @Override
    public void parseIntent(Intent intent) {
        super.parseIntent(intent);
        // A ViewStub leaves the hierarchy once inflated, so this lookup works only on the first
        // parseIntent call.
        View stub = ((ViewStub)this.contentView.findViewById(2131432505)).inflate();
        this.firstButton = ((Button)stub.findViewById(2131432917));
        this.secondButton = ((Button)stub.findViewById(2131432916));
    }

    @Override
    public ActionPanel getActionPanel() {
        // Returns a new binder on each call; nothing is bound until its bind() runs.
        return new TwoButtonClickBinder(this);
    }

    @Override
    public void setMode(int mode) {
        // mode is used directly as a View visibility, so View.GONE (8) hides the second button. It
        // needs parseIntent to have run first.
        this.secondButton.setVisibility(mode);
    }

    @Override
    public void resetState() {
        // Restores white backgrounds and black text on views inherited from TitleBar.
        this.contentView.setBackgroundColor(Color.WHITE);
        this.contentContainer.setBackgroundColor(Color.WHITE);
        this.leftButton.setTextColor(Color.BLACK);
        this.leftButton.setBackgroundResource(2130840519);
        this.titleText.setTextColor(Color.BLACK);
    }
}
