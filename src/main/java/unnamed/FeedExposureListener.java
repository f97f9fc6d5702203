/*
 * Adapts OnBoundsChangedListener to the fragment by passing each bounds delta unchanged to
 * FeedListFragment.onBoundsChanged.
 */
package unnamed;

class FeedExposureListener implements OnBoundsChangedListener {
    final FeedListFragment fragment;

    FeedExposureListener(FeedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBoundsChanged(int deltaLeft, int deltaTop, int deltaRight, int deltaBottom) {
        fragment.onBoundsChanged(deltaLeft, deltaTop, deltaRight, deltaBottom);
    }
}
