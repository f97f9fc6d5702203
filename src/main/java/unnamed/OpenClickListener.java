/*
 * Click listener that reports a statistics event through StatReporter and then shows the card on
 * its CardController.
 */
package unnamed;

import android.view.View;

/**
 * 开启面板点击监听
 */
class OpenClickListener
        implements View.OnClickListener {

    final CardController owner;

    OpenClickListener(CardController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        StatReporter.getInstance().report(368, 2, "8", true, null);
        owner.setCardVisible(true);
    }
}
