/*
 * Shows one day's ScheduleItem list in a RecyclerView. setList stores the list and pushes it only
 * once an adapter exists, and onCreateView builds the adapter from the stored list and the
 * presenter given to setPresenter. scrollToItem finds an event by key and posts a delayed smooth
 * scroll, and isScrolledToEvent tells the caller whether a match was found.
 */
package com.norbebex.Help.presentation.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.norbebex.Help.R;
import com.norbebex.Help.presentation.adapter.schedule.ScheduleAdapter;
import com.norbebex.Help.presentation.entity.schedule.Event;
import com.norbebex.Help.presentation.entity.schedule.ScheduleItem;
import com.norbebex.Help.presentation.view.presenter.SchedulePresenter;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class ScheduleListFragment extends Fragment {

    /**
     * Starts empty so the adapter never receives null before the first setList.
     */
    private List<ScheduleItem> itemList = Collections.emptyList();
    private RecyclerView scheduleList;
    private ScheduleAdapter adapter;
    private SchedulePresenter mPresenter;
    private boolean scrolledToEvent = false;

    public ScheduleListFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.schedule_fragment, container, false);
        // Captures mPresenter now, so setPresenter must come before the view is created to reach
        // the adapter.
        adapter = new ScheduleAdapter(itemList, mPresenter);
        scheduleList = rootView.findViewById(R.id.scheduleList);
        // The list does not take part in its parent's saved state, so the old scroll position is
        // not restored.
        scheduleList.setSaveFromParentEnabled(false);
        scheduleList.setLayoutManager(new LinearLayoutManager(getContext()));
        scheduleList.setAdapter(adapter);
        return rootView;
    }

    public void setPresenter(SchedulePresenter presenter) {
        mPresenter = presenter;
    }

    public void setList(List<ScheduleItem> itemList) {
        this.itemList = itemList;
        renderAdapter();
    }

    public void renderAdapter() {
        if (adapter != null) {
            adapter.setScheduleItemList(itemList);
            adapter.notifyDataSetChanged();
        }
    }

    public void scrollToItem(String ek) {
        // Reset first, so a call that finds no match reports false.
        scrolledToEvent = false;
        if (TextUtils.isEmpty(ek)) {
            return;
        }

        if (itemList == null || itemList.isEmpty()) {
            return;
        }

        for (int itemIdx = 0; itemIdx < itemList.size(); itemIdx++) {
            ScheduleItem item = itemList.get(itemIdx);
            // Only items of kind "event" that are Event instances are checked, and events without
            // a key are skipped; the first match wins.
            if ("event".equals(item.getKind()) && item instanceof Event) {
                Event event = (Event) item;
                if (event.getEk() == null) {
                    continue;
                }

                if (event.getEk().equals(ek)) {
                    scrolledToEvent = true;
                    // Give time to component to render
                    new Handler().postDelayed(new ScrollRunnable(scheduleList, itemIdx), 750);
                    return;
                }
            }
        }
    }

    boolean isScrolledToEvent() {
        return scrolledToEvent;
    }

    /**
     * Aligns the target item with the top of the list.
     */
    static class ScheduleSmoothScroller extends LinearSmoothScroller {

        ScheduleSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return LinearSmoothScroller.SNAP_TO_START;
        }
    }

    static class ScrollRunnable implements Runnable {

        private final WeakReference<RecyclerView> recyclerRef;
        private final int position;

        ScrollRunnable(RecyclerView recyclerView, int position) {
            this.recyclerRef = new WeakReference<>(recyclerView);
            // Negative positions are clamped to 0.
            this.position = Math.max(position, 0);
        }

        @Override
        public void run() {
            RecyclerView recycler = recyclerRef.get();

            // Does nothing if the list has been collected or has no layout manager yet.
            if (recycler == null || recycler.getLayoutManager() == null) {
                return;
            }

            RecyclerView.SmoothScroller scroller = new ScheduleSmoothScroller(recycler.getContext());
            scroller.setTargetPosition(position);
            recycler.getLayoutManager().startSmoothScroll(scroller);
        }
    }
}
