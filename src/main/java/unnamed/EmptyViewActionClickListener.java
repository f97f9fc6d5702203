/*
 * Handles a click on the whole empty-state view by restarting the album load. It does so only when
 * the title shows one particular text resource and the loading bar is not visible.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class EmptyViewActionClickListener implements View.OnClickListener{
    final AlbumBaseTabEmptyViewInflateListener owner;

    EmptyViewActionClickListener(AlbumBaseTabEmptyViewInflateListener owner) {
        this.owner = owner;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            if (this.owner.fragment.emptyTitleView != null) {
                String emptyString = this.owner.fragment.getResources().getString(2131432758);
                if ((this.owner.fragment.emptyTitleView.getText().toString().equals(emptyString)) && (this.owner.fragment.loadingBar.getVisibility() != View.VISIBLE)) {
                    // This order resets the state and shows the empty page before the new request
                    // is sent.
                    this.owner.fragment.resetAlbumState();
                    this.owner.fragment.showEmptyPage();
                    this.owner.fragment.setLoadingState(false);
                    this.owner.fragment.requestAlbumList();
                }
            }
        } catch (Exception e) {
            // Any exception, including one from a null loadingBar, is printed and swallowed, and
            // the click then does nothing more.
            e.printStackTrace();
        }
    }

}
