/*
 * Runs the screen where a user picks an event tag for a post. The main list carries three headers
 * that stay hidden until data arrives: a card header, a gallery of horizontal tag cards, and a
 * history header over the history adapter. A second list shows search results, and
 * showSearchResults and showMainListView switch which list is visible. onCreate posts the tag load
 * and preload to a background handler thread, and their results reach onHandleMessage, which
 * updates cardTags, historyTags and the headers. Choosing a tag returns a PublishEventTag in the
 * result intent and records it in the history before the activity finishes.
 */
package com.syteria.event.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.syteria.common.activities.base.CustomListViewActivity;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.adapter.QzoneHorizontalEventTagCardAdapter;
import com.syteria.event.ui.adapter.QzoneSearchEventTagAdapter;
import com.syteria.event.ui.adapter.QzoneSelectHistoryEventTagAdapter;
import com.syteria.event.ui.model.PublishEventTag;
import com.syteria.event.ui.service.QZoneAddEventTagService;
import com.syteria.event.ui.widget.ExtendGallery;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;
import com.syteria.util.EmotcationUtils;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.component.app.common.ParcelableWrapper;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import mqq.app.MobileQQ;

import unnamed.EventTagClearClickListener;
import unnamed.EventTagCreateClickListener;
import unnamed.EventTagItemClickListener;
import unnamed.EventTagLoadRunnable;
import unnamed.EventTagPreloadRunnable;
import unnamed.EventTagRefreshListener;
import unnamed.EventTagRefreshStartRunnable;
import unnamed.EventTagScrollListener;
import unnamed.EventTagSearchTextWatcher;
import unnamed.EventTagSubmitClickListener;
import unnamed.ExtendEventTagItemClickListener;

public class QZoneAddEventTagActivity extends CustomListViewActivity
{
  private View cardHeaderView;
  /**
   * The card list currently shown. Whether it is non-empty decides if an arriving card list only
   * swaps data or also rebuilds header visibility.
   */
  private List cardTags;
  private ExtendGallery cardGallery;
  private QzoneHorizontalEventTagCardAdapter cardAdapter;
  private View galleryHeaderView;
  /**
   * Replaced wholesale by each history message; hasHistoryTags treats null and empty alike.
   */
  private LinkedList historyTags;
  private View historyHeaderView;
  private QzoneSelectHistoryEventTagAdapter historyAdapter;
  private InputMethodManager inputMethodManager;
  /**
   * The same list as the inherited listView, which initMainList points at it.
   */
  private QZonePullToRefreshListView mainListView;
  private EditText searchEditText;
  private QZonePullToRefreshListView searchListView;
  private QzoneSearchEventTagAdapter searchAdapter;
  private QZoneAddEventTagService tagService;

