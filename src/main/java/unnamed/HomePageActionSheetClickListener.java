/*
 * Handles a tap in the host page's action sheet. It records the click, dismisses the sheet, finds
 * the tapped item by position and switches on the item id. Each id calls a fragment action such as
 * followOrUnfollow, openPrivacySettings, copyUinText, openFriendSettings or openChatActivity, or
 * starts a share, a web page or a special care toggle. The sheet is read from
 * fragment.actionSheet, so that field must still hold the shown sheet when the tap arrives. A null
 * sheet, a position with no item, or an id the switch does not list does nothing beyond the click
 * record.
 */
package unnamed;

import com.tencent.widget.ActionMenuItem;
import com.tencent.widget.ActionSheetHelper;
import com.tencent.widget.ActionSheet;
import com.syteria.util.scheme.QZoneUrlCommUtils;

import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

import com.syteria.R;

import android.text.TextUtils;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.QZoneFeedOperateLogic;
import com.syteria.util.ToastUtil;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import common.config.service.QzoneConfig;

import cooperation.qzone.RDMEtraMsgCollector;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;

public class HomePageActionSheetClickListener implements ActionSheet.OnButtonClickListener {
    final QzoneHomePageBaseFragment fragment;

    public HomePageActionSheetClickListener(QzoneHomePageBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnClick(View parent, int position) {
        // The click is recorded before the null check, so it is logged even when no sheet is
        // attached.
        RDMEtraMsgCollector.getInstance().addNoramlClickAction(this.fragment.simpleClassname, parent);
        if (this.fragment.actionSheet != null) {
            // The sheet is dismissed before the item lookup, so it closes even when the position
            // turns out to have no item.
            ActionSheetHelper.dismiss(this.fragment.getActivity(), this.fragment.actionSheet);
            ActionMenuItem item = this.fragment.actionSheet.getItem(position);
            if (item == null) {
                return;
            }

            switch (item.id) {
                case 206:
                    // When the host limits what this guest may see, only a tip is shown and the
                    // add-friend page stays closed.
                    if (CoverSpaceChecker.isRestrictedView(this.fragment.hostUin, this.fragment.hostInfo)) {
                        // The tip text comes from the cover_off_space string resource.
                        ToastUtil.show(this.fragment.getString(R.string.cover_off_space));
                        break;
                    }
                    // Passes the activity name returned by setLastActivityName, together with the
                    // values 3080 and 1, into the open-and-report call.
                    CoverSpaceChecker.openWithReport(this.fragment.getActivity(), this.fragment.hostUin, this.fragment.setLastActivityName(), 3080, 1);
                    break;
                case 207:
                    // Passes 4 when hostInfo.isReverseBlack is set, otherwise 1.
                    this.fragment.followOrUnfollow(this.fragment.hostInfo.isReverseBlack ? 4 : 1);
                    break;
                case 223:
                    // A feed that is empty apart from the host uin and appid 1 is shared to
                    // friends.
                    BusinessFeedData mVideoFeeds = new BusinessFeedData();
                    mVideoFeeds.getCellUserInfo().getUser().uin = this.fragment.hostUin;
                    mVideoFeeds.getFeedCommInfo().appid = 1;
                    // The bare feed is shared with 0 and the current activity; no other feed
                    // fields are set.
                    QZoneFeedOperateLogic.shareToFriends(mVideoFeeds, 0, this.fragment.getActivity());
                    break;
                case 224:
                    this.fragment.openPrivacySettings();
                    break;
                case 225:
                    // The more action runs first, then one pf00064 report built from 308, 9 and 24
                    // is sent.
                    QzoneHomePageBaseFragment.handleMoreAction(this.fragment);
                    LpReportManager.getInstance().reportToPF00064(new LpReportInfo_pf00064(308, 9, 24), false, false);
                    break;
                case 226:
                    this.fragment.copyUinText();
                    break;
                case 227:
                    this.fragment.openFriendSettings();
                    break;
                case 229:
                    // The page address comes from config, with a built-in default. The
                    // placeholders {uin} (logged-in user), {hostuin} (space owner) and {isstar} (1
                    // for a star space user, otherwise 0, also when hostInfo is null) are filled
                    // in. An empty value opens nothing.
                    String specialCareUrl = QzoneConfig.getInstance().getConfig("H5Url", "QZoneUserHomeDynamicSettingUrl", "https://h5.social.example/specialcare/setting?_wv=3&uin={uin}&hostuin={hostuin}&isstar={isstar}");
                    if (!TextUtils.isEmpty(specialCareUrl)) {
                        // The replaceParam calls are chained, each on the previous result: {uin}
                        // is filled first, then {hostuin}, and {isstar} below.
                        String finalUrl = QZoneUrlCommUtils.replaceParam(QZoneUrlCommUtils.replaceParam(specialCareUrl, "{uin}", LoginData.getInstance().getUin()), "{hostuin}", this.fragment.hostUin);
                        if (this.fragment.hostInfo == null || !this.fragment.hostInfo.isStarSpaceUser()) {
                            finalUrl = QZoneUrlCommUtils.replaceParam(finalUrl, "{isstar}", 0L);
                        } else {
                            finalUrl = QZoneUrlCommUtils.replaceParam(finalUrl, "{isstar}", 1L);
                        }
                        WebLauncher.open(finalUrl, this.fragment.getActivity(), null);
                        break;
                    }
                    break;
                case 231:
                    // Toggles special care: it is added when not set and removed when set, each
                    // with its own report. Nothing happens when hostInfo is null.
                    if (this.fragment.hostInfo != null && !this.fragment.hostInfo.isSpecialCare) {
                        // The host's uin and the fragment's handler go to the cache manager; the
                        // report is sent right after the call returns.
                        FeedCacheManager.getInstance().addSpecialCare(this.fragment.hostInfo.uin, this.fragment.getHandler());
                        LpReportInfo_pf00064.allReport(308, 9, 25);
                        break;
                    } else if (this.fragment.hostInfo != null && this.fragment.hostInfo.isSpecialCare) {
                        FeedCacheManager.getInstance().removeSpecialCare(this.fragment.hostInfo.uin, this.fragment.getHandler());
                        LpReportInfo_pf00064.allReport(308, 9, 26);
                        break;
                    }
                    break;
                case 232:
                    // The chat opens first, then the report is sent with the host uin added to its
                    // values.
                    this.fragment.openChatActivity();
                    LpReportInfo_pf00064.allReport(308, 9, 1, this.fragment.hostUin);
                    break;
            }
        }
    }
}
