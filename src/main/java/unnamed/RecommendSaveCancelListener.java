package unnamed;

import android.content.DialogInterface;

/**
 * Cancel button for the recommend video download. It stops progress and loading and passes no
 * results on.
 */
class RecommendSaveCancelListener implements DialogInterface.OnClickListener {
    final /* synthetic */ RecommendImageCallback this$2;

    RecommendSaveCancelListener(RecommendImageCallback recommendImageCallback) {
        this.this$2 = recommendImageCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.this$2.this$1.this$0.dismissProgress();
        this.this$2.this$1.this$0.finishLoading();
    }
}
