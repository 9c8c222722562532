package com.ixnerio.app.utils;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * Asks for the next page when a NestedScrollView is scrolled to within THRESHOLD pixels of the
 * bottom of its content. The owner reports the size of each page it receives (prevPageSize) and
 * clears loading; an empty last page stops further requests until setCurrentPage starts over.
 */
public abstract class EndlessNestedScrollViewScrollListener implements NestedScrollView.OnScrollChangeListener {

    private static final int THRESHOLD = 200;

    private int currentPage = 1;
    private boolean loading = false;
    private int prevPageSize = 0;

    public abstract void loadMore(int page);

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View content = v.getChildAt(v.getChildCount() - 1);
        if (content == null || loading || prevPageSize == 0 || scrollY <= oldScrollY) {
            return;
        }
        if (content.getBottom() - (v.getHeight() + scrollY) <= THRESHOLD) {
            loading = true;
            currentPage++;
            loadMore(currentPage);
        }
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public int getPrevPageSize() {
        return prevPageSize;
    }

    public void setPrevPageSize(int prevPageSize) {
        this.prevPageSize = prevPageSize;
    }
}
