/*
 * Binds the owners of a shared album, read from album.sharingAlbumClientAttrArrayList, into grid
 * cells, optionally followed by one add-owner cell. getCount decides on that extra cell from the
 * view mode, the album's creator flags, a config switch with a stored credit level, and the owner
 * limit from computeMaxOwners. bindOwner repeats the same test, so the last position becomes the
 * add cell. Static accessors expose private state to the listener classes built here, and
 * showActionSheet builds the add, remove and transfer menu. The owners list from setItems is kept
 * for getOwnerList and is not read while binding.
 */
package com.syteria.proxy.albumcomponent.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.view.AvatarImageView;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.album.data.model.SharingAlbumClientAttr;
import com.syteria.proxy.feedcomponent.FLog;
import com.tencent.widget.ActionMenuItem;
import com.tencent.widget.ActionSheet;
import com.tencent.widget.ActionSheetHelper;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.SharingOwnerClickListener;
import unnamed.SharingOwnerController;
import unnamed.OwnerMenuClickListener;
import unnamed.OwnerViewHolder;

public class SharingOwnersGridAdapter extends BaseAdapter
{
  private final String logTag = "SharingOwnersGridAdapter";
  /**
   * Menu ids: remove is 201, transfer is 202 and add is 203.
   */
  private final int menuIdBase = 200;
  private final int menuIdRemove = (menuIdBase + 1);
  private final int menuIdTransfer = (menuIdBase + 2);
  private final int menuIdAdd = (menuIdBase + 3);
  public ActionMenuItem addOwnerItem;
  public ActionMenuItem removeOwnerItem;
  private QZoneNewAlbumActivity activity;
  private AlbumCacheData album;
  /**
   * 0 means not fetched yet; computeMaxOwners fills it on first use.
   */
  private int cachedMaxOwners = 0;
  public ActionMenuItem transferOwnerItem;
  private ActionSheet.OnButtonClickListener buttonClickListener = new OwnerMenuClickListener(this);
  /**
   * 0 selects creator mode through isCreatorMode; any other value takes the creator-flag branches
   * in getCount and bindOwner.
   */
  private int viewMode;
  private ActionSheet actionSheet;
  private String sharingKey;
  private ArrayList owners;
  private View.OnClickListener addClickListener;

  /**
   * These static bridges give the separate listener classes access to private members; this one
   * goes through the cached owner limit.
   */
  public static int getMaxOwners(SharingOwnersGridAdapter adapter)
  {
    return adapter.computeMaxOwners();
  }

  public static AlbumCacheData getAlbum(SharingOwnersGridAdapter adapter)
  {
    return adapter.album;
  }

  public static QZoneNewAlbumActivity getActivity(SharingOwnersGridAdapter adapter)
  {
    return adapter.activity;
  }

  public static ActionSheet getActionSheet(SharingOwnersGridAdapter adapter)
  {
    return adapter.actionSheet;
  }

  public static String getSharingKey(SharingOwnersGridAdapter adapter)
  {
    return adapter.sharingKey;
  }

  public static String resolveOwnerName(SharingOwnersGridAdapter adapter, AlbumCacheData paramAlbumCacheData, int paramInt)
  {
    return adapter.getOwnerName(paramAlbumCacheData, paramInt);
  }

  /**
   * Assigns and returns the new key, like an assignment expression.
   */
  public static String setSharingKey(SharingOwnersGridAdapter adapter, String paramString)
  {
    adapter.sharingKey = paramString;
    return paramString;
  }

  public static ArrayList getOwners(SharingOwnersGridAdapter adapter)
  {
    return adapter.owners;
  }

  public static boolean isInCreatorMode(SharingOwnersGridAdapter adapter)
  {
    return adapter.isCreatorMode();
  }

