/*
 * Click listener that hides the card by calling setCardVisible(false) on the CardController it was
 * built with.
 */
package unnamed;

import android.view.View;

/**
 * 关闭面板点击监听
 */
class CloseClickListener2
        implements View.OnClickListener {

    final CardController owner;

    CloseClickListener2(CardController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.setCardVisible(false);
    }
}
