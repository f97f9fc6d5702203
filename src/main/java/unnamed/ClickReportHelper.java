/*
 * Maps click and banner events onto numeric report codes and sends them through ClickReport. The
 * convenience methods at the top funnel into reportClickDetail or reportClickWithTag, which both
 * send a value array starting with 302 and 14. reportBannerClick sends an array starting with 425
 * and a code for the hosting page, and reportClickStatus uses the separate quad-flag report.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.syteria.component.banner.BusinessADBannerData;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.homepage.ui.activity.QZoneUserHomeFragment;
import com.syteria.misc.network.report.ClickReport;

public class ClickReportHelper  
{
    public static void reportClick(int opt, boolean isAdClick)
    {
        // feedType 0 matches neither branch of case 2, so an opt of 2 sent from here produces no
        // report.
        reportClickDetail(opt, 0, isAdClick, null, false);
    }

    public static void reportClickWithId(int opt, boolean isAdClick, long fid)
    {
        reportClickDetail(opt, 0, isAdClick, String.valueOf(fid), false);
    }

    public static void reportClickByType(int type)
    {
        reportClickWithTag(type, null, false);
    }

    /**
     * Derives the report type from opt, feedType and isAdClick; for example opt 2 with feedType 1
     * and an ad click gives 4, and opt 5 without an ad click gives 101.
     */
    public static void reportClickDetail(int opt, int feedType, boolean isAdClick, String fid, boolean isPictureFeeds)
    {
        int type = -1;
        switch(opt)
        {
        case 2:
            if(feedType == 2)
                type = isAdClick ? 2 : 1;
            else
                if(feedType == 1)
                    type = isAdClick ? 4 : 3;
            break;

        case 5:
            type = isAdClick ? 102 : 101;
            break;

        case 11:
            type = isAdClick ? 209 : 208;
            break;
        }
        // unknown operation / feed type combinations are not reported
        if(type != -1){
            ClickReport.reportWithValues("0", "", "", isPictureFeeds, new String[] {
                String.valueOf(302), String.valueOf(14), String.valueOf(type), "0", fid == null ? null : String.valueOf(fid)
            });
        }
    }

    /**
     * Sends tag as the type value with no lookup, so callers pass the final code themselves.
     */
    public static void reportClickWithTag(int tag, String fid, boolean isPictureFeeds)
    {
        ClickReport.reportWithValues("0", "", "", isPictureFeeds, new String[] {
            String.valueOf(302), String.valueOf(14), String.valueOf(tag), "0", fid == null ? null : String.valueOf(fid)
        });
    }

    public static void reportBannerClick(Context context, int bannerNo, BusinessADBannerData data, boolean isBusinessFeed
    )
    {
        if(context == null || data == null)
            return;
        int from = 0;
        // Banners of ad type 4 produce no report at all.
        if(data.eAdType == 4)
            return;
        // source page of the banner
        if(FeedListFragment.hasFragment(context, FriendFeedFragment.class))
            from = 2;
        else
        if(FeedListFragment.hasFragment(context, QZoneUserHomeFragment.class))
            from = 3;
        else
        if(context instanceof QzoneDetailActivity)
            from = 1;
        else
        // The personal album page is named by class name, as the album openers start it.
        if("com.syteria.album.ui.activity.QZonePersonalAlbumListTab".equals(context.getClass().getName()))
            from = 4;
        else
        if(FeedListFragment.hasFragment(context, MoodListFragment.class))
            from = 5;
        // from stays 0 when the context matches none of the pages; the checks run in order, so the
        // first match wins when several fragments are present.
        ClickReport.reportWithValues("0", "", "", isBusinessFeed, new String[] {
            String.valueOf(425), String.valueOf(from), String.valueOf(bannerNo), "0", String.valueOf(data.iAdID)
        });
    }

    /**
     * type 3 gives pa 92 and any other type gives 91, but only types above 3 also send the type as
     * pb; for example a failed type 5 sends 302, 91, 1, 5.
     */
    public static void reportClickStatus(int type, boolean isSuccess)
    {
        String pa = "";
        String pb = "";
        if(type == 3)
        {
            pa = "92";
        } else
        if(type > 3)
        {
            pb = (new StringBuilder()).append(type).toString();
            pa = "91";
        } 
        else
        {
            pa = "91";
        }
        String pc = "1";
        if(isSuccess)
        {
            pc = "2";
        } 
        else
        {
            pc = "1";
        }
        if(!TextUtils.isEmpty("302") && !TextUtils.isEmpty(pa) && !TextUtils.isEmpty(pc))
        {
            ClickReport.reportQuadFlag("302", pa, pc, pb, true);
        }
    }
}
