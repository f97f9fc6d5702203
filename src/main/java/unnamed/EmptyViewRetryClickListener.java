/*
 * Retry button handler for the empty-state view: each click calls the fragment's loadData, reached
 * through the inflate listener that created this object.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class EmptyViewRetryClickListener implements View.OnClickListener {
    final AlbumBaseTabEmptyViewInflateListener owner;

    EmptyViewRetryClickListener(AlbumBaseTabEmptyViewInflateListener owner) {
        this.owner = owner;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view){
        this.owner.fragment.loadData();
    }
}
