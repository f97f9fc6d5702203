/*
 * Forwards a tap on a cell of an emoticon grid page to the adapter's emoticon callback as a new
 * SystemEmoticonInfo. The page index given at construction decides how the tapped position becomes
 * a code and type.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.emoticonview.SystemEmoticonInfo;

import mqq.app.MobileQQ;

class EmoPageItemClickListener
  implements AdapterView.OnItemClickListener
{
  final RapidCommentEmoPagerAdapter adapter;
  final int page;
  
  EmoPageItemClickListener(RapidCommentEmoPagerAdapter adapter, int page)
  {
    this.adapter = adapter;
    this.page = page;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    if (this.page == 0)
    {
      // A position at or past the end of codeTable is dropped, so the lookup never goes out of
      // range.
      if ((position < SystemEmoticonInfo.codeTable.length) && (this.adapter.emoticonCallback != null))
      {
        SystemEmoticonInfo info = new SystemEmoticonInfo();
        info.code = SystemEmoticonInfo.codeTable[position];
        info.type = 1;
        this.adapter.emoticonCallback.onEmoticonClick(info);
      }
    }
    else if (this.adapter.emoticonCallback != null)
    {
      SystemEmoticonInfo info = new SystemEmoticonInfo();
      // On any other page the raw cell position becomes the code with type 0, so codes restart at
      // 0 on each page.
      info.code = position;
      info.type = 0;
      this.adapter.emoticonCallback.onEmoticonClick(info);
    }
  }
}
