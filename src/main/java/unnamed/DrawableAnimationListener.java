/*
 * Attached by createAnimationDrawable to each emotion's zip drawable. Both the load callback and
 * the finish callback are empty, so neither changes any panel state.
 */
package unnamed;

import cooperation.qzone.zipanimate.ZipAnimationDrawable;

class DrawableAnimationListener implements ZipAnimationDrawable.OnAnimationListener {
    final PolymorphicLikeWindow window;

    DrawableAnimationListener(PolymorphicLikeWindow window1) {
        this.window = window1;
    }

    @Override
    public void onDrawableLoaded() {
    }

    @Override
    public void onAnimationFinished() {
    }
}
