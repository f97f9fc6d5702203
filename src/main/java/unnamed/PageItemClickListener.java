/*
 * Handles taps on system-emoticon grid cells. On page 0 the cell index is looked up in
 * SYS_EMOTICON_ORDER and sent with type 1. On any other page the raw cell index itself is sent as
 * the code with type 0.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.mobileqq.emoticonview.SystemEmoticonInfo;

import cooperation.qzone.widget.QzoneEmoticonConstants;

class PageItemClickListener
  implements AdapterView.OnItemClickListener
{
  final RapidCommentPagerAdapter adapter;
  final int position;

  PageItemClickListener(RapidCommentPagerAdapter paramRapidCommentPagerAdapter, int paramInt)
  {
    this.adapter = paramRapidCommentPagerAdapter;
    this.position = paramInt;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int paramInt, long paramLong)
  {
    if (this.position == 0)
    {
      // Taps past the end of the order table are dropped, and nothing is sent while the adapter
      // has no sender.
      if ((paramInt < QzoneEmoticonConstants.SYS_EMOTICON_ORDER.length) && (this.adapter.sender != null))
      {
        SystemEmoticonInfo localEmoticonItem1 = new SystemEmoticonInfo();
        localEmoticonItem1.code = QzoneEmoticonConstants.SYS_EMOTICON_ORDER[paramInt];
        localEmoticonItem1.type = 1;
        this.adapter.sender.send(localEmoticonItem1);
      }
    }
    else if (this.adapter.sender != null)
    {
      SystemEmoticonInfo localEmoticonItem2 = new SystemEmoticonInfo();
      localEmoticonItem2.code = paramInt;
      localEmoticonItem2.type = 0;
      this.adapter.sender.send(localEmoticonItem2);
    }
  }
}
