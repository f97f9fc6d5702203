/*
 * A list adapter for the extra rows of a feed detail page: a banner, an operation bar, a praise
 * list and present info. The constructor turns its type argument into an ordered array of row
 * types with buildViewTypeList. getCount, getItemViewType and getView all index that array. Each
 * row reuses its view through a holder stored in the view's tag, or through its class for present
 * info. Each getView call pushes the current feedData or bannerUser into the row. The holder of
 * the operation row is kept so getFeedDetailOperation can return it.
 */
package com.syteria.module.feedcomponent.detail;

import com.syteria.adapter.feedcomponent.FeedResources;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.syteria.module.feedcomponent.ui.AreaConst;
import com.syteria.module.feedcomponent.ui.CanvasPresentInfoView;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.User;

import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.proxy.feedcomponent.ui.detail.AbsDetailExtraAdapter;

public class DetailExtraAdapter extends AbsDetailExtraAdapter {
    
    public static final String TAG = "ExtraAdapter";
    
    public static final int TYPE_BANNER = 0;// 导航条
    public static final int TYPE_OPERATION = 1;// 操作条
    public static final int TYPE_VISIT_AND_LIKE = 2;// 赞列表
    public static final int TYPE_PRESENT_INFO = 3;// 礼物信息
    
    /**
     * Stays null when the constructor type has no mapping. The adapter then reports no rows and
     * only one view type.
     */
    protected int[] types = null;
    protected Context context;
    User bannerUser;
    BusinessFeedData feedData;
    boolean visiable = true;
    boolean needBackground;
    long uin;
    OnFeedElementClickListener onFeedElementClickListener;
    private FeedDetailOperation feedDetailOperation;
    
    /**
     * @param context
     * @param type
     * @param uin 空间的uin
     * @param onFeedElementClickListener
     */
    public DetailExtraAdapter(Context context, int type, long uin, OnFeedElementClickListener onFeedElementClickListener) {
        this.context = context;
        this.uin = uin;
        this.onFeedElementClickListener = onFeedElementClickListener;
        // The row layout is fixed by the constructor argument. For example, type 3 gives a banner
        // followed by the praise list.
        types = buildViewTypeList(type);
    }
    
    @Override
    public void setHeaderVisible(boolean visiable) {
        this.visiable = visiable;
        // Only this setter calls notifyDataSetChanged. The bindFeedData and setData calls do not, so callers must
        // refresh after new data.
        this.notifyDataSetChanged();
    }
    
    @Override
    public void bindFeedData(BusinessFeedData feedData) {
        this.feedData = feedData;
    }
    
    public void setData(BusinessFeedData data, User bannerUser) {
        this.bannerUser = bannerUser;
        bindFeedData(data);
    }
    
    @Override
    public void setFooterVisible(boolean needBackground) {
        // Stores the flag that getView reads to paint each row's background. It does not refresh
        // rows already on screen.
        this.needBackground = needBackground;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        
        // A position with no entry in the type array gets a blank placeholder. A recycled view
        // passed in is returned unchanged.
        if (types == null || position >= types.length) {
            if (convertView == null) {
                convertView = getEmptyView();
            }
        } else {
            int type = getItemViewType(position);
            switch (type) {
                case TYPE_BANNER:
                    convertView = getBannerView(convertView);
                    break;
                case TYPE_OPERATION:
                    convertView = getOperationView(convertView);
                    break;
                case TYPE_PRESENT_INFO:
                    convertView = getPresentInfoView(convertView);
                    break;
                case TYPE_VISIT_AND_LIKE:
                    convertView = getPraiseListView(convertView);
                    break;
                default:
                    break;
            }
            // The background is applied after the row is built, so recycled rows get it too. A
            // false flag does not clear a color that was set earlier.
            if (needBackground) {
                convertView.setBackgroundColor(FeedResources.getResourceIntB(20));
            }
        }
        return convertView;
    }
    