  /**
   * activity must be set before initMenuItems, which loads the menu labels through it.
   */
  public SharingOwnersGridAdapter(QZoneNewAlbumActivity paramQZoneNewAlbumActivity, AlbumCacheData paramAlbumCacheData, int paramInt, String paramString)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    activity = paramQZoneNewAlbumActivity;
    album = paramAlbumCacheData;
    viewMode = paramInt;
    sharingKey = paramString;
    owners = new ArrayList();
    initMenuItems();
    addClickListener = new SharingOwnerClickListener(this);
  }

  /**
   * Replaces the album without notifying the grid; setAlbumData does the same.
   */
  public void setAlbum(AlbumCacheData paramAlbumCacheData)
  {
    album = paramAlbumCacheData;
  }

  public void setAlbumData(AlbumCacheData paramAlbumCacheData)
  {
    album = paramAlbumCacheData;
  }

  /**
   * Stores the string as sharingKey.
   */
  public void setHeaderData(String paramString)
  {
    sharingKey = paramString;
  }

  /**
   * Keeps the caller's list reference as owners.
   */
  public void setItems(ArrayList paramArrayList)
  {
    owners = paramArrayList;
  }

  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    OwnerViewHolder localOwnerViewHolder;
    // A view without a holder tag is inflated fresh; the default avatar and the cleared foreground
    // are set once here, not on every bind.
    if ((paramView == null) || (paramView.getTag() == null))
    {
      paramView = LayoutInflater.from(activity).inflate(2130970639, null);
      localOwnerViewHolder = new OwnerViewHolder();
      localOwnerViewHolder.avatar = ((AvatarImageView)paramView.findViewById(2131371312));

      localOwnerViewHolder.avatar.setDefaultAvatar(2130842798);

      localOwnerViewHolder.avatar.setForeground(null);
      localOwnerViewHolder.roleIcon = ((ImageView)paramView.findViewById(2131371313));

      localOwnerViewHolder.nameText = ((TextView)paramView.findViewById(2131371314));

      paramView.setTag(localOwnerViewHolder);
    }
    else
    {
      localOwnerViewHolder = (OwnerViewHolder)paramView.getTag();
    }
    bindOwner(paramInt, localOwnerViewHolder);
    return paramView;
  }

  private void bindOwner(int paramInt, OwnerViewHolder paramOwnerViewHolder)
  {
    // Returns only when the position exceeds the list size and the list is non-empty; a position
    // equal to the size passes, because that is where the add cell sits.
    if ((paramInt > album.sharingAlbumClientAttrArrayList.size()) && (album.sharingAlbumClientAttrArrayList.size() != 0))
    {
      return;
    }

    // i is the cell count including any add cell, and j is the owner count compared against the
    // limit.
    int i = getCount();
    int j = album.getSharingOwnersNumber();

    // Only album types 8, 9 and 11 are bound; any other type only logs, so a recycled cell keeps
    // showing its previous owner.
    switch (album.albumtype)
    {
    case 9:
    case 11:
    case 8:
      if (isCreatorMode())
      {
        // The pre-decrement makes i the last position, and below the limit that position is the
        // add cell. With two owners and a limit of 5 there are three cells: position 2 adds, and 0
        // and 1 show owners.
        if ((j < computeMaxOwners()) && (paramInt == --i))
        {
          setDefaultOwnerAvatar(paramOwnerViewHolder.avatar);
          if (album.albumtype == 11)
            paramOwnerViewHolder.nameText.setText("");
          else
            paramOwnerViewHolder.nameText.setText("");

          // The add cell opens the shared add listener and shows no role icon.
          paramOwnerViewHolder.avatar.setOnClickListener(addClickListener);
          paramOwnerViewHolder.roleIcon.setImageDrawable(null);
          paramOwnerViewHolder.roleIcon.setVisibility(View.GONE);
        }
        else
        {
          // A uin of 0 falls back to the default avatar instead of loading one.
          if (((SharingAlbumClientAttr)album.sharingAlbumClientAttrArrayList.get(paramInt)).uin != 0L)
            setOwnerAvatar(paramOwnerViewHolder.avatar, ((SharingAlbumClientAttr)album.sharingAlbumClientAttrArrayList.get(paramInt)).uin);
          else
            setDefaultOwnerAvatar(paramOwnerViewHolder.avatar);
          paramOwnerViewHolder.nameText.setText(getOwnerName(album, paramInt));

          // Each bind attaches a new controller holding this entry and its position.
          paramOwnerViewHolder.avatar.setOnClickListener(new SharingOwnerController(this, (SharingAlbumClientAttr)album.sharingAlbumClientAttrArrayList.get(paramInt), paramInt));

          // In creator mode the badge depends only on isSharingAlbumOnUI and the creator uin, not
          // on the server or status checks in updateRoleIcon.
          if ((album.isSharingAlbumOnUI()) && (((SharingAlbumClientAttr)album.sharingAlbumClientAttrArrayList.get(paramInt)).uin == album.createSharingUin))
          {
            paramOwnerViewHolder.roleIcon.setImageResource(2130842799);

            paramOwnerViewHolder.roleIcon.setVisibility(View.VISIBLE);
          }
          else
          {
            paramOwnerViewHolder.roleIcon.setImageDrawable(null);
            paramOwnerViewHolder.roleIcon.setVisibility(View.GONE);
          }
        }
      }
      else if ((album.isSharingAlbumCreator()) || (album.isUnsharingAlbumCreator()) || (shouldShowAddIcon()))
      {
        if ((j < computeMaxOwners()) && (paramInt == --i))
        {
          setDefaultOwnerAvatar(paramOwnerViewHolder.avatar);
          paramOwnerViewHolder.nameText.setText("");

          paramOwnerViewHolder.avatar.setOnClickListener(addClickListener);
          paramOwnerViewHolder.roleIcon.setImageDrawable(null);
          paramOwnerViewHolder.roleIcon.setVisibility(View.GONE);
        }
        else
        {
          if (((SharingAlbumClientAttr)album.sharingAlbumClientAttrArrayList.get(paramInt)).uin != 0L)
            setOwnerAvatar(paramOwnerViewHolder.avatar, ((SharingAlbumClientAttr)album.sharingAlbumClientAttrArrayList.get(paramInt)).uin);
          else
            setDefaultOwnerAvatar(paramOwnerViewHolder.avatar);
          paramOwnerViewHolder.avatar.setOnClickListener(new SharingOwnerController(this, (SharingAlbumClientAttr)album.sharingAlbumClientAttrArrayList.get(paramInt), paramInt));

          updateRoleIcon(paramOwnerViewHolder, paramInt);
          paramOwnerViewHolder.nameText.setText(getOwnerName(album, paramInt));
        }
      }
      else
      {
        // Viewers get no add cell, and the avatar loads by uin even when the uin is 0.
        setOwnerAvatar(paramOwnerViewHolder.avatar, ((SharingAlbumClientAttr)album.sharingAlbumClientAttrArrayList.get(paramInt)).uin);
        paramOwnerViewHolder.avatar.setOnClickListener(new SharingOwnerController(this, (SharingAlbumClientAttr)album.sharingAlbumClientAttrArrayList.get(paramInt), paramInt));

        updateRoleIcon(paramOwnerViewHolder, paramInt);
        paramOwnerViewHolder.nameText.setText(getOwnerName(album, paramInt));
      }
      // Reached for all three handled types, so the name row is always shown for them.
      paramOwnerViewHolder.nameText.setVisibility(View.VISIBLE);
      break;
    default:
      FLog.d("SharingOwnersGridAdapter", "getCount switch to default");
    }
  }

  public int getCount()
  {
    // A missing album or owner list gives an empty grid.
    if ((album == null) || (album.sharingAlbumClientAttrArrayList == null))
      return 0;
    int i = album.sharingAlbumClientAttrArrayList.size();

    // One extra cell for the "add owner" button while there is still room
    if (isCreatorMode())
    {
      // With type 11's limit of 2 and one owner in creator mode, the count is 2.
      if (album.getSharingOwnersNumber() < computeMaxOwners())
        i++;
    }
    else if ((album.isUnsharingAlbumCreator() || album.isSharingAlbumCreator() || shouldShowAddIcon()) && (album.getSharingOwnersNumber() < computeMaxOwners()))
    {
      i++;
    }

    return i;
  }

  private boolean shouldShowAddIcon()
  {
    // The switch defaults to 1 when absent; the credit level is read for the logged-in uin and
    // defaults to 0.
    int i = QzoneConfig.getInstance().getConfig("PhotoAlbum", "ShouldSharePartnerShowAddIcon", 1);

    int j = LocalMultiProcConfig.getInt4Uin("creditlevel", 0, LoginData.getInstance().getUin());
    // True only when the switch is 1 and the level is below 7.
    return (i == 1) && (j < 7);
  }

  private int computeMaxOwners()
  {
    // Type 11 always allows 2 and skips the cache; other types fetch the environment's limit once,
    // but a fetched 0 is requested again on the next call.
    if (album.albumtype == 11)
      return 2;
    if (cachedMaxOwners == 0)
      cachedMaxOwners = AlbumEnv.getInstance().getMaxSharingOwners();
    return cachedMaxOwners;
  }

  public Object getItem(int paramInt)
  {
    return null;
  }

  public long getItemId(int paramInt)
  {
    return 0L;
  }

  public ArrayList getOwnerList()
  {
    return owners;
  }

  private boolean isCreatorMode()
  {
    return viewMode == 0;
  }

  private String getOwnerName(AlbumCacheData paramAlbumCacheData, int paramInt)
  {
    String str = null;
    // Type 8 prefers uinAttr.nick and falls back to qq_nick when it is empty; types 9 and 11 use
    // qq_nick; any other type yields null.
    if (paramAlbumCacheData.albumtype == 8)
    {
      str = ((SharingAlbumClientAttr)paramAlbumCacheData.sharingAlbumClientAttrArrayList.get(paramInt)).uinAttr.nick;

      if (TextUtils.isEmpty(str))
      {
        str = ((SharingAlbumClientAttr)paramAlbumCacheData.sharingAlbumClientAttrArrayList.get(paramInt)).qq_nick;
      }
    }
    else if ((paramAlbumCacheData.albumtype == 9) || (paramAlbumCacheData.albumtype == 11))
    {
      str = ((SharingAlbumClientAttr)paramAlbumCacheData.sharingAlbumClientAttrArrayList.get(paramInt)).qq_nick;
    }
    return str;
  }

  private void setOwnerAvatar(AvatarImageView paramAvatarImageView, long paramLong)
  {
    paramAvatarImageView.setDefaultAvatar(2130838936);
    paramAvatarImageView.loadAvatarByUin(paramLong);
  }

  private void setDefaultOwnerAvatar(AvatarImageView paramAvatarImageView)
  {
    // Uses a different placeholder resource from setOwnerAvatar and loads with uin 0.
    paramAvatarImageView.setDefaultAvatar(2130842798);
    paramAvatarImageView.loadAvatarByUin(0L);
  }

  private void updateRoleIcon(OwnerViewHolder paramOwnerViewHolder, int paramInt)
  {
    // Badges appear only when the album is shared on the server or the UI: the creator uin gets
    // one icon, an entry with uinAttr.status 1 gets another, and everyone else gets none.
    if ((album.isSharingAlbumOnServer()) || (album.isSharingAlbumOnUI()))
    {
      if (((SharingAlbumClientAttr)album.sharingAlbumClientAttrArrayList.get(paramInt)).uin == album.createSharingUin)
      {
        paramOwnerViewHolder.roleIcon.setImageResource(2130842799);

        paramOwnerViewHolder.roleIcon.setVisibility(View.VISIBLE);
      }
      else if (((SharingAlbumClientAttr)album.sharingAlbumClientAttrArrayList.get(paramInt)).uinAttr.status == 1)
      {
        paramOwnerViewHolder.roleIcon.setImageResource(2130842800);

        paramOwnerViewHolder.roleIcon.setVisibility(View.VISIBLE);
      }
      else
      {
        // Hiding also clears the drawable, so a recycled cell drops any stale badge.
        paramOwnerViewHolder.roleIcon.setImageDrawable(null);
        paramOwnerViewHolder.roleIcon.setVisibility(View.GONE);
      }

    }
    else
    {
      paramOwnerViewHolder.roleIcon.setImageDrawable(null);
      paramOwnerViewHolder.roleIcon.setVisibility(View.GONE);
    }
  }

  private void initMenuItems()
  {
    // Each item's id is menuIdBase plus 1 to 3, and its label comes from a string resource through
    // activity.
    addOwnerItem = new ActionMenuItem(menuIdAdd, ActionSheetHelper.getString(activity, 2131432772), menuIdAdd, 0);

    removeOwnerItem = new ActionMenuItem(menuIdRemove, ActionSheetHelper.getString(activity, 2131432771), menuIdRemove, 0);

    transferOwnerItem = new ActionMenuItem(menuIdTransfer, ActionSheetHelper.getString(activity, 2131432773), menuIdTransfer, 0);
  }

  public void showActionSheet()
  {
    // Items are listed in the order add, remove, transfer.
    ArrayList localArrayList = new ArrayList();
    localArrayList.add(addOwnerItem);
    localArrayList.add(removeOwnerItem);
    localArrayList.add(transferOwnerItem);

    // A new sheet is built on each call and kept in actionSheet for getActionSheet; nothing here
    // shows it.
    actionSheet = ActionSheetHelper.createMenuSheet(activity, localArrayList, buttonClickListener);

    actionSheet.addCancelButton(2131433041);

    actionSheet.setMainTitle("");
  }
}
