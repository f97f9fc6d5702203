/*
 * Drives an in-album photo search panel: it binds the panel's views, asks AlbumManager for search
 * results, turns the album's cached search-box data into a sectioned list for
 * CommonPhotoSearchBoxView, and launches a result screen for the chosen filters. Control usually
 * starts at setSearchBoxVisible or showSearchBox, which call requestSearch with type 3.
 * SearchRequestCallback then stores the refreshed album through setAlbumData and calls
 * updateSearchBoxView, which rebuilds the model with buildSearchBoxData. The selection collections
 * are shared with the listener classes and are read during each rebuild, so checked entries and
 * expanded sections survive a refresh. A failed reply or an empty model tears the panel down and
 * calls resetState, so the next showing searches again.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.tencent.mobileqq.statistics.StatisticCollector;
import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import NS_MOBILE_PHOTO.PhotoSearchBoxItem;
import NS_MOBILE_PHOTO.PhotoSearchBoxItemElem;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.album.business.photolist.ui.CommonPhotoSearchBoxView;
import com.syteria.album.business.search.PhotoSearchBoxCacheData;
import com.syteria.album.business.search.PhotoSearchBoxItemCacheData;
import com.syteria.album.business.search.PhotoSearchBoxItemElemCacheData;
import com.syteria.album.business.search.SearchFilterComposition;
import com.syteria.album.data.AlbumCacheDataManager;
import com.syteria.album.data.model.AlbumCacheData;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.widget.ListView;

import common.config.service.QzoneConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.syteria.util.QZLog;

/**
 * Acts as the click listener for the four panel views and as the PhotoSearchHost that the bound
 * box view and the list controller call back into.
 */
public class AlbumPhotoSearchBoxView implements View.OnClickListener, PhotoSearchHost {
    private static final int MAX_ELEMS_CASE1 = 20;
    private static final int MAX_ELEMS_CASE2 = 21;
    public static final String TAG = "AlbumPhotoSearchBox";
    Activity activity;
    private View cancelButton;
    /**
     * album is the data currently rendered; albumFromManager is fetched from AlbumCacheDataManager
     * only after a successful type-3 search, and it is what reloadSearch restores from.
     */
    private AlbumCacheData album;
    private AlbumCacheData albumFromManager;
    private LinearLayout searchBoxLayout;
    CommonPhotoSearchBoxView searchBoxView;
    SectionedListModel searchBoxData;
    private TextView searchButton;
    RelativeLayout searchResultLayout;
    TextView filterButton;
    /**
     * Set true only after a successful type-3 search reply; while it is true, showSearchBox and
     * setSearchBoxVisible do not issue another initial search.
     */
    boolean hasSearched = false;
    // Order in which the selected filter types are passed on to the search
    private int[] typeOrder = {8, 16, 2, 1, 4};
    /**
     * Stamped just before each request; SearchRequestCallback subtracts it from the reply time to
     * report the search cost in milliseconds.
     */
    long lastSearchStartTime;
    /**
     * Sent with each request; it is cleared along with selectedTypes before a type-3 search, so
     * the initial search carries no filters.
     */
    HashMap selectedElems;
    /**
     * Maps a type key to the PhotoSearchBoxItem chosen for it; isElemSelected looks items up by an
     * element's type, and the filter button counts the elements across all values.
     */
    HashMap selectedItems;
    ArrayList selectedTypes;
    private BasePhotoModelController host;
    /**
     * Keys of sections the user expanded to show all entries; they are kept across rebuilds and
     * cleared only when clearSelection is passed true.
     */
    ArrayList selectedCategoryIds;
    ListController listController;

    /**
     * The selection collections are created here so that clearSelection, isElemSelected and
     * requestSearch normally find them non-null.
     */
    public AlbumPhotoSearchBoxView(BasePhotoModelController baseModelController, Activity activity) {
        this.host = baseModelController;
        this.activity = activity;
        this.selectedTypes = new ArrayList();
        this.selectedCategoryIds = new ArrayList();
        this.selectedElems = new HashMap();
        this.selectedItems = new HashMap();
        bindViews();
        initListController();
    }

    /**
     * The controller starts disabled. It is enabled only when the panel is torn down: in mode 14
     * after an empty model or a failed reply, and in mode 0 when requestSearch finds the host's
     * photo list non-empty.
     */
    private void initListController() {
        this.listController = new ListController(this, new EmptyListCallback(this));
        this.listController.setMode(14);
        this.listController.setEnabled(false);
    }

