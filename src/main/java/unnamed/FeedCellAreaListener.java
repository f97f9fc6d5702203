/*
 * Declares a callback contract with one method per area of a feed cell, from nickname, title,
 * summary, pictures and location through praise, comment, reply, forward and remark areas, plus
 * three housekeeping calls. Most area methods receive a pair of strings, some with boolean flags,
 * and a few receive a model object such as BusinessFeedData, CellTitleInfo, CellSummary,
 * CellLeftThumb, CellPictureInfo, Comment or Reply. Every method returns void, so despite the get
 * prefix nothing is handed back to the caller, and anything an implementation builds stays inside
 * that implementation.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellLeftThumb;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.CellSummary;
import com.syteria.proxy.feedcomponent.model.CellTheme;
import com.syteria.proxy.feedcomponent.model.CellTitleInfo;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;

public interface FeedCellAreaListener {

    void getNickNameArea(BusinessFeedData businessfeeddata);

    void getCellCountArea(String s, String s1);

    void getNormalTitleArea(CellTitleInfo celltitleinfo, boolean flag, String s, boolean flag1);

    void getTitleReferArea(String s, String s1);

    void getLeftThumbTitleArea(CellLeftThumb cellleftthumb, boolean flag, String s, boolean flag1, boolean flag2);

    void getQzoneDesArea(String s, String s1);

    void getNormalPictureInfoArea(CellPictureInfo cellpictureinfo, boolean flag, String s, boolean flag1);

    void getVisitListArea(String s, String s1);

    void getNormalSummaryArea(CellSummary cellsummary, boolean flag, String s, boolean flag1, boolean flag2);

    void getLeftThumbSummaryArea(CellLeftThumb cellleftthumb, boolean flag, String s, boolean flag1, boolean flag2);

    void getPicTextArea(String s, String s1, String s2);

    void getLBSArea(String s, String s1, boolean flag, CellTheme celltheme);

    void getLocationArea(String s, String s1);

    void getShootArea(String s, String s1);

    void getPraiseListArea(String s, boolean flag, String s1, boolean flag1, boolean flag2);

    void getCommentArea(Comment comment1, int i, String s);

    void getReplyArea(Comment comment1, Reply reply, int i, int j, String s);

    void getLuckyMoneyListArea(String s, boolean flag, String s1, boolean flag1);

    void getRedPocketListArea(String s, boolean flag, String s1, boolean flag1);

    void getRemarkArea(String s, String s1);

    void getInterestArea(String s, String s1, String s2, boolean flag);

    void getForwardListArea(String s, String s1, boolean flag);

    void getTimeLbsArea(String s, String s1, boolean flag);

    void getReferArea(String s, String s1, boolean flag);

    /**
     * This is the only call that takes a single string, while onFontChange and onThemeColorChange
     * below take no arguments at all.
     */
    void removeAreaFromCache(String s);

    void onFontChange();

    void onThemeColorChange();
}
