/*
 * Click listener created for one TextRegion, which it keeps as its owner.
 */
package unnamed;

import android.view.View;

class ViewClickListener3 implements View.OnClickListener {

    final TextRegion owner;

    ViewClickListener3(TextRegion textRegion) {
        this.owner = textRegion;
    }

    @Override
    public void onClick(View view) {
    }
}
