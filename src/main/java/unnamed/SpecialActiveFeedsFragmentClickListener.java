/*
 * Opens the special care page from the fragment's activity when the view it listens on is clicked;
 * the fragment attaches it to its list header.
 */
package unnamed;

import android.view.View;

class SpecialActiveFeedsFragmentClickListener implements  View.OnClickListener {
    final SpecialActiveFeedsFragment fragment;

    SpecialActiveFeedsFragmentClickListener(SpecialActiveFeedsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.openSpecialCarePage(fragment.getActivity());
    }
}
