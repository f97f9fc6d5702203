package com.syteria.proxy.feedcomponent;

import com.syteria.proxy.feedcomponent.util.FeedUIHelper;

/**
 * Fixed sizes the feed areas share.
 */
public class FeedConst {

    public static class UI {
        /**
         * Thickness of the edge lines a single picture draws inside its bounds.
         */
        public static final int borderWidth = FeedUIHelper.dpToPx(1.0F);
        /**
         * Full size of a medal icon; the title's medal areas draw it at three quarters.
         */
        public static final int medalIconWidth = FeedUIHelper.dpToPx(20.0F);
        public static final int medalIconHeight = FeedUIHelper.dpToPx(20.0F);
    }
}
