/*
 * A feed list row that inflates one layout and fills avatar, VIP icon, nickname, publish time,
 * content text, summary and a square thumbnail through separate setters that callers invoke per
 * row. Three listener objects are built with this view and read its row position and element-click
 * callback back through the two static getters. Taps on the row body, avatar and VIP icon share
 * the avatar listener, nickname and content cells share the cell listener, and plain content taps
 * use the item listener. setPosition hides the divider for the first row, and setPicture always
 * hides the summary, so setSummary must come after setPicture to stay visible.
 */
package com.syteria.feed.ui.component;

import com.syteria.proxy.feedcomponent.text.TextCellLayout$OnCellClickListener;

import com.syteria.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;
import com.syteria.proxy.feedcomponent.text.UserNameCell;
import com.syteria.widget.AvatarImageView;
import com.syteria.widget.FeedImageView;

import java.util.ArrayList;

import unnamed.ClipImageProcessor;
import unnamed.FeedElementClickListener;
import unnamed.FeedRelationAvatarClickListener;
import unnamed.FeedRelationCellClickListener;
import unnamed.FeedRelationItemClickListener;
import unnamed.VipIconHelper;

public class FeedRelationListItemView extends FrameLayout
{

    private ImageView vipIcon;

    /**
     * 条目显示位置，从0开始
     */
    private int position;

    private Context context;
    private CellTextView nickNameView;
    private TextView publishTimeView;
    private CellTextView contentTextView;
    private CellTextView summaryView;
    private FeedImageView pictureView;
    private View divider;
    private AvatarImageView avatarView;
    /**
     * Callback handed in through setOnFeedElementClickListener and read by the listener objects
     * via getClickListener; it stays null until that setter runs.
     */
    private FeedElementClickListener clickListener;
    private View contentView;

    /**
     * Edge length in pixels of the square thumbnail, used for both the clip processor and the
     * async clip size.
     */
    private int picSize;

    /**
     * Default nickname colour, applied to non-VIP nickname cells, target-user cells and the
     * nickname view itself.
     */
    private int nickNameColor;

    /**
     * Each listener receives this view so it can reach position and clickListener through the
     * static getters; this one is package-visible while the other two are private.
     */
    View.OnClickListener contentClickListener = new FeedRelationItemClickListener(this);
    private View.OnClickListener avatarClickListener = new FeedRelationAvatarClickListener(this);
    private TextCellLayout$OnCellClickListener cellClickListener = new FeedRelationCellClickListener(this);

    /**
     * 供外部监听器读取条目位置
     */
    public static int getPosition(FeedRelationListItemView view)
    {
        return view.position;
    }

    /**
     * 供外部监听器读取点击回调
     */
    public static FeedElementClickListener getClickListener(FeedRelationListItemView view)
    {
        return view.clickListener;
    }

    public FeedRelationListItemView(Context ctx)
    {
        super(ctx);
        this.context = ctx;
        // Dimensions are read before the views exist because they are only used later by
        // setPicture, setNickName and createUserCell.
        picSize = getResources().getDimensionPixelSize(R.dimen.app_share_item_picture_size);
        nickNameColor = getResources().getColor(R.color.subtitle_text_color);
        initViews();
        // Must follow initViews, since every view it wires up is found there.
        bindListeners();
    }

    private void initViews()
    {
        // Inflated with a null parent and added afterwards, so any layout params on the layout's
        // root element are not applied by inflate.
        contentView = LayoutInflater.from(context).inflate(R.layout.relation_list_item_view, null);
        addView(contentView);
        //遍历控件
        divider = findViewById(R.id.divider);
        avatarView = (AvatarImageView) findViewById(R.id.avatar_view);
        vipIcon = (ImageView) findViewById(R.id.feed_user_info_main_icon);
        nickNameView = (CellTextView) findViewById(R.id.nick_name_view);
        publishTimeView = (TextView) findViewById(R.id.publish_time);
        summaryView = (CellTextView) findViewById(R.id.summary_view);
        // Summary cells and the summary view itself ignore taps.
        summaryView.setCellClickable(false);
        summaryView.setClickable(false);

        contentTextView = (CellTextView) findViewById(R.id.content_text_view);
        pictureView = (FeedImageView) findViewById(R.id.picture_view);
    }

