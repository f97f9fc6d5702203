package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.syteria.R;
import com.syteria.proxy.feedcomponent.text.CellTextView;

import java.util.ArrayList;

/**
 * Makes the busy dialog a screen shows while its request is out, and the menu a long press on a
 * comment or reply opens: copy first, then each action the caller offers (reply, delete, send,
 * open the feed, like), in that order.
 */
public class CommentActionDialogHelper {

    public static LoadingDialog2 createLoadingDialog(Context context) {
        return new LoadingDialog2(context);
    }

    public static LoadingDialog2 createDialog(Context context) {
        return createLoadingDialog(context);
    }
    public static void show(Context context, CellTextView.OnTextOperater operater) {
        showMenu(context, operater, null, null, null, null, null);
    }

    public static void show(Context context, CellTextView.OnTextOperater operater, SendCallback send, NavigateCallback open, LikeCallback like) {
        showMenu(context, operater, null, null, send, open, like);
    }

    public static void show(Context context, CellTextView.OnTextOperater operater, CommentPanelCallback reply, SendCallback send, NavigateCallback open) {
        showMenu(context, operater, reply, null, send, open, null);
    }

    public static void show(Context context, CellTextView.OnTextOperater operater, CommentPanelCallback reply, CommentActionCallback delete, SendCallback send, NavigateCallback open) {
        showMenu(context, operater, reply, delete, send, open, null);
    }

    public static void show(Context context, CellTextView.OnTextOperater operater, CommentActionCallback delete, SendCallback send, NavigateCallback open, LikeCallback like) {
        showMenu(context, operater, null, delete, send, open, like);
    }

    /**
     * The copy menu of a feed's text; cancelable tells whether a touch outside closes it.
     */
    public static void showDialog(Context context, CellTextView.OnTextOperater operater, SendCallback send, NavigateCallback open, LikeCallback like, boolean cancelable) {
        AlertDialog dialog = showMenu(context, operater, null, null, send, open, like);
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    private static AlertDialog showMenu(Context context, final CellTextView.OnTextOperater operater, final CommentPanelCallback reply,
                                        final CommentActionCallback delete, final SendCallback send, final NavigateCallback open,
                                        final LikeCallback like) {
        if (context == null || operater == null) {
            return null;
        }
        final ArrayList<Runnable> actions = new ArrayList<Runnable>();
        ArrayList<CharSequence> labels = new ArrayList<CharSequence>();
        labels.add(context.getString(R.string.feedclick_menu_copy));
        actions.add(new Runnable() {
            @Override
            public void run() {
                operater.onCopy();
            }
        });
        if (reply != null) {
            labels.add(context.getString(R.string.feedclick_menu_reply));
            actions.add(new Runnable() {
                @Override
                public void run() {
                    reply.onOpenPanel();
                }
            });
        }
        if (delete != null) {
            labels.add(context.getString(R.string.feedclick_menu_delete));
            actions.add(new Runnable() {
                @Override
                public void run() {
                    delete.onCommentAction();
                }
            });
        }
        if (send != null) {
            labels.add(context.getString(R.string.feedclick_menu_send));
            actions.add(new Runnable() {
                @Override
                public void run() {
                    send.onSend();
                }
            });
        }
        if (open != null) {
            labels.add(context.getString(R.string.feedclick_menu_open));
            actions.add(new Runnable() {
                @Override
                public void run() {
                    open.onNavigate();
                }
            });
        }
        if (like != null) {
            labels.add(context.getString(like.isLiked() ? R.string.feedclick_menu_unlike : R.string.feedclick_menu_like));
            actions.add(new Runnable() {
                @Override
                public void run() {
                    like.toggleLike();
                }
            });
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(labels.toArray(new CharSequence[labels.size()]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                actions.get(which).run();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                operater.onCancle();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }
}