    /**
     * 赠礼 海报
     * @param convertView
     */
    View getPresentInfoView(View convertView) {
        CanvasPresentInfoView view;
        // Present info rows are recognised by the class of the view itself. The other rows are
        // recognised by the holder in the view's tag.
        if (convertView instanceof CanvasPresentInfoView) {
            // 类型是对的
            view = (CanvasPresentInfoView) convertView;
        } else {
            view = new CanvasPresentInfoView(context, null);
        }
        
        view.setOnFeedElementClickListener(onFeedElementClickListener);
        view.setFeedData(feedData);
        view.setPadding(AreaConst.dp10, 0, AreaConst.dp10, 0);
        return view;
    }
    
    /**
     * 头部View
     * @param convertView
     */
    View getBannerView(View convertView) {
        FeedDetailLinkBanner view = null;
        // A new holder is created when there is no view or its tag is not a banner holder. Its
        // root view is then tagged with the holder so a later getView can reuse it.
        if (convertView == null || !(convertView.getTag() instanceof FeedDetailLinkBanner)) {
            view = new FeedDetailLinkBanner(context, onFeedElementClickListener);
            convertView = view.getView();
            convertView.setTag(view);
        } else {
            view = (FeedDetailLinkBanner) convertView.getTag();
        }
        if (view != null) {
            view.setUser(bannerUser);
        }
        
        return convertView;
    }
    
    View getOperationView(View convertView) {
        FeedDetailOperation view = null;
        if (convertView == null || !(convertView.getTag() instanceof FeedDetailOperation)) {
            view = new FeedDetailOperation(context, onFeedElementClickListener);
            convertView = view.getView();
            convertView.setTag(view);
        } else {
            view = (FeedDetailOperation) convertView.getTag();
        }
        
        if (view != null) {
            view.setData(feedData);
        }
        // Records the holder of the operation row bound most recently. It stays null until that
        // row is first drawn.
        this.feedDetailOperation=view;
        return convertView;
    }
    
    public FeedDetailOperation getFeedDetailOperation(){
        return this.feedDetailOperation;
    }
    
    View getPraiseListView(View convertView) {
        FeedDetailPraiseListView view = null;
        // 得到赞ListView
        if (convertView == null || !(convertView.getTag() instanceof FeedDetailPraiseListView)) {
            view = new FeedDetailPraiseListView(context, onFeedElementClickListener);
            convertView = view.getView();
            convertView.setTag(view);
        } else {
            view = (FeedDetailPraiseListView) convertView.getTag();
        }
        
        if (view != null) {
            view.setData(feedData);
        }
        return convertView;
    }
    
    /**
     * 获取空白View
     */
    View getEmptyView() {
        View emptyView = new View(context);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT,
                AbsListView.LayoutParams.WRAP_CONTENT);
        emptyView.setLayoutParams(params);
        return emptyView;
    }
    
    @Override
    public int getItemViewType(int position) {
        // An out-of-range position, or a null type array, falls back to TYPE_BANNER.
        return types != null && types.length > position ? types[position] : TYPE_BANNER;
    }
    
    @Override
    public int getViewTypeCount() {
        // Four types are declared, numbered 0 to 3, and getItemViewType can return any of them, so
        // the count must cover all four.
        return types != null ? TYPE_PRESENT_INFO + 1 : 1;
    }
    
    @Override
    public int getCount() {
        // A hidden adapter shows no rows but keeps its row list, so setHeaderVisible(true) brings them
        // back.
        return visiable && types != null ? types.length : 0;
    }
    
    @Override
    public Object getItem(int position) {
        return null;
    }
    
    @Override
    public long getItemId(int position) {
        return 0;
    }
    
    public int[] buildViewTypeList(int type) {
        int[] types = null;
        switch (type) {
            // Type 5 places present info between the operation bar and the praise list. Types 2
            // and 4 give the same two rows. Any other value yields null.
            case 5:
                types = new int[] { TYPE_OPERATION, TYPE_PRESENT_INFO, TYPE_VISIT_AND_LIKE };
                break;
            
            case 2:
                types = new int[] { TYPE_OPERATION, TYPE_VISIT_AND_LIKE };
                break;
            case 4:
                types = new int[] { TYPE_OPERATION, TYPE_VISIT_AND_LIKE };
                break;
            case 0:
                types = new int[] { TYPE_BANNER, TYPE_OPERATION, TYPE_VISIT_AND_LIKE };
                break;
            case 3:
                types = new int[] { TYPE_BANNER, TYPE_VISIT_AND_LIKE };
                break;
        }
        return types;
    }
}
