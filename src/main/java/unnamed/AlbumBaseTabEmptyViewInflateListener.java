/*
 * Wires up the fragment's empty-state layout when its ViewStub inflates. It stores the title,
 * retry button and progress bar views into fields of the fragment, sets the title text according
 * to account state, starts loading a remote image, and attaches click listeners. The retry
 * listener and the whole-view listener keep this object as owner and reach the fragment through
 * it, so they work only after onInflate has run.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.AsyncImageView;

import mqq.app.MobileQQ;

public class AlbumBaseTabEmptyViewInflateListener
        implements ViewStub.OnInflateListener {
    final AlbumBaseTabFragment fragment;

    public AlbumBaseTabEmptyViewInflateListener(AlbumBaseTabFragment fragment) {
        this.fragment = fragment;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onInflate(ViewStub paramViewStub, View paramView) {
        TextView localTextView1 = (TextView) paramView.findViewById(2131371066);
        if (localTextView1 != null) {
            this.fragment.emptyTitleView = localTextView1;
            // With no hostController, or one without an account, the second text resource is used.
            if ((this.fragment.hostController != null) && (this.fragment.hostController.hasAccount()))
                this.fragment.setEmptyText(2131432616);
            else
                this.fragment.setEmptyText(2131432465);
        }
        TextView localTextView2 = (TextView) paramView.findViewById(2131371218);
        if (localTextView2 != null) {
            this.fragment.retryButton = localTextView2;
            this.fragment.retryButton.setOnClickListener(new EmptyViewRetryClickListener(this));
            this.fragment.updateRetryVisibility();
        }
        // Unlike the other lookups, this view is not null-checked, so the inflated layout must
        // contain it.
        AsyncImageView localAsyncImageView = (AsyncImageView) paramView.findViewById(2131371065);
        localAsyncImageView.setDecodeConfig(Bitmap.Config.ARGB_8888);
        localAsyncImageView.setAsyncImage("http://images.example/photolist_empty_img_bg.png");
        ProgressBar localProgressBar = (ProgressBar) paramView.findViewById(2131371217);
        if (localProgressBar != null) {
            this.fragment.loadingBar = localProgressBar;
            this.fragment.updateLoadingVisibility();
        }
        paramView.setOnClickListener(new EmptyViewActionClickListener(this));
    }

}
