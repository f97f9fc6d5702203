package unnamed;

import android.content.Context;

/**
 * Makes the busy dialog a screen shows while its request is out.
 */
public class CommentActionDialogHelper {

    public static LoadingDialog2 createLoadingDialog(Context context) {
        return new LoadingDialog2(context);
    }

    public static LoadingDialog2 createDialog(Context context) {
        return createLoadingDialog(context);
    }
}
