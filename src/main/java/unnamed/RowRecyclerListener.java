package unnamed;

import android.view.View;

import com.tencent.widget.AbsListView;

/**
 * The recycler listener that list adapters register on their list: told when a row view goes to
 * the scrap heap, so the row can drop what it holds.
 */
public interface RowRecyclerListener extends AbsListView.RecyclerListener
{
  @Override
  void onMovedToScrapHeap(View view);
}