    /**
     * Every child view is looked up inside the panel layout, so if that layout is absent all of
     * them stay null and no click listener is attached.
     */
    public void bindViews() {
        this.searchBoxLayout = (LinearLayout) this.activity.findViewById(2131431943);
        if (this.searchBoxLayout != null) {
            this.cancelButton = this.searchBoxLayout.findViewById(2131431944);
            this.searchButton = (TextView) this.searchBoxLayout.findViewById(2131431946);
            this.filterButton = (TextView) this.searchBoxLayout.findViewById(2131431947);
            this.searchResultLayout = (RelativeLayout) this.searchBoxLayout.findViewById(2131431950);
            this.searchBoxView = (CommonPhotoSearchBoxView) this.searchBoxLayout.findViewById(2131431948);
        }
        bindClickListeners();
    }

    private void bindClickListeners() {
        if (this.cancelButton != null) {
            this.cancelButton.setOnClickListener(this);
        }
        if (this.searchButton != null) {
            this.searchButton.setOnClickListener(this);
        }
        if (this.filterButton != null) {
            this.filterButton.setOnClickListener(this);
        }
        if (this.searchResultLayout != null) {
            this.searchResultLayout.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id: cancel hides the panel, the search button reloads the box and
        // also collapses expanded sections, and the filter button opens the result screen. A click
        // on the result layout matches no case and does nothing.
        switch (view.getId()) {
            case 2131431944:
                setSearchBoxVisible(false);
                break;
            case 2131431946:
                reloadSearch(true);
                StatReporter.getInstance().report(94, 2, "", true, new String[]{""});
                break;
            case 2131431947:
                openSearchResult();
                // Reports the total number of selected elements across all chosen items; for
                // example, items holding 3 and 2 elements report "5".
                int count = 0;
                if (this.selectedItems != null) {
                    for (Integer key : (Set<Integer>) this.selectedItems.keySet()) {
                        PhotoSearchBoxItem photoSearchBoxItem = (PhotoSearchBoxItem) this.selectedItems.get(key);
                        if (photoSearchBoxItem != null && photoSearchBoxItem.elems != null) {
                            count += photoSearchBoxItem.elems.size();
                        }
                    }
                }
                StatReporter.getInstance().report(94, 3, "", true, new String[]{"" + count});
                break;
        }
    }

    private void openSearchResult() {
        // Nothing is launched unless at least one type and one item are selected. The types are
        // reordered first, so the composition receives them in typeOrder sequence; a null intent
        // from the factory is ignored.
        if (this.selectedTypes != null && this.selectedTypes.size() > 0 && this.selectedItems != null && this.selectedItems.size() > 0) {
            ArrayList filterTypesInOrder = filterTypesInOrder(this.selectedTypes);
            SearchFilterComposition createdFromPhotoSearchBox = SearchFilterComposition.createdFromPhotoSearchBox(filterTypesInOrder, this.selectedItems);
            Intent intent = SearchIntentFactory.getInstance().createSearchIntent(this.activity, this.album, this.album.ownerUin, createdFromPhotoSearchBox);
            if (intent != null) {
                this.activity.startActivityForResult(intent, 30);
            }
        }
    }

    /**
     * Keeps only the types present in typeOrder, in that order and each at most once: a selection
     * of [1, 8, 4, 4] gives [8, 4, 1], and any type missing from typeOrder is dropped.
     */
    private ArrayList filterTypesInOrder(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        for (int type : this.typeOrder) {
            if (arrayList.contains(Integer.valueOf(type))) {
                arrayList2.add(Integer.valueOf(type));
            }
        }
        return arrayList2;
    }

    /**
     * Does nothing until albumFromManager has been filled by a successful type-3 reply. It then
     * re-renders that album with an empty selection, and z also collapses the expanded sections.
     */
    public void reloadSearch(boolean z) {
        if (this.albumFromManager != null) {
            setAlbumData(this.albumFromManager, false);
            clearSelection(z);
            updateSearchBoxView();
        }
    }

    /**
     * Category ids, which record the expanded sections, are kept when z is false; the filter
     * button's background is reset in every case.
     */
    private void clearSelection(boolean z) {
        if (this.selectedTypes != null) {
            this.selectedTypes.clear();
        }
        if (this.selectedElems != null) {
            this.selectedElems.clear();
        }
        if (z && this.selectedCategoryIds != null) {
            this.selectedCategoryIds.clear();
        }
        if (this.selectedItems != null) {
            this.selectedItems.clear();
        }
        if (this.filterButton != null) {
            this.filterButton.setBackgroundColor(this.activity.getResources().getColor(2131558768));
        }
    }

    /**
     * Clearing hasSearched makes the next showSearchBox issue a fresh type-3 search.
     */
    public void resetState() {
        clearSelection(true);
        this.hasSearched = false;
    }

    /**
     * Only the first showing in each search cycle requests data. The result layout is visible
     * while the request is pending, and SearchRequestCallback hides it again.
     */
    public void showSearchBox() {
        if (this.searchResultLayout != null && !this.hasSearched) {
            this.searchResultLayout.setVisibility(View.VISIBLE);
            requestSearch(3);
        }
    }

    /**
     * The values 0 and 8 are View.VISIBLE and View.GONE. The initial search is requested before
     * the layout itself is shown, and a statistic is reported each time the panel is shown.
     */
    public void setSearchBoxVisible(boolean visible) {
        if (visible && !this.hasSearched) {
            showSearchBox();
        }
        if (this.searchBoxLayout != null) {
            this.searchBoxLayout.setVisibility(visible ? 0 : 8);
            if (visible) {
                StatReporter.getInstance().report(94, 1, "", true, new String[]{""});
            }
        }
    }

    /**
     * Stores the album as the current one even when the answer is false. The box shows only if the
     * album's photoSearchStatus is 3 and the remote config switch reads 1, which is also its
     * default.
     */
    public boolean canShowSearchBox(AlbumCacheData albumCacheData) {
        setAlbumData(albumCacheData, false);
        return hasSearchBox(albumCacheData) && QzoneConfig.getInstance().getConfig("QZoneSetting", "AlbumPhotoSearchEntranceOpen", 1) == 1;
    }

    private boolean hasSearchBox(AlbumCacheData albumCacheData) {
        return albumCacheData != null && albumCacheData.photoSearchStatus == 3;
    }

    /**
     * A null album is ignored and leaves the previous one in place; with z true, the album is
     * fetched again from AlbumCacheDataManager by owner and album id into albumFromManager.
     */
    public void setAlbumData(AlbumCacheData albumCacheData, boolean z) {
        if (albumCacheData != null) {
            this.album = albumCacheData;
            if (z) {
                this.albumFromManager = AlbumCacheDataManager.getInstance().getAlbum(albumCacheData.ownerUin, albumCacheData.albumid);
            }
        }
    }

    /**
     * Builds the sections from the current album's cached search box. The types list and the items
     * map must both be non-empty and the same size; otherwise the result is null.
     */
    private SectionedListModel buildSearchBoxData() {
        if (this.album == null || this.album.photoSearchBox == null) {
            return null;
        }
        PhotoSearchBoxCacheData photoSearchBoxCacheData = this.album.photoSearchBox;
        ArrayList arrayList = photoSearchBoxCacheData.types;
        Map map = photoSearchBoxCacheData.items;
        if (arrayList != null && arrayList.size() > 0 && map != null && map.size() > 0 && arrayList.size() == map.size()) {
            ArrayList arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                int intValue = ((Integer) it.next()).intValue();
                PhotoSearchBoxItemCacheData photoSearchBoxItemCacheData = (PhotoSearchBoxItemCacheData) map.get(intValue);
                if (photoSearchBoxItemCacheData == null || photoSearchBoxItemCacheData.elems == null || photoSearchBoxItemCacheData.elems.size() <= 0) {
                    // This break leaves the whole while loop, not just the switch. The first type
                    // with no elements stops the build, and only sections made before it are kept;
                    // if it is the first type, the result is null.
                    break;
                }
                NarrowSection narrowSection;
                EntryData entryData;
                int size;
                // Types 1 and 2 are capped at 20 and 21 entries, types 4, 8 and 16 take every
                // element, and any other key adds no section.
                switch (intValue) {
                    case 1:
                        // Type 1 is the only wide section and uses the element's URL as its text;
                        // showingAll is restored from selectedCategoryIds.
                        WideSection wideSection = new WideSection(photoSearchBoxItemCacheData.desc, 1, false);
                        wideSection.showingAll = isTypeSelected(1);
                        size = photoSearchBoxItemCacheData.elems.size();
                        for (int i = 0; i < size && i < 20; i++) {
                            PhotoSearchBoxItemElemCacheData photoSearchBoxItemElemCacheData = (PhotoSearchBoxItemElemCacheData) photoSearchBoxItemCacheData.elems.get(i);
                            boolean isElemSelected = isElemSelected(photoSearchBoxItemElemCacheData);
                            entryData = new EntryData();
                            entryData.continues = false;
                            entryData.text = photoSearchBoxItemElemCacheData.url;
                            entryData.selected = isElemSelected;
                            entryData.position = photoSearchBoxItemElemCacheData.type;
                            entryData.hint = photoSearchBoxItemElemCacheData.categoryid;
                            entryData.detail = photoSearchBoxItemElemCacheData.desc;
                            entryData.extra = photoSearchBoxItemElemCacheData.url;
                            wideSection.addItem(entryData);
                        }
                        arrayList2.add(wideSection);
                        // The reported count is the full element count, not the capped number
                        // shown: 25 elements show 20 entries but report "25".
                        StatReporter.getInstance().report(94, 7, "1", true, new String[]{"" + photoSearchBoxItemCacheData.elems.size()});
                        break;
                    case 2:
                        narrowSection = new NarrowSection(photoSearchBoxItemCacheData.desc, 2, false);
                        narrowSection.showingAll = isTypeSelected(2);
                        size = photoSearchBoxItemCacheData.elems.size();
                        for (int i2 = 0; i2 < size && i2 < 21; i2++) {
                            PhotoSearchBoxItemElemCacheData photoSearchBoxItemElemCacheData2 = (PhotoSearchBoxItemElemCacheData) photoSearchBoxItemCacheData.elems.get(i2);
                            boolean isElemSelected2 = isElemSelected(photoSearchBoxItemElemCacheData2);
                            entryData = new EntryData();
                            entryData.continues = false;
                            entryData.text = photoSearchBoxItemElemCacheData2.desc;
                            entryData.key = photoSearchBoxItemElemCacheData2.desc;
                            entryData.selected = isElemSelected2;
                            entryData.position = photoSearchBoxItemElemCacheData2.type;
                            entryData.hint = photoSearchBoxItemElemCacheData2.categoryid;
                            entryData.detail = photoSearchBoxItemElemCacheData2.desc;
                            entryData.extra = photoSearchBoxItemElemCacheData2.url;
                            narrowSection.addItem(entryData);
                        }
                        arrayList2.add(narrowSection);
                        StatReporter.getInstance().report(94, 6, "1", true, new String[]{"" + photoSearchBoxItemCacheData.elems.size()});
                        break;
                    case 4:
                        // Type 4 sends no statistic, unlike the other four handled types.
                        narrowSection = new NarrowSection(photoSearchBoxItemCacheData.desc, 4, false);
                        narrowSection.showingAll = isTypeSelected(4);
                        Iterator it2 = photoSearchBoxItemCacheData.elems.iterator();
                        while (it2.hasNext()) {
                            PhotoSearchBoxItemElemCacheData photoSearchBoxItemElemCacheData3 = (PhotoSearchBoxItemElemCacheData) it2.next();
                            boolean isElemSelected3 = isElemSelected(photoSearchBoxItemElemCacheData3);
                            entryData = new EntryData();
                            entryData.continues = false;
                            entryData.text = photoSearchBoxItemElemCacheData3.desc;
                            entryData.key = photoSearchBoxItemElemCacheData3.desc;
                            entryData.selected = isElemSelected3;
                            entryData.position = photoSearchBoxItemElemCacheData3.type;
                            entryData.hint = photoSearchBoxItemElemCacheData3.categoryid;
                            entryData.detail = photoSearchBoxItemElemCacheData3.desc;
                            entryData.extra = photoSearchBoxItemElemCacheData3.url;
                            narrowSection.addItem(entryData);
                        }
                        arrayList2.add(narrowSection);
                        break;
                    case 8:
                        narrowSection = new NarrowSection(photoSearchBoxItemCacheData.desc, 8, false);
                        narrowSection.showingAll = isTypeSelected(8);
                        // Type 8 is linked to type 16, whose section names 8 as its parent.
                        narrowSection.linkedKey = 16;
                        // Type 8 opens expanded when it has exactly one element, when 8 is a
                        // selected type, or when the user expanded it earlier.
                        if (photoSearchBoxItemCacheData.elems.size() == 1 || (this.selectedTypes != null && this.selectedTypes.contains(Integer.valueOf(8))) || narrowSection.showingAll) {
                            narrowSection.expanded = true;
                        }
                        Iterator it3 = photoSearchBoxItemCacheData.elems.iterator();
                        while (it3.hasNext()) {
                            PhotoSearchBoxItemElemCacheData photoSearchBoxItemElemCacheData4 = (PhotoSearchBoxItemElemCacheData) it3.next();
                            boolean isElemSelected4 = isElemSelected(photoSearchBoxItemElemCacheData4);
                            entryData = new EntryData();
                            entryData.continues = false;
                            entryData.text = photoSearchBoxItemElemCacheData4.desc;
                            entryData.key = null;
                            entryData.selected = isElemSelected4;
                            entryData.position = photoSearchBoxItemElemCacheData4.type;
                            entryData.hint = photoSearchBoxItemElemCacheData4.categoryid;
                            entryData.detail = photoSearchBoxItemElemCacheData4.desc;
                            entryData.extra = photoSearchBoxItemElemCacheData4.url;
                            narrowSection.addItem(entryData);
                        }
                        arrayList2.add(narrowSection);
                        StatReporter.getInstance().report(94, 4, "1", true, new String[]{"" + photoSearchBoxItemCacheData.elems.size()});
                        break;
                    case 16:
                        // Type 16 is built with the third constructor argument set to true, and
                        // every one of its entries is marked as continuing, unlike the other
                        // types.
                        narrowSection = new NarrowSection(photoSearchBoxItemCacheData.desc, 16, true);
                        narrowSection.parentKey = 8;
                        Iterator it4 = photoSearchBoxItemCacheData.elems.iterator();
                        while (it4.hasNext()) {
                            PhotoSearchBoxItemElemCacheData photoSearchBoxItemElemCacheData5 = (PhotoSearchBoxItemElemCacheData) it4.next();
                            boolean isElemSelected5 = isElemSelected(photoSearchBoxItemElemCacheData5);
                            entryData = new EntryData();
                            entryData.continues = true;
                            entryData.text = photoSearchBoxItemElemCacheData5.desc;
                            entryData.key = null;
                            entryData.selected = isElemSelected5;
                            entryData.position = photoSearchBoxItemElemCacheData5.type;
                            entryData.hint = photoSearchBoxItemElemCacheData5.categoryid;
                            entryData.detail = photoSearchBoxItemElemCacheData5.desc;
                            entryData.extra = photoSearchBoxItemElemCacheData5.url;
                            narrowSection.addItem(entryData);
                        }
                        arrayList2.add(narrowSection);
                        StatReporter.getInstance().report(94, 5, "1", true, new String[]{"" + photoSearchBoxItemCacheData.elems.size()});
                        break;
                    default:
                        break;
                }
            }
            // Unknown type keys can leave the list empty even after the size checks pass, so that
            // case also yields null.
            if (arrayList2.size() <= 0) {
                return null;
            }
            SectionedListModel sectionedListModel = new SectionedListModel();
            sectionedListModel.setSections(arrayList2);
            return sectionedListModel;
        }
        return null;
    }

