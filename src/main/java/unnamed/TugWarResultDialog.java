/*
 * Shows the end-of-round result as a dialog over the director's activity. onCreate inflates the
 * layout and fills texts and images from the director's round info and from the builder's
 * timestamp, rank and score. It picks the win or lose variant and wires three buttons. The close
 * text resets the game and starts loading again, the share text posts an image-saving task, and
 * the close image dismisses the dialog and notifies the listener. The dialog is not cancelable,
 * and the back key is routed to the close image, so these three handlers are the only ways out.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.detail.ui.game.director.TugWarDirector;
import com.syteria.widget.AvatarImageView;
import com.syteria.widget.FrameAnimView;

public class TugWarResultDialog extends Dialog {
    final TugWarDirector director;
    final TugWarParamsBuilder params;
    private ImageView closeButton;

    TugWarResultDialog(TugWarDirector director, TugWarParamsBuilder params) {
        // Passing false as the second argument makes the dialog non-cancelable, and no cancel
        // listener is set.
        super((Context) TugWarDirector.getActivity(director), false, (DialogInterface.OnCancelListener) null);
        this.director = director;
        this.params = params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2130904095);
        Window window = this.getWindow();
        if (window != null) {
            // A ColorDrawable of color 0 is fully transparent, so only the layout's own drawing
            // shows around the content.
            ColorDrawable cd = new ColorDrawable(0);
            window.setBackgroundDrawable(cd);
        }

        TextView tvHead = (TextView) this.findViewById(2131432608);
        TextView tvSubHead = (TextView) this.findViewById(2131432609);
        TextView tvNick = (TextView) this.findViewById(2131432615);
        TextView tvRound = (TextView) this.findViewById(2131432616);
        TextView tvTime = (TextView) this.findViewById(2131432617);
        TextView tvRank = (TextView) this.findViewById(2131432618);
        TextView tvScore = (TextView) this.findViewById(2131432619);
        TextView tvClose = (TextView) this.findViewById(2131432620);
        TextView tvShare = (TextView) this.findViewById(2131432621);
        AvatarImageView ivAvatar = (AvatarImageView) this.findViewById(2131432611);
        ImageView ivFrame = (ImageView) this.findViewById(2131432612);
        ImageView ivIconWin = (ImageView) this.findViewById(2131432613);
        ImageView ivIconLose = (ImageView) this.findViewById(2131432614);
        FrameAnimView ivSnowman = (FrameAnimView) this.findViewById(2131432606);
        this.closeButton = (ImageView) this.findViewById(2131432607);
        ImageView ivLogo = (ImageView) this.findViewById(2131432610);
        // setLetterSpacing exists only from API 21, which is why it is guarded by a check for
        // versions above KITKAT_WATCH.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            tvHead.setLetterSpacing(0.15F);
        }

        // The branches differ in titles, share label, which badge is visible and the frame
        // animation image. The hidden badge is INVISIBLE rather than GONE, so it still keeps its
        // space in the layout.
        if (TugWarParamsBuilder.isWinner(this.params)) {
            tvHead.setText(TugWarDirector.getRoundInfo(this.director).getMainTitleWin());
            tvSubHead.setText(TugWarDirector.getRoundInfo(this.director).getSubTitleWin());
            tvShare.setText("炫耀一下");
            // The deco image is applied only when it is non-null; otherwise the badge keeps the
            // image from the layout.
            if (TugWarDirector.getRoundInfo(this.director).getProfileDecoImage() != null) {
                ivIconWin.setImageBitmap(TugWarDirector.getRoundInfo(this.director).getProfileDecoImage());
            }

            ivIconWin.setVisibility(View.VISIBLE);
            ivIconLose.setVisibility(View.INVISIBLE);
            ivSnowman.setAnimImage(TugWarDirector.getRoundInfo(this.director).getDialogWinImage(), 5, 5, 25);
        } else {
            tvHead.setText(TugWarDirector.getRoundInfo(this.director).getMainTitleLose());
            tvSubHead.setText(TugWarDirector.getRoundInfo(this.director).getSubTitleLose());
            tvShare.setText(TugWarDirector.getLoseShareText(this.director));
            if (TugWarDirector.getRoundInfo(this.director).getProfileDecoImage() != null) {
                ivIconLose.setImageBitmap(TugWarDirector.getRoundInfo(this.director).getProfileDecoImage());
            }

            ivIconWin.setVisibility(View.INVISIBLE);
            ivIconLose.setVisibility(View.VISIBLE);
            ivSnowman.setAnimImage(TugWarDirector.getRoundInfo(this.director).getDialogLoseImage(), 5, 5, 25);
        }

        tvNick.setText(TugWarDirector.getNickName(this.director));
        tvRound.setText(TugWarDirector.getRoundInfo(this.director).getBattleNickName());
        tvTime.setTypeface(TugWarDirector.getTypeface(this.director));
        tvRank.setTypeface(TugWarDirector.getTypeface(this.director));
        tvScore.setTypeface(TugWarDirector.getTypeface(this.director));
        tvTime.setText(CountFormatter.formatCapped(TugWarParamsBuilder.getTimestamp(this.params)));
        tvRank.setText(CountFormatter.formatCapped(TugWarParamsBuilder.getRank(this.params)));
        tvScore.setText(CountFormatter.formatCapped(TugWarParamsBuilder.getScore(this.params)));
        ivAvatar.setAvatarUin(TugWarDirector.getUin(this.director));
        ivFrame.setImageBitmap(TugWarDirector.getRoundInfo(this.director).getHeadDecoImage());
        this.closeButton.setImageBitmap(TugWarDirector.getRoundInfo(this.director).getDialogCloseImage());
        ivLogo.setImageBitmap(TugWarDirector.getRoundInfo(this.director).getDialogVsImage());
        // The close text resets and reloads the game, the share text saves and shares an image,
        // and the close image only dismisses and notifies.
        tvClose.setOnClickListener(new ResultCloseClickListener(this));
        tvShare.setOnClickListener(new ResultShareClickListener(this, ivAvatar));
        this.closeButton.setOnClickListener(new ResultDismissClickListener(this));
        // The frame animation starts last, after either branch has set its image.
        ivSnowman.play(false);
    }

    /**
     * Back is consumed and acts as a tap on the close image; other keys return false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // callOnClick runs ResultDismissClickListener, so pressing back notifies the director
            // exactly as tapping the image does.
            this.closeButton.callOnClick();
            return true;
        } else {
            return false;
        }
    }
}
