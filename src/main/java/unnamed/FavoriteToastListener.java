/*
 * Shows the result of a favorite-status query as a toast, choosing one of two string resources by
 * the boolean result.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.favorite.service.QzoneFavoriteService;
import com.syteria.util.ToastUtil;

import mqq.app.MobileQQ;

/**
 * Listener that shows a toast depending on whether the item is a favorite.
 */
public final class FavoriteToastListener implements QzoneFavoriteService.IsFavoriteListener {
    public FavoriteToastListener() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onResult(String id, boolean isFavorite) {
        // The id argument is ignored; only isFavorite picks the message, and both toasts pass the
        // same second argument.
        if (isFavorite) {
            ToastUtil.showToast(2131432720, 4);
        } else {
            ToastUtil.showToast(2131432719, 4);
        }
    }
}
