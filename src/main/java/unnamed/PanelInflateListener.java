/*
 * Runs when the panel's ViewStub inflates. It hands the inflated views to the ListController, caps
 * the image size and wires the action button. It then sets the controller's first state from
 * whether its data source is empty.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.syteria.widget.AsyncImageView;

/**
 * 面板布局加载监听
 */
class PanelInflateListener
        implements ViewStub.OnInflateListener {

    final ListController owner;

    final ActionCallback callback;

    PanelInflateListener(ListController owner, ActionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        owner.rootView = inflated;
        // A clickable root consumes taps, so they do not fall through to the views underneath.
        owner.rootView.setClickable(true);

        owner.imageView = (AsyncImageView) inflated.findViewById(2131431894);
        ViewGroup.LayoutParams params = owner.imageView.getLayoutParams();
        // Caps the image at half the screen height and makes it square when capped. On a 1920 px
        // tall screen a 1200 px image becomes 960 by 960, while a 900 px one keeps its size.
        // Negative size constants are never larger, so they stay as they are.
        if (params.height > inflated.getResources().getDisplayMetrics().heightPixels / 2) {
            params.height = inflated.getResources().getDisplayMetrics().heightPixels / 2;
            params.width = inflated.getResources().getDisplayMetrics().heightPixels / 2;
        }

        owner.titleView = (TextView) inflated.findViewById(2131432147);
        owner.bodyView = (TextView) inflated.findViewById(2131431896);
        owner.actionView = (TextView) inflated.findViewById(2131432148);

        owner.actionView.setOnClickListener(new PanelActionClickListener(this));

        // State 0 is used when there is data and state 6 when the data source is empty.
        if (!owner.dataSource.isEmpty()) {
            owner.setState(0);
        } else {
            owner.setState(6);
        }
    }
}
