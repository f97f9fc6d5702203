/*
 * Hosts the full-screen video pager and ties it to a VideoLayerFragmentPresenter, a
 * VideoRecommendActions playback controller and a ReplyPanelController comment panel. The host
 * must call setRootLayout and setContext before onCreateView, which builds the panel and the
 * presenter only when a context has been set. Without it both stay null and every lifecycle
 * forward becomes a no-op. The first items come from the static
 * VideoLayerDataManager.currentVideoList plus the position extra; otherwise the presenter requests
 * a page. EventCenter events open and close the panel or finish the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.syteria.common.activities.base.BaseFragment;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.IObserver;
import com.syteria.commoncode.module.videolayer.presenter.VideoLayerFragmentPresenter;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

public class VideoLayerFragment extends BaseFragment
    implements IObserver.main, VideoPagerHost
{
    private final String logTag = "VideoLayerFragment";
    /**
     * Passed to the ReplyPanelController when it is built, so setRootLayout must be called before
     * onCreateView.
     */
    private RelativeLayout rootLayout;
    VideoRecommendActions layerController;
    private VideoLayerFragmentPresenter presenter;
    private ViewPager viewPager;
    /**
     * Set through setContext; onCreateView builds the controllers only when it is non-null, and
     * the panel controller is created with it.
     */
    private Context context;
    private ReplyPanelController gestureController;
    /**
     * Set in onAttach and used for the presenter and the playback controller.
     */
    private Context activity;

    @Override
    public void onAttach(Activity paramActivity)
    {
        super.onAttach(paramActivity);
        this.activity = paramActivity;
    }

    @Override
    public void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, Bundle paramBundle)
    {
        View localView = paramLayoutInflater.inflate(2130904360, paramViewGroup, false);
        this.viewPager = ((ViewPager)localView.findViewById(2131433738));
        if (this.context != null)
        {
            initGestureController(this.context);
            initPresenter();
        }
        return localView;
    }

    private void initPresenter()
    {
        // The presenter gets the playback controller first and then this fragment as pager host,
        // before any items are added.
        this.layerController = new VideoRecommendActions(this.activity, getHandler());
        this.presenter = new VideoLayerFragmentPresenter(this.activity);
        this.presenter.onViewReady(this.layerController);
        this.presenter.setPagerHost(this);
        ArrayList localArrayList = VideoLayerDataManager.currentVideoList;
        int i = getIntent().getIntExtra("key_current_item_position", 0);
        if ((localArrayList != null) && (localArrayList.size() > 0))
        {
            this.presenter.addRecommendItems(localArrayList);
            // Items are added before a page is selected; the position defaults to 0 when the extra
            // is absent.
            this.presenter.selectPage(i);
        }
        else
        {
            QZLog.w("VideoLayerFragment", "no feed video datas");
            this.presenter.requestNextPage();
        }
        // Comment-view events 1 and 2 and head-view event 1 arrive in onEventUIThread, and
        // removeObserver in onDestroy undoes both registrations.
        EventCenter.getInstance().addObserver(this, 0, "event_type_comment_view", new int[] { 1, 2 });
        EventCenter.getInstance().addObserver(this, 0, "event_type_head_view", new int[] { 1 });
    }

    public void setRootLayout(RelativeLayout paramRelativeLayout)
    {
        this.rootLayout = paramRelativeLayout;
    }

    public void setContext(Context paramContext)
    {
        this.context = paramContext;
    }

    public void initGestureController(Context paramContext)
    {
        // The panel callbacks turn show and input end into bottom-view events, and a panel click
        // pauses playback.
        this.gestureController = new ReplyPanelController(paramContext, this.rootLayout);
        VideoLayerBottomListener localVideoLayerBottomListener = new VideoLayerBottomListener(this);
        this.gestureController.setCallback(localVideoLayerBottomListener);
        this.gestureController.setInsertIndex(0);
        this.gestureController.setClickCallback(new VideoLayerDismissListener(this));
    }

    @Override
    public void onViewCreated(View paramView, @Nullable Bundle paramBundle)
    {
        super.onViewCreated(paramView, paramBundle);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle paramBundle)
    {
        super.onActivityCreated(paramBundle);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (this.presenter != null)
            this.presenter.resume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        if (this.presenter != null)
            this.presenter.onPause();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        if (this.presenter != null)
            this.presenter.postLayerEvent();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Clearing the shared list keeps a later launch without a list from showing this session's
        // videos.
        VideoLayerDataManager.currentVideoList = null;
        EventCenter.getInstance().removeObserver(this);
        if (this.presenter != null)
            this.presenter.release();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    @Override
    public ViewPager getViewPager()
    {
        return this.viewPager;
    }

    @Override
    public Handler getHandler2()
    {
        // Exposes BaseFragment's handler to VideoPagerHost callers; the playback controller was
        // built with the same handler.
        return getHandler();
    }

    @Override
    public void onHandleMessage(Message paramMessage)
    {
        if (this.presenter != null)
            this.presenter.handleResult(paramMessage);
    }

    @Override
    public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
    {
        // The panel sees the activity result before the presenter does.
        if (this.gestureController != null)
            this.gestureController.handleActivityResult(paramInt1, paramInt2, paramIntent);
        if (this.presenter != null)
            this.presenter.handleActivityResult(paramInt1, paramInt2, paramIntent);
    }

    public VideoLayerFragmentPresenter getPresenter()
    {
        return this.presenter;
    }

    @Override
    public void onEventUIThread(Event paramEvent)
    {
        if (paramEvent == null)
            return;
        if (paramEvent.source.getName().equalsIgnoreCase("event_type_comment_view"))
        {
            switch (paramEvent.what)
            {
            case 1:
                // params is expected to be an Object[] holding the saved panel Bundle at index 0
                // and the VideoRecommendInfo at index 1.
                Object[] arrayOfObject = (Object[])paramEvent.params;
                if (this.gestureController != null)
                {
                    this.gestureController.restoreState((Bundle)arrayOfObject[0]);
                    VideoRecommendInfo localVideoRecommendInfo = (VideoRecommendInfo)arrayOfObject[1];
                    // State is restored before the panel is shown at the centre for that video.
                    this.gestureController.showAtCenter(new VideoRecommendHelper(localVideoRecommendInfo), false);
                }
                break;
            case 2:
                if ((this.gestureController != null) && (this.gestureController.isPanelShowing()))
                    this.gestureController.hide();
                break;
            default:
                break;
            }
        }
        else if (paramEvent.source.getName().equalsIgnoreCase("event_type_head_view"))
        {
            switch (paramEvent.what)
            {
            case 1:
                // Head-view event 1 finishes the whole activity, not just this fragment.
                if (getActivity() != null)
                    getActivity().finish();
                break;
            default:
                break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
    {
        boolean bool = true;
        // back key closes the reply panel first
        if ((paramInt == KeyEvent.KEYCODE_BACK) && (this.gestureController != null) && (this.gestureController.isPanelShowing()))
        {
            // Consumes the key: the video resumes and bottom-view event 1 is posted, matching what
            // VideoLayerBottomListener posts when input ends.
            this.gestureController.hidePanel(true);
            this.layerController.resumeVideo();
            EventCenter.getInstance().post("event_type_bottom_view", 1);
        }
        else
        {
            // Any other key, or back with no panel showing, goes to BaseFragment.
            bool = super.onKeyDown(paramInt, paramKeyEvent);
        }
        return bool;
    }
}