    /**
     * Reports whether the section for key i was expanded by the user, as recorded by
     * ElemToggleClickListener.
     */
    private boolean isTypeSelected(int i) {
        return this.selectedCategoryIds != null && this.selectedCategoryIds.size() > 0 && this.selectedCategoryIds.contains(Integer.valueOf(i));
    }

    /**
     * An element counts as selected when the item stored under its type holds an element with the
     * same type and an equal categoryid; a missing item gives false.
     */
    private boolean isElemSelected(PhotoSearchBoxItemElemCacheData photoSearchBoxItemElemCacheData) {
        boolean z = false;
        if (this.selectedItems != null) {
            PhotoSearchBoxItem photoSearchBoxItem = (PhotoSearchBoxItem) this.selectedItems.get(photoSearchBoxItemElemCacheData.type);
            if (photoSearchBoxItem != null) {
                Iterator it = photoSearchBoxItem.elems.iterator();
                while (it.hasNext()) {
                    PhotoSearchBoxItemElem photoSearchBoxItemElem = (PhotoSearchBoxItemElem) it.next();
                    if (photoSearchBoxItemElem.type == photoSearchBoxItemElemCacheData.type && photoSearchBoxItemElem.categoryid.equals(photoSearchBoxItemElemCacheData.categoryid)) {
                        z = true;
                        break;
                    }
                }
                return z;
            }
        }
        return false;
    }