  public QZoneAddEventTagActivity()
  {
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  /**
   * The static methods below give the listener and runnable classes built with this activity
   * access to its private fields and methods. Three of them return the same rightTextView, and two
   * return the same listView.
   */
  public static View getHistoryHeaderView(QZoneAddEventTagActivity paramActivity)
  {
    return paramActivity.historyHeaderView;
  }

  public static EditText getSearchEditText(QZoneAddEventTagActivity paramActivity)
  {
    return paramActivity.searchEditText;
  }

  public static TextView getRightButton(QZoneAddEventTagActivity paramActivity)
  {
    return paramActivity.rightTextView;
  }

  public static QzoneSelectHistoryEventTagAdapter getHistoryAdapter(QZoneAddEventTagActivity paramActivity)
  {
    return paramActivity.historyAdapter;
  }

  public static QZoneAddEventTagService getTagService(QZoneAddEventTagActivity paramActivity)
  {
    return paramActivity.tagService;
  }

  public static QZonePullToRefreshListView getListView(QZoneAddEventTagActivity paramActivity)
  {
    return paramActivity.listView;
  }

  /**
   * Only stores the list and returns it; adapters and header visibility are not updated.
   */
  public static LinkedList setHistoryTags(QZoneAddEventTagActivity paramActivity, LinkedList paramHistoryTags)
  {
    paramActivity.historyTags = paramHistoryTags;
    return paramHistoryTags;
  }

  public static List getCardTags(QZoneAddEventTagActivity paramActivity)
  {
    return paramActivity.cardTags;
  }

  public static void accessShowMainListView(QZoneAddEventTagActivity paramActivity)
  {
    paramActivity.showMainListView();
  }

  public static void accessShowSearchResults(QZoneAddEventTagActivity paramActivity, List paramList)
  {
    paramActivity.showSearchResults(paramList);
  }

  public static void accessHandleIds(QZoneAddEventTagActivity paramActivity, long[] paramIds)
  {
    paramActivity.handleIds(paramIds);
  }

  public static boolean accessHasCardTags(QZoneAddEventTagActivity paramActivity)
  {
    return paramActivity.hasCardTags();
  }

  public static boolean accessIsValidTagTitle(QZoneAddEventTagActivity paramActivity, String paramString)
  {
    return paramActivity.isValidTagTitle(paramString);
  }

  public static TextView getRightButtonView(QZoneAddEventTagActivity paramActivity)
  {
    return paramActivity.rightTextView;
  }

  public static QZonePullToRefreshListView getRefreshListView(QZoneAddEventTagActivity paramActivity)
  {
    return paramActivity.listView;
  }

  public static TextView getRightTextView(QZoneAddEventTagActivity paramActivity)
  {
    return paramActivity.rightTextView;
  }

  @Override
  public boolean IIsWrapContent()
  {
    return false;
  }

  /**
   * Does nothing before listView is set. Each update path hides all three headers first and then
   * shows only those that have data.
   */
  private void hideHeaders()
  {
    if (null == this.listView)
      return;
    if (null != this.cardHeaderView)
      this.cardHeaderView.setVisibility(View.GONE);
    if (null != this.galleryHeaderView)
      this.galleryHeaderView.setVisibility(View.GONE);
    if (null != this.historyHeaderView)
      this.historyHeaderView.setVisibility(View.GONE);
  }

  /**
   * searchAdapter must already exist, which initSearchList ensures during onCreate.
   */
  private void showSearchResults(List paramList)
  {
    if (this.searchListView != null)
      this.searchListView.setVisibility(View.VISIBLE);
    if (this.mainListView != null)
      this.mainListView.setVisibility(View.GONE);
    this.searchAdapter.setItems(paramList);
    this.searchAdapter.notifyDataSetChanged();
  }

  private void showMainListView()
  {
    if (this.searchListView != null)
      this.searchListView.setVisibility(View.GONE);
    if (this.mainListView != null)
      this.mainListView.setVisibility(View.VISIBLE);
  }

  private void initTitleBar()
  {
    // The done button is shown but starts disabled.
    if (this.rightTextView != null)
    {
      this.rightTextView.setVisibility(View.VISIBLE);
      this.rightTextView.setText("完成");
      this.rightTextView.setEnabled(false);
      this.rightTextView.setOnClickListener(new EventTagSubmitClickListener(this));
    }
    if (this.leftTextView != null)
    {
      this.leftTextView.setText("返回");
      this.leftTextView.setOnClickListener(new EventTagCreateClickListener(this));
    }
    setTitle("添加标签");
  }

  private void initViews()
  {
    initTitleBar();
    // The root container can take focus in touch mode, which gives focus a view to move to when
    // dispatchTouchEvent clears it from the search box.
    findViewById(2131370899).setFocusableInTouchMode(true);
    findViewById(2131370899).setFocusable(true);
    this.searchEditText = ((EditText)findViewById(2131370900));
    this.searchEditText.addTextChangedListener(new EventTagSearchTextWatcher(this));
    initSearchViews();
  }

  private void initSearchViews()
  {
    initMainList();
    initSearchList();
  }

  private void initMainList()
  {
    this.mainListView = ((QZonePullToRefreshListView)findViewById(2131370902));
    this.mainListView.setVisibility(View.VISIBLE);
    // listView aliases mainListView, so the pull-down, scroll and refresh settings, and the
    // accessors that return listView, all act on the main list.
    this.listView = this.mainListView;
    this.listView.setSupportPullDown(false);
    this.listView.setOnScrollListener(new EventTagScrollListener(this));
    this.listView.setOnRefreshListener(new EventTagRefreshListener(this));
    // All three headers are added before setAdapter at the end, because a ListView on older
    // Android versions rejects addHeaderView once an adapter is set.
    this.cardHeaderView = LayoutInflater.from(this).inflate(2130970812, null);
    this.listView.addHeaderView(this.cardHeaderView);
    this.cardHeaderView.setVisibility(View.GONE);
    this.galleryHeaderView = LayoutInflater.from(this).inflate(2130970623, null);
    this.cardGallery = ((ExtendGallery)this.galleryHeaderView.findViewById(2131371184));
    this.cardAdapter = new QzoneHorizontalEventTagCardAdapter(this);
    this.cardGallery.setAdapter(this.cardAdapter);
    this.cardGallery.setGalleryMode(2);
    this.cardGallery.setOverScrollRatio(0.0F);
    this.cardGallery.setUnselectedAlpha(1.0F);
    // The 7 dp gap is converted to pixels for the gallery spacing.
    this.cardGallery.setSpacing(FeedUIHelper.dpToPx(7.0F));
    this.cardGallery.setOnItemClickListener(new ExtendEventTagItemClickListener(this));
    this.listView.addHeaderView(this.galleryHeaderView);
    this.galleryHeaderView.setVisibility(View.GONE);
    this.historyHeaderView = LayoutInflater.from(this).inflate(2130970811, null);
    ((TextView)this.historyHeaderView.findViewById(2131372115)).setOnClickListener(new EventTagClearClickListener(this));
    this.listView.addHeaderView(this.historyHeaderView);
    this.historyHeaderView.setVisibility(View.GONE);
    this.historyAdapter = new QzoneSelectHistoryEventTagAdapter(this);
    this.mainListView.setAdapter(this.historyAdapter);
  }

  private void initSearchList()
  {
    this.searchListView = ((QZonePullToRefreshListView)findViewById(2131370903));
    // The search list starts hidden behind the main list.
    this.searchListView.setVisibility(View.GONE);
    this.searchAdapter = new QzoneSearchEventTagAdapter(this);
    this.searchListView.setAdapter(this.searchAdapter);
    this.searchListView.setOnItemClickListener(new EventTagItemClickListener(this));
    this.searchListView.setSupportPullDown(false);
  }

  private void initService()
  {
    this.tagService = QZoneAddEventTagService.getInstance();
  }

  /**
   * With paramBoolean true, builds the tag, stores it under "publish_event_tag_intent_key" and
   * adds it to the history before setting RESULT_OK. Otherwise the result code is 0, which is
   * RESULT_CANCELED. The activity finishes either way.
   */
  public void onEventTagSelected(boolean paramBoolean, String paramString1, String paramString2, int paramInt1, long paramLong1, long paramLong2, String paramString3, String paramString4, String paramString5)
  {
    if (paramBoolean)
    {
      PublishEventTag localPublishEventTag = new PublishEventTag();
      localPublishEventTag.title = paramString1;
      localPublishEventTag.desc = paramString2;
      localPublishEventTag.descTruncateNum = paramInt1;
      // protocol joins the two longs and the third string with underscores; for example, 12, 34
      // and "x" give "12_34_x".
      localPublishEventTag.protocol = (String.valueOf(paramLong1) + "_" + String.valueOf(paramLong2) + "_" + paramString3);
      localPublishEventTag.picUrl = paramString4;
      localPublishEventTag.id = paramString5;
      Intent localIntent = new Intent();
      ParcelableWrapper.putExtra(localIntent, "publish_event_tag_intent_key", localPublishEventTag);
      this.tagService.addHistoryTag(paramLong1, paramLong2, paramString3, paramString4, paramString5);
      setResult(Activity.RESULT_OK, localIntent);
    }
    else
    {
      setResult(0);
    }
    finish();
  }

  /**
   * Asks the server for the tags again; they come back to the handler under MSG_GET_EVENT_TAGS.
   */
  public void doRefresh()
  {
    this.tagService.loadEventTags(getHandler(), 20, true);
  }

  /**
   * A pull start starts the tag load; no ids are passed by the list.
   */
  private void handleIds(long[] paramIds)
  {
    // The ids are ignored; any call just reloads the tags as doRefresh does.
    doRefresh();
  }

  private void loadTagData()
  {
    // The load and preload run in post order on the handler thread; the refresh start moves the
    // list's header, so it runs on the UI thread.
    QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new EventTagLoadRunnable(this));
    QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new EventTagPreloadRunnable(this));
    // The load and preload run even when offline. Only the refresh start is skipped then, and the
    // tip shows when needShowNoNetworkTips allows it.
    if (!isNetworkAvailable())
    {
      if (needShowNoNetworkTips())
        showNoNetworkTips();
    }
    else
    {
      getHandler().post(new EventTagRefreshStartRunnable(this));
    }
  }

  /**
   * A protected hook that always allows the no-network tip here; subclasses can override it.
   */
  protected boolean needShowNoNetworkTips()
  {
    return true;
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    // initService and initViews run before loadTagData so that tagService, the adapters and the
    // headers exist before any result reaches onHandleMessage, which uses them without null
    // checks. dispatchTouchEvent fetches the input manager itself if a touch comes before it is
    // set.
    super.onCreate(paramBundle);
    setContentView(2130970588);
    initService();
    initViews();
    loadTagData();
    this.inputMethodManager = ((InputMethodManager)getSystemService("input_method"));
  }

  // Touching outside the search box drops its focus and hides the keyboard
  @Override
  public boolean dispatchTouchEvent(MotionEvent paramMotionEvent)
  {
    // Only ACTION_DOWN is checked, against the box's global visible rect in raw coordinates. The
    // event is always passed on to super, so the touched view still receives it.
    if ((paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN) && (this.searchEditText != null))
    {
      Rect localRect = new Rect();
      this.searchEditText.getGlobalVisibleRect(localRect);
      if (!localRect.contains((int)paramMotionEvent.getRawX(), (int)paramMotionEvent.getRawY()))
      {
        this.searchEditText.clearFocus();
        if (this.inputMethodManager == null)
          this.inputMethodManager = ((InputMethodManager)getSystemService("input_method"));
        this.inputMethodManager.hideSoftInputFromWindow(this.searchEditText.getWindowToken(), 0);
      }
    }
    return super.dispatchTouchEvent(paramMotionEvent);
  }

  private boolean hasHistoryTags()
  {
    return (this.historyTags != null) && (this.historyTags.size() > 0);
  }

  private boolean hasCardTags()
  {
    return (this.cardTags != null) && (this.cardTags.size() > 0);
  }

  // A title is valid when it is non-blank, has no emoticons and is at most 15 chars
  private boolean isValidTagTitle(String paramString)
  {
    if (TextUtils.isEmpty(paramString))
      return false;
    // Trimming comes before the other checks, so "  ab  " passes as "ab" and all-blank input
    // fails. Any emoticon makes the stripped copy differ and rejects the title, and 16 or more
    // chars after trimming are rejected.
    paramString = paramString.trim();
    if (TextUtils.isEmpty(paramString))
      return false;
    if (!paramString.equals(EmotcationUtils.replaceEmoticons(paramString, "")))
      return false;
    return paramString.length() <= 15;
  }

  @Override
  public void onHandleMessage(Message paramMessage)
  {
    // super runs first, and codes not listed here are ignored.
    super.onHandleMessage(paramMessage);
    switch (paramMessage.what)
    {
    // A null, failed or empty result changes nothing. When cards are already shown, only the card
    // data is swapped; otherwise the headers are hidden and then the card and gallery headers,
    // plus the history header when history exists, are shown again.
    case 1000167:
    {
      QZoneResult localQZoneResult = QZoneResult.unpack(paramMessage);
      if ((localQZoneResult != null) && (localQZoneResult.getSucceed()))
      {
        // The result data is cast to ArrayList, so it must be one or null.
        ArrayList localArrayList = (ArrayList)localQZoneResult.getData();
        if ((localArrayList != null) && (localArrayList.size() > 0))
        {
          if (hasCardTags())
          {
            this.cardTags = localArrayList;
            this.cardAdapter.setEvents(localArrayList);
            this.cardAdapter.notifyDataSetChanged();
            break;
          }
          hideHeaders();
          this.cardTags = localArrayList;
          this.cardHeaderView.setVisibility(View.VISIBLE);
          this.galleryHeaderView.setVisibility(View.VISIBLE);
          if (hasHistoryTags())
          {
            this.historyHeaderView.setVisibility(View.VISIBLE);
            this.historyAdapter.setItems(this.historyTags);
            this.historyAdapter.notifyDataSetChanged();
          }
          this.cardAdapter.setEvents(localArrayList);
          this.cardAdapter.notifyDataSetChanged();
        }
      }
      break;
    }
    case 1000168:
      // obj must be a LinkedList or null. The history list is replaced even when empty, but header
      // visibility then stays as it was.
      this.historyTags = ((LinkedList)paramMessage.obj);
      if (hasHistoryTags())
      {
        hideHeaders();
        // With cards present, all three headers are shown again, since hideHeaders has just hidden
        // them; without cards, only the history header is shown.
        if (hasCardTags())
        {
          this.cardHeaderView.setVisibility(View.VISIBLE);
          this.galleryHeaderView.setVisibility(View.VISIBLE);
          this.historyHeaderView.setVisibility(View.VISIBLE);
          this.historyAdapter.setItems(this.historyTags);
          this.historyAdapter.notifyDataSetChanged();
          break;
        }
        this.historyHeaderView.setVisibility(View.VISIBLE);
        this.historyAdapter.setItems(this.historyTags);
        this.historyAdapter.notifyDataSetChanged();
      }
      break;
    case 1000182:
    {
      ArrayList localArrayList = (ArrayList)paramMessage.obj;
      // This card list is applied only while no cards are shown, so it never replaces cards that
      // are already displayed.
      if ((localArrayList != null) && (localArrayList.size() > 0) && (!hasCardTags()))
      {
        hideHeaders();
        this.cardTags = localArrayList;
        this.cardHeaderView.setVisibility(View.VISIBLE);
        this.galleryHeaderView.setVisibility(View.VISIBLE);
        if (hasHistoryTags())
        {
          this.historyHeaderView.setVisibility(View.VISIBLE);
          this.historyAdapter.setItems(this.historyTags);
          this.historyAdapter.notifyDataSetChanged();
        }
        this.cardAdapter.setEvents(localArrayList);
        this.cardAdapter.notifyDataSetChanged();
      }
      break;
    }
    default:
      break;
    }
  }
}
