/*
 * Holds a loading dialog built on first use plus two flags, and resets four share-related
 * preference keys.
 */
package unnamed;

import com.syteria.R;

import android.app.Activity;

public class DialogController
{
    protected boolean finished = false;
    protected boolean shareEnabled = false;

    private LoadingDialog3 loadingDialog;
    protected void clearShareCache()
    {
        // Stores the four-character text "null", not a null reference.
        PreferenceHelper.putString("key_dynamic_share_url", "null");
        PreferenceHelper.putString("key_dynamic_share_cover_url", "null");
        PreferenceHelper.putString("key_dynamic_client_ket", "null");
        PreferenceHelper.putString("key_dynamic_mgz_id", "null");
    }

    public void setFinished(boolean finished)
    {
        this.finished = finished;
    }

    public void showLoading(Activity activity)
    {
        // Built once with the first Activity passed in and reused on every later call.
        if (loadingDialog == null){
            int widthPx = activity.getResources().getDimensionPixelSize(R.dimen.loading_width);
            loadingDialog = new LoadingDialog3(activity, widthPx);
        }

        // Skipped for a finishing Activity; hideLoading dismisses the dialog only while it is
        // showing.
        if (!activity.isFinishing()){
            loadingDialog.show();
        }
    }
    
    public void hideLoading()
    {
        if(loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }
}
