/*
 * Adapter for a grid with three kinds of rows: month headers, video cells and a single footer that
 * shows the load state. rebuildSections walks the shared data list in order and records a header
 * at each adapter position where the year or month changes. Every other position maps back to a
 * data index by subtracting the headers that come before it. The item count is data plus headers
 * plus one, with the footer always last, and a registered observer rebuilds the headers on each
 * full change notice.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.commoncode.module.verticalvideolayer.QzoneVerticalVideoItemData;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videostory.aggregate.VideoStoryAggregateFragment;
import com.syteria.commoncode.module.videostory.model.VideoStoryShareDataSource;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VideoStoryAggregateAdapter extends RecyclerView.Adapter
{
    static final private String TAG = "VideoStoryAggregateAdapter";
    private Context context;
    private VideoStoryAggregateFragment fragment;
    /**
     * This field is package-visible so that ContentClickListener can read it at click time.
     */
    VideoStoryItemClickListener vrecItemClickListener;
    /**
     * A raw map from adapter position (a boxed Integer) to VideoStorySection, kept in insertion
     * order, which rebuildSections fills in ascending position order.
     */
    private LinkedHashMap sectionMap = new LinkedHashMap<>();
    /**
     * Null until a footer is bound for the first time.
     */
    private VideoStoryBottomHolder bottomHolder;

    /**
     * Applied to each bottom holder when it is bound; setLoadState changes it.
     */
    private int loadState = 2;

    public final static int TYPE_SECTION = 1;
    public final static int TYPE_CONTENT = 2;
    public final static int TYPE_BOTTOM = 3;
    /**
     * These values become the tag on each bound row's itemView: sectionTag for a header that opens
     * a year, and contentTag for other headers, cells and the footer.
     */
    public static int sectionTag = 1;
    public static int contentTag = 2;

    private volatile VideoStoryShareDataSource dataSource;//共享，线程同步

    public VideoStoryAggregateAdapter(Context context)
    {
        this.context = context;
        // dataObserver is set by a field initializer, so it already exists when the constructor
        // body runs.
        registerAdapterDataObserver(dataObserver);
    }

    public void setFragment(VideoStoryAggregateFragment fragment)
    {
        this.fragment = fragment;
    }

    public void setItemClickListener(VideoStoryItemClickListener listener)
    {
        this.vrecItemClickListener = listener;
    }

    public void setDataSource(VideoStoryShareDataSource dataSource)
    {
        this.dataSource = dataSource;
    }

    public void releaseFragment()
    {
        // Binding checks fragment for null, so headers bound after release skip the status text.
        fragment = null;
    }


    /**
     *创建viewHolder
     * TYPE_SECTION: 分组信息栏，显示所属年、月。
     * TYPE_CONTENT: 视频数据Item，用VideoStoryContentHolder封装。
     * TYPE_BOTTOM：底部更多，显示加载状态文字
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder holder = null;
        switch (viewType)
        {
            case TYPE_SECTION:
                View monthView = LayoutInflater.from(parent.getContext()).inflate(2130904595, parent, false);
                holder = new MonthViewHolder(monthView);
                break;
            case TYPE_CONTENT:
                View contentView = LayoutInflater.from(parent.getContext()).inflate(2130904591, parent, false);
                holder = new VideoStoryContentHolder(contentView);
                break;
            case TYPE_BOTTOM:
                View bottomView = LayoutInflater.from(parent.getContext()).inflate(2130904594, parent, false);
                holder = new VideoStoryBottomHolder(bottomView);
                break;
        }
        return holder;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView)
    {
        super.onDetachedFromRecyclerView(recyclerView);
        // Undoes the registration made in the constructor, so after detaching, full change notices
        // no longer rebuild the sections.
        unregisterAdapterDataObserver(dataObserver);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos)
    {
        if (holder.getItemViewType() == TYPE_SECTION)
        {
            QZLog.d(TAG, 1, "VIEW_TYPE_SECTION pos:" + pos);
            // 处理分组信息栏
            MonthViewHolder monthHolder = (MonthViewHolder) holder;
            VideoStorySection section = (VideoStorySection) sectionMap.get(pos);

            // The first-in-group flag is passed to setYear with the year, and it also decides the
            // row tag below.
            boolean groupFirst = section.isFirstInGroup();
            monthHolder.setYear(groupFirst, section.getYear());
            monthHolder.setMonth(section.getMonth());
            if(groupFirst)
            {
                // Only the header at position 0, and only while a fragment is set, makes the
                // fragment's status text visible.
                if(pos == 0 && fragment!= null)
                {
                    fragment.getStatusText().setVisibility(View.VISIBLE);
                }
                monthHolder.itemView.setTag(sectionTag);
            }
            else
            {
                monthHolder.itemView.setTag(contentTag);
            }
            monthHolder.itemView.setContentDescription("" + section.getYear());


        } else if (holder.getItemViewType() == TYPE_CONTENT)
        {
            QZLog.d(TAG, 1, "VIEW_TYPE_CONTENT pos:" + pos);

            // 处理视频内容条目
            int dataIndex = getDataIndex(pos);
            // If the list is gone or shorter than the positions imply, binding is skipped and the
            // holder keeps its old content.
            if (getDataList() == null || dataIndex >= getDataList().size())
            {//防止crash，并且数据更新有错误
                return;
            }
            final QzoneVerticalVideoItemData itemData = (QzoneVerticalVideoItemData) (getDataList().get(dataIndex));
            VideoStoryContentHolder contentHolder = (VideoStoryContentHolder) holder;

            VerticalVideoItemDate dataInfo = itemData.getDataInfo();
            contentHolder.bind(itemData);
            contentHolder.itemView.setTag(contentTag);
            if (dataInfo != null)
            {
                contentHolder.itemView.setContentDescription("" + dataInfo.getYear());
            }


            // Each bind creates a new listener that captures the data index, not the adapter
            // position, for the item callback.
            contentHolder.setOnItemClickListener(new ContentClickListener(this, dataIndex, itemData));

        } else if(holder.getItemViewType() == TYPE_BOTTOM)
        {
            QZLog.d(TAG, 1, "VIEW_TYPE_BOTTOM pos:" + pos);

            VideoStoryBottomHolder bootHolder = (VideoStoryBottomHolder)holder;
            bootHolder.itemView.setTag(contentTag);
            // The stored state goes to every bottom holder bound; setLoadState updates the holder
            // bound last.
            bootHolder.setLoadState(loadState);

            bottomHolder = bootHolder;
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        int type;
        // Headers are checked first, so position 0 is a header whenever one exists. The last
        // position is the footer and every other position is a cell, so an empty list leaves only
        // the footer.
        if (sectionMap.keySet().contains(position))
        {
            type = TYPE_SECTION;
        } else if(position == getItemCount() -1)
        {
            type = TYPE_BOTTOM;
        }
        else
        {
            type = TYPE_CONTENT;
        }
        return type;
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer)
    {
        super.registerAdapterDataObserver(observer);
    }

    /**
     * item width relative to span
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);

        // Only a GridLayoutManager gets the span lookup that widens headers and the footer, and
        // any other manager is left unchanged.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if(manager instanceof GridLayoutManager)
        {
            ((GridLayoutManager)manager).setSpanSizeLookup(new ViewTypeSpanSizeLookup(this));
        }
    }


    @Override
    public int getItemCount()
    {
        // A null list gives 0 rows and no footer, while an empty list gives 1 row, the footer
        // alone.
        return getDataList() == null ? 0 : getDataList().size() + sectionMap.size() + 1;//最后一个位置底部显示加载
    }

    public void appendData(List dataList)
    {
        if(dataList == null)
        {
            return ;
        }
        ArrayList<QzoneVerticalVideoItemData> temp = getDataList();
        if(temp == null)
        {
            return ;
        }
        ArrayList<QzoneVerticalVideoItemData> dataSource = new ArrayList<>();
        for (Object data : dataList)
        {
            QzoneVerticalVideoItemData itemData = new QzoneVerticalVideoItemData();
            // Each element must be a VideoRecommendInfo, and any other type throws a
            // ClassCastException here.
            itemData.mVideoRecommendInfo = (VideoRecommendInfo)data;
            dataSource.add(itemData);
        }
        // New items go at the end. Sections are rebuilt before the change notice, and the notice
        // then reaches rebuildSections a second time through dataObserver.
        getDataList().addAll(dataSource);
        rebuildSections();
        // notify data set changed
        notifyDataSetChanged();
    }

    private ArrayList getDataList()
    {
        return dataSource==null?null:dataSource.getDataSoure();
    }



    final RecyclerView.AdapterDataObserver dataObserver = new SectionRebuildObserver(this);

    public void rebuildSections()
    {

        if(getDataList()  == null)
        {
            return ;
        }

        final int size = getDataList().size();
        if (size == 0)
        {
            sectionMap.clear();
            return;
        }

        // A value of -1 in both marks that no month has been seen yet.
        int lastYear = -1;
        int lastMonth = -1;
        int currMonthItemCount = 0;
        int incrementPos = 0;//sectionView的增量位置，总数为sectionCount
        int dataPos = 0;
        // True when the next header to be created starts a new year and must be marked first in
        // group.
        boolean consecutive = true;

        sectionMap.clear();

        for (int i = 0; i < size; ++i)
        {
            final QzoneVerticalVideoItemData item = (QzoneVerticalVideoItemData) (getDataList().get(i));
            VerticalVideoItemDate date = item.getDataInfo();
            // An item without a date adds no header and is not counted in any month, but it still
            // takes a data index. If no item has a date, one header with year -1, month -1 and
            // count 0 is still placed at 0.
            if (date == null)
            {
                QZLog.e(TAG, 1, "updateSection failed,has no time info");
                continue;
            }
            final int currYear = date.getYear();
            final int currMonth = date.getMonth();
            if (currYear == lastYear && currMonth == lastMonth)
            {
                // 只累加数量
                currMonthItemCount++;
            }
            else
            {
                // 不同的年和月，需要生成一个section节，并重置
                if (lastYear == -1 && lastMonth == -1)
                {//第一个section
                    dataPos = 0;
                }
                else
                {
                    // A month ends when the date changes. Its header goes at the month's first
                    // data index plus the number of headers already placed, so each header lands
                    // just before its own items.
                    VideoStorySection monthSection = new VideoStorySection(this, lastYear, lastMonth, currMonthItemCount);
                    if (consecutive)
                    {
                        monthSection.markFirstInGroup();
                        consecutive = false;
                    }

                    // A year change makes the next header created, the new year's first month,
                    // first in group.
                    if(currYear != lastYear)
                    {
                        consecutive = true;
                    }
                    sectionMap.put((dataPos + incrementPos++), monthSection);
                    dataPos = i;
                }
                lastYear = currYear;
                lastMonth = currMonth;
                currMonthItemCount = 1;
            }
        }


        // lastly , need manually set the last monthSection
        VideoStorySection monthSection = new VideoStorySection(this, lastYear, lastMonth, currMonthItemCount);
        // Worked example: dates 2020/5, 2020/5, 2020/4 and 2019/12 give headers at 0 (2020/5,
        // first), 3 (2020/4) and 5 (2019/12, first), cells at 1, 2, 4 and 6, and the footer at 7.
        if (consecutive)
        {
            monthSection.markFirstInGroup();
        }
        // The loop only creates a header when the next month begins, so the final month has to be
        // closed here.
        sectionMap.put((dataPos + incrementPos), monthSection);

        QZLog.d(TAG, 1, "update sections finished!");
    }

    public int getDataIndex(int pos)
    {
        // Counts the headers at positions before pos, which turns a cell position into its data
        // index. The loop runs over all headers on every call.
        int section = 0;
        for (Map.Entry entry : (Set<Map.Entry>) sectionMap.entrySet())
        {
            if ((Integer) entry.getKey() < pos)
            {
                section++;
            }
        }
        return pos - section;
    }

    public void setLoadState(int state)
    {
        loadState = state;
        if (bottomHolder != null)
        {
            bottomHolder.setLoadState(state);
        }
    }

    public int getLoadState()
    {
        return loadState;
    }
}