    private void bindListeners()
    {
        // The whole row body and the avatar report to the same avatar listener.
        contentView.setOnClickListener(avatarClickListener);
        avatarView.setOnClickListener(avatarClickListener);

        nickNameView.setCellClickable(true);
        nickNameView.setOnCellClickListener(cellClickListener);

        contentTextView.setCellClickable(true);
        contentTextView.setOnCellClickListener(cellClickListener);
        contentTextView.setOnClickListener(contentClickListener);
        contentTextView.setLongclickable(true);
    }

    /**
     * 设置当前项在listview中所在的位置，从0开始
     *
     * @param pos
     */
    public void setPosition(int pos)
    {
        position = pos;
        // Row 0 has no divider, so nothing is drawn above the first item; every other position
        // shows it again, which matters when a row is reused.
        if (position == 0)
        {
            divider.setVisibility(View.GONE);
        }
        else
        {
            divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置用户头像和昵称
     *
     * @param user
     */
    public void setUser(User user)
    {
        // A null user changes nothing, so the row keeps whatever a previous bind put there.
        if (user != null)
        {
            // The spoken description is the nickname followed by a fixed resource string.
            avatarView.setContentDescription(user.nickName + context.getResources().getText(R.string.feed_talkback_face));
            nickNameView.setContentDescription(user.nickName);
            setAvatarUin(user.uin);
            setNickName(user);

            // Taps on the VIP icon go to the same listener as taps on the avatar.
            VipIconHelper.bindVipIcon(vipIcon, user, avatarClickListener, context);
        }
    }

    private void setAvatarUin(long uin)
    {
        avatarView.setAvatarUin(uin);
        // The uin is also kept as the view's tag, boxed as a Long.
        avatarView.setTag(uin);
    }

    /**
     * 设置图片
     *
     * @param pictureUrl
     */
    public void setPicture(ArrayList<PictureItem> pictureUrl, int picType, PictureUrl coverUrl)
    {

        //不显示摘要
        summaryView.setVisibility(View.GONE);

        // Because && binds tighter than ||, the picture shows when the first item has a non-empty
        // URL, or picType is 5, or a cover URL is given; anything else hides it.
        if (pictureUrl != null && pictureUrl.size() > 0 && pictureUrl.get(0) != null && pictureUrl.get(0).currentUrl != null && !TextUtils.isEmpty(pictureUrl.get(0).currentUrl.url)
                || picType == 5
                || coverUrl != null)
        {
            pictureView.setDefaultImage(R.drawable.feed_image_default);
            pictureView.setFailImage(R.drawable.feed_image_default_common);
            pictureView.setVisibility(View.VISIBLE);

            pictureView.setAsyncImageProcessor(new ClipImageProcessor(picSize, picSize));
            pictureView.setAsyncClipSize(picSize, picSize);

            // This branch is reached only when coverUrl is null and picType is not 5, so the first
            // clause of the check above held and get(0) and its currentUrl are non-null.
            boolean appWebPic = (coverUrl == null && picType != 5);
            if (appWebPic)
            {
                pictureView.setContentDescription(context.getResources().getText(R.string.feed_talkback_album));
                PictureItem pictureItem = pictureUrl.get(0);
                pictureView.setAsyncImage(pictureItem.currentUrl.url);
                pictureView.setImageType(0);
                pictureView.setIconPosition(6);
            }
            else
            {
                pictureView.setContentDescription(context.getResources().getText(R.string.feed_talkback_app));
                if (coverUrl != null)
                {
                    pictureView.setAsyncImage(coverUrl.url);
                }
                else
                {
                    // Type 5 with no cover loads no image, leaving the default drawable.
                    pictureView.setAsyncImage(null);
                }
                // Types other than 2, 3 and 5 leave the image type and icon position as the
                // previous bind set them.
                switch (picType)
                {
                    case 2:
                        pictureView.setImageType(9, false);
                        pictureView.setIconPosition(5);
                        break;

                    case 3:
                        pictureView.setImageType(3, false);
                        pictureView.setIconPosition(2);
                        break;

                    case 5:
                        pictureView.setImageType(6, false);
                        pictureView.setIconPosition(2);
                        break;
                }
            }
        }
        else
        {
            pictureView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置昵称和颜色
     *
     * @param user
     */
    public void setNickName(User user)
    {
        if (user != null)
        {
            long uin = user.uin;
            String nick = user.nickName;
            if (TextUtils.isEmpty(nick))
            {
                nickNameView.setVisibility(GONE);
            }
            else
            {
                nickNameView.setVisibility(View.VISIBLE);
                // A nickname of only spaces is replaced by the uin digits, e.g. "  " with uin
                // 12345 shows "12345"; a null or empty one hides the view instead.
                nick = nick.trim().equals("") ? String.valueOf(uin) : nick;
                nickNameView.setTag(uin);
                UserNameCell cell = new UserNameCell(3);
                cell.setUin(user.uin);
                cell.text = nick;

                // The blue highlight needs both a positive vipLevel and a non-zero vip flag;
                // either one alone gives the default colour.
                if (user != null && user.vipLevel > 0 && user.vip != 0)
                {
                    cell.setTextColor(getResources().getColor(R.color.feed_alum_highlight_text_color_blue));
                }
                else
                {
                    cell.setTextColor(nickNameColor);
                }
                nickNameView.setText(cell);
                // The view's own text colour is always the default, whatever colour the cell got.
                nickNameView.setTextColor(nickNameColor);
            }
        }
    }

    /**
     * 设置发表时间
     *
     * @param content
     */
    public void setPublishTimeDesc(String content)
    {
        // Null or empty text hides the view and clears it, so a reused row shows no stale time.
        boolean empty = TextUtils.isEmpty(content);
        publishTimeView.setVisibility(empty ? View.GONE : View.VISIBLE);
        publishTimeView.setText(empty ? "" : content);
    }

    public TextCell createTextCell(String text)
    {
        // Returns null for null or empty text, so callers must check before adding it.
        TextCell cell = null;
        boolean empty = TextUtils.isEmpty(text);
        if (!empty)
        {
            cell = new TextCell();
            cell.text = text;
        }
        return cell;
    }

    /**
     * 设置文本内容
     *
     * @param content
     * @param user    评论目标
     * @param source  来源
     */
    public void setContent(String content, User user, String source)
    {
        // Empty content hides the view but leaves its earlier cells in place; cells are only
        // rebuilt when content is present.
        boolean empty = TextUtils.isEmpty(content);
        contentTextView.setVisibility(empty ? View.GONE : View.VISIBLE);

        ArrayList<TextCell> cells = new ArrayList<TextCell>();

        if (!empty)
        {
            TextCell cell = createTextCell(content);
            if (cell != null)
            {
                cells.add(cell);
            }

            // The target user's name cell follows the content cell, so it renders after the text;
            // it is skipped when that user has no nickname.
            TextCell cell1 = createUserCell(user);
            if (cell1 != null)
            {
                cells.add(cell1);
            }

            contentTextView.setmutiRichText(cells, source);
        }
    }

    public void setOnFeedElementClickListener(FeedElementClickListener listener)
    {
        this.clickListener = listener;
    }

    @Override
    public Bitmap getDrawingCache()
    {
        // Both overloads always return null, so callers never get a cached bitmap of this row.
        return null;
    }

    @Override
    public Bitmap getDrawingCache(boolean autoScale)
    {
        return null;
    }

    public void setSummary(String text)
    {
        // Shown whatever the text is, including empty; a later setPicture hides it again.
        this.summaryView.setVisibility(View.VISIBLE);
        this.summaryView.setRichText(text);
    }

    /**
     * 生成目标用户的昵称单元，昵称为空时返回null
     *
     * @param targetUser
     * @return
     */
    public TextCell createUserCell(User targetUser)
    {
        // With no target user the uin stays 0 and the name null, which yields no cell.
        long targetUin = 0;
        String targetNickName = null;
        if (targetUser != null)
        {
            targetUin = targetUser.uin;
            targetNickName = targetUser.nickName;
        }
        boolean empty = TextUtils.isEmpty(targetNickName);
        UserNameCell cell = null;
        if (!empty)
        {
            // Same rule as setNickName: whitespace-only names become the uin digits.
            targetNickName = targetNickName.trim().equals("") ? String.valueOf(targetUin) : targetNickName;
            cell = new UserNameCell(3);
            // targetUser is non-null here, since a non-empty name can only come from a real user.
            cell.setUin(targetUser.uin);
            cell.text = targetNickName;
            cell.setTextColor(nickNameColor);
        }
        return cell;
    }

}