    /**
     * Reports GONE when the panel layout was not found.
     */
    public int getSearchBoxVisibility() {
        return this.searchBoxLayout != null ? this.searchBoxLayout.getVisibility() : 8;
    }

    /**
     * A null model tears the panel down and resets state; otherwise the model is bound to the box
     * view and the view is made visible.
     */
    public void updateSearchBoxView() {
        this.searchBoxData = buildSearchBoxData();
        if (this.searchBoxData == null) {
            if (this.searchBoxView != null) {
                this.searchBoxView.bind(null, this);
                this.searchBoxView.setVisibility(View.GONE);
            }
            if (this.listController != null) {
                this.listController.setMode(14);
                this.listController.setEnabled(true);
            }
            if (this.searchResultLayout != null) {
                this.searchResultLayout.setVisibility(View.GONE);
            }
            resetState();
        } else if (this.searchBoxView != null) {
            this.searchBoxView.bind(this.searchBoxData, this);
            if (this.searchBoxView.getVisibility() != View.VISIBLE) {
                this.searchBoxView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Constant answer for the host interface: this panel never asks for an empty view.
     */
    @Override
    public boolean shouldShowEmptyView() {
        return false;
    }

    @Override
    public View getSearchBoxLayout() {
        return this.searchBoxLayout;
    }

    @Override
    public Activity getActivity() {
        return this.activity;
    }

    @Override
    public boolean isHostPhotoListEmpty() {
        return this.host.isPhotoListEmpty();
    }

    /**
     * Also constant: the box is never reported as hidden.
     */
    @Override
    public boolean isSearchBoxHidden() {
        return false;
    }

    @Override
    public ListView getListView() {
        return this.searchBoxView == null ? null : this.searchBoxView.getListView();
    }

    /**
     * A request is made only when host or listController is null or the host's photo list is
     * empty. Otherwise the panel is hidden, the list controller is enabled in mode 0 and state is
     * reset.
     */
    final void requestSearch(int i) {
        if (this.host == null || this.listController == null || this.host.isPhotoListEmpty()) {
            // Type 1 needs at least one selected type and item. Type 3 sends cleared filters,
            // recreating the collections if they are null. Any other type returns without a
            // request.
            if (i == 1) {
                if (this.selectedTypes == null || this.selectedTypes.size() <= 0 || this.selectedItems == null || this.selectedItems.size() <= 0) {
                    return;
                }
            } else if (i != 3) {
                return;
            } else {
                if (this.selectedTypes == null) {
                    this.selectedTypes = new ArrayList();
                }
                if (this.selectedElems == null) {
                    this.selectedElems = new HashMap();
                }
                this.selectedTypes.clear();
                this.selectedElems.clear();
            }
            if (this.searchResultLayout != null) {
                this.searchResultLayout.setVisibility(View.VISIBLE);
            }
            this.lastSearchStartTime = System.currentTimeMillis();
            // The callback keeps the type so it can tell an initial type-3 reply from a filtered
            // one.
            AlbumManager.getInstance().requestPhotoSearch(this.album.ownerUin, this.album.albumid, i, this.selectedTypes, this.selectedElems, null, new SearchRequestCallback(this, i));
            return;
        }
        if (this.searchBoxView != null) {
            this.searchBoxView.bind(null, this);
            this.searchBoxView.setVisibility(View.GONE);
        }
        this.listController.setMode(0);
        this.listController.setEnabled(true);
        if (this.searchResultLayout != null) {
            this.searchResultLayout.setVisibility(View.GONE);
        }
        resetState();
    }

    public View.OnClickListener createTypeClickListener(int i, int i2, int i3, ListRow listRow) {
        return new TypeClickListener(this, i, i2, i3, listRow);
    }

    /**
     * i is the index of the section that the returned listener expands or collapses.
     */
    public View.OnClickListener createElemClickListener(int i) {
        return new ElemToggleClickListener(this, i);
    }

    /**
     * j is elapsed milliseconds; any exception while reporting is caught and logged, so the search
     * reply path keeps going.
     */
    void reportSearchCost(long j) {
        try {
            HashMap hashMap = new HashMap();
            hashMap.put("search_cost", "" + j);
            StatisticCollector.getInstance(BaseApplicationImpl.getContext()).reportEvent(BaseApplicationImpl.getApplication().getRuntime().getAccount(), "photoSearchControllerRequestCost",
                    true, 0L, 0L, hashMap, null);
        } catch (Exception e) {
            QZLog.d("AlbumPhotoSearchBox", "reportToBeacon failed ", e);
        }
    }
}
