/*
 * Pages a fixed list of prebuilt views in a ViewPager, where the page count is the list size. Each
 * page is added to the container on demand and removed by position when the pager discards it.
 */
package com.quanemex.mazona_sc.scale.adapter.measure;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MeasureViewPagerAdatper extends PagerAdapter {

    private List<View> mViewList;

    public MeasureViewPagerAdatper(List<View> viewList) {
        this.mViewList = viewList;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each view can have only one parent, so it must not already be attached elsewhere when
        // the pager asks for this page.
        container.addView(mViewList.get(position));
        // The view itself serves as the page key, which is why isViewFromObject compares by
        // identity.
        return mViewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
