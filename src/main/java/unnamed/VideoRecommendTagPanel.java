/*
 * Fills up to three tag views from a recommended video's user tags, shows only tags whose scene is
 * 3, and reports each tag it shows. bindViews looks the views up once in the container given to
 * the constructor. bindData then shows or hides each slot by index, while show and hide toggle the
 * whole container.
 */
package unnamed;

import com.syteria.R;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.widget.VideoYYTagView;
import com.syteria.proxy.feedcomponent.model.YYTag;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;

import java.util.ArrayList;

/**
 * 视频推荐的用户标签栏
 */
public class VideoRecommendTagPanel
{
    private VideoRecommendInfo recommendInfo;

    private Context context;
    private VideoRecommendViewHost presenter;
    private LinearLayout container;
    private VideoYYTagView tagViewFirst;
    private VideoYYTagView tagViewSecond;
    private VideoYYTagView tagViewThird;

    private int maxTagCount = 3;
    /**
     * The array is sized from maxTagCount when the object is built, but bindViews fills exactly
     * three slots, so a larger count also needs more lookups there.
     */
    private VideoYYTagView[] tagViews = new VideoYYTagView[maxTagCount];

    public VideoRecommendTagPanel()
    {

    }

    public VideoRecommendTagPanel(Context context, VideoRecommendViewHost presenter, LinearLayout container)
    {
        this.context = context;
        this.presenter = presenter;
        this.container = container;
        bindViews();
    }

    public void reset()
    {

    }

    public void bindViews()
    {
        // Without a container nothing is looked up, and setTagClickListener and bindData both need
        // these views to be set.
        if(container != null)
        {
            tagViewFirst = (VideoYYTagView)container.findViewById(R.id.video_recommend_tag_view_1);
            tagViewSecond = (VideoYYTagView)container.findViewById(R.id.video_recommend_tag_view_2);
            tagViewThird = (VideoYYTagView)container.findViewById(R.id.video_recommend_tag_view_3);

            tagViews[0] = tagViewFirst;
            tagViews[1] = tagViewSecond;
            tagViews[2] = tagViewThird;
        }
    }

    public void setTagClickListener(View.OnClickListener listener)
    {
        tagViewFirst.setOnClickListener(listener);
        tagViewSecond.setOnClickListener(listener);
        tagViewThird.setOnClickListener(listener);
    }


    public void bindData(VideoRecommendInfo info, int scene)
    {
        // A null info leaves the previous data and views as they are.
        if(info == null)
        {
            return;
        }
        recommendInfo = info;

        // When there are no tags at all, every slot keeps whatever state the previous bind left it
        // in.
        if(recommendInfo.mCellUserInfo != null && recommendInfo.mCellUserInfo.getUser() != null
                && recommendInfo.mCellUserInfo.getUser().tagInfos != null && recommendInfo.mCellUserInfo.getUser().tagInfos.size() > 0)
        {

            ArrayList<YYTag> yyTags = recommendInfo.mCellUserInfo.getUser().tagInfos;

            for(int i = 0; i < maxTagCount; ++ i)
            {
                // Slot i can only show tag i: a tag with a different scene hides its slot, and no
                // later tag moves up to fill it.
                if(i < yyTags.size() && yyTags.get(i) != null && yyTags.get(i).scene == 3)
                {
                    tagViews[i].setData(yyTags.get(i), info);
                    tagViews[i].setTag(R.id.videorecommend__scene, scene);
                    tagViews[i].show();

                    // info is non-null at this point, and a missing video info sends a blank video
                    // id.
                    String videoID = (info == null || info.mCellVideoInfo == null) ? "" : info.mCellVideoInfo.videoId;
                    LpReportInfo_pf00064 report = new LpReportInfo_pf00064("584", "22");

                    // The report records scene 1 as 1 and every other scene as 2.
                    report.reserves = scene == 1 ? 1 : 2;
                    report.reserves7 = yyTags.get(i).content;
                    report.reserves8 = videoID;
                    LpReportManager.getInstance().reportToPF00064(report, false, false);
                }
                else
                {
                    tagViews[i].hide();
                }
            }
        }
    }

    public void hide()
    {
        if(container != null)
        {
            container.setVisibility(View.GONE);
        }
    }

    public void show()
    {
        if(container != null)
        {
            container.setVisibility(View.VISIBLE);
        }
    }

    public void recycle()
    {

    }
}
