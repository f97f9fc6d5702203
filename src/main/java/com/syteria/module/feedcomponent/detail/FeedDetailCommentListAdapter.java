package com.syteria.module.feedcomponent.detail;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.proxy.feedcomponent.ui.detail.AbsFeedDetailCommentAdapter;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

/**
 * The comments of the detail page's feed, one FeedDetailComment row each (avatar, name, text,
 * pictures and replies); the row's taps go to the page's listener.
 */
public class FeedDetailCommentListAdapter extends AbsFeedDetailCommentAdapter {
    final Context context;
    final ViewGroup menuContainer;
    final OnFeedElementClickListener clickListener;
    List comments = new ArrayList();
    boolean refreshing;
    boolean loading;
    boolean loadingMore;
    boolean empty;
    boolean hasMore;
    boolean showHeader;
    boolean showFooter;
    boolean editable;
    boolean selectable;

    public FeedDetailCommentListAdapter(Context context, ViewGroup menuContainer, OnFeedElementClickListener clickListener) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.context = context;
        this.menuContainer = menuContainer;
        this.clickListener = clickListener;
    }

    @Override
    public void setComments(List comments) {
        this.comments = comments == null ? new ArrayList() : new ArrayList(comments);
        notifyDataSetChanged();
    }

    @Override
    public List getComments() {
        return comments;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    @Override
    public void setEmpty(boolean empty) {
        this.empty = empty;
        notifyDataSetChanged();
    }

    /** The comment at position shows text (a comment just sent gets the server's text). */
    @Override
    public void updateComment(int position, boolean flag, String text, boolean secondFlag) {
        if (position >= 0 && position < comments.size() && comments.get(position) instanceof Comment) {
            ((Comment) comments.get(position)).comment = text;
            ((Comment) comments.get(position)).displayStr = null;
            notifyDataSetChanged();
        }
    }

    @Override
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    @Override
    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    @Override
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public int getCount() {
        return empty ? 0 : comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FeedDetailComment row = convertView != null && convertView.getTag() instanceof FeedDetailComment
                ? (FeedDetailComment) convertView.getTag() : null;
        if (row == null) {
            row = new FeedDetailComment(context, position, 0, clickListener, false);
            row.getView().setTag(row);
        }
        Comment comment = (Comment) comments.get(position);
        row.setCommentIndex(position);
        row.bindUser(comment.user);
        // time is in seconds, shown as the feed shows its own time ("5 minutes ago")
        row.setTimeText(comment.time > 0 ? DateUtils.getRelativeTimeSpanString(comment.time * 1000L).toString() : null);
        row.bindComment(comment);
        row.bindContent(comment);
        row.bindReplies(comment.replies, null, false);
        row.setGridData(comment.pictureItems, false);
        return row.getView();
    }
}
