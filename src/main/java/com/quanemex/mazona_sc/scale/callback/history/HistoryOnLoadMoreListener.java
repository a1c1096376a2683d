/*
 * Asks a subclass to load more items when scrolling a RecyclerView reaches its end.
 * onScrollStateChanged notes whether a drag or fling is under way. onScrolled reads the item count
 * and the last fully visible position from a LinearLayoutManager, and calls onLoading only when
 * the last item shows during such a scroll. With any other layout manager, the fields keep their
 * previous values.
 */
package com.quanemex.mazona_sc.scale.callback.history;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HistoryOnLoadMoreListener extends RecyclerView.OnScrollListener {
    private boolean isScrolled = false;
    private int lastItem;
    private int countItem;
    private RecyclerView.LayoutManager layoutManager;
    private boolean isAllScreen = false;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        switch (newState) {
            //滑动状态
            case RecyclerView.SCROLL_STATE_DRAGGING:
                //滚动状态
            case RecyclerView.SCROLL_STATE_SETTLING:
                isScrolled = true;
                // Set on the first drag or fling and never cleared here, so it reports that the
                // list has been scrolled at least once.
                isAllScreen = true;
                break;
            //不滑动状态
            case RecyclerView.SCROLL_STATE_IDLE:
            default:
                isScrolled = false;
                break;
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

        //移动的时候获取 item 总数 和 最后一个 Item
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            layoutManager = recyclerView.getLayoutManager();
            countItem = layoutManager.getItemCount();
            lastItem = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
        }

        // With 20 items and position 19 fully visible, onLoading(20, 19) runs, and it runs again
        // on each further scroll event while that holds.
        if (isScrolled && countItem != lastItem && lastItem == countItem - 1) {
            //加载的操作
            onLoading(countItem, lastItem);
        }
    }

    public boolean isAllScreen() {
        return isAllScreen;
    }

    //这个实现逻辑是根据 RecyclerView 显示的数目与实际的数目进行判断
    protected abstract void onLoading(int countItem, int lastItem);
}
