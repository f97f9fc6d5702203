package unnamed;

import android.view.View;

/**
 * 按钮点击分发监听
 */
class PanelActionClickListener
        implements View.OnClickListener {

    final PanelInflateListener owner;

    PanelActionClickListener(PanelInflateListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // States 1, 3 and any unlisted state run the primary action; 5 runs the secondary, 8 the
        // tertiary.
        switch (owner.owner.state) {
            case 1:
            case 3:
                owner.callback.onPrimaryAction();
                break;
            case 5:
                owner.callback.onSecondaryAction();
                break;
            case 8:
                owner.callback.onTertiaryAction();
                break;
            default:
                owner.callback.onPrimaryAction();
        }
    }
}
