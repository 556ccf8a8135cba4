/*
 * Feeds a RecyclerView from a list of schedule items, giving each item a row type and a matching
 * view holder. getItemViewType maps each item's kind string to one of four type codes.
 * onCreateViewHolder inflates a row layout and builds the holder with the shared presenter.
 * onBindViewHolder casts the holder and the item back and renders them. The RecyclerView saved in
 * onAttachedToRecyclerView is read when free-space rows are bound, so binding relies on the
 * adapter having been attached first; setScheduleItemList only replaces the list reference.
 */
package com.norbebex.Help.presentation.adapter.schedule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norbebex.Help.R;
import com.norbebex.Help.presentation.entity.schedule.Event;
import com.norbebex.Help.presentation.entity.schedule.RecurrentEvent;
import com.norbebex.Help.presentation.entity.schedule.ScheduleItem;
import com.norbebex.Help.presentation.view.presenter.SchedulePresenter;

import java.util.List;

import timber.log.Timber;

public class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Row type codes returned by getItemViewType and switched on when holders are created and
     * bound. ALL_DAY has no case of its own in onCreateViewHolder, so it falls to the default
     * branch there.
     */
    private static final int ALL_DAY = 0;
    private static final int EVENT = 1;
    private static final int FREE_SPACE = 2;
    private static final int RECURRENT_EVENT = 3;

    private List<ScheduleItem> scheduleItemList;
    private final SchedulePresenter presenter;
    /**
     * Stays null until onAttachedToRecyclerView runs; its height is handed to free-space rows when
     * they are bound.
     */
    private RecyclerView recyclerView;

    public ScheduleAdapter(List<ScheduleItem> scheduleItemList, SchedulePresenter presenter) {
        this.scheduleItemList = scheduleItemList;
        this.presenter = presenter;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemViewType(int position) {
        // Any kind other than "freeSpace" or "recurrentEvent" is cast to Event. If that cast fails
        // or the list lookup throws, the exception is logged and the row falls back to EVENT.
        try {
            ScheduleItem scheduleItem = scheduleItemList.get(position);
            switch (scheduleItem.getKind()) {
                case "freeSpace":
                    return FREE_SPACE;
                case "recurrentEvent":
                    return RECURRENT_EVENT;
                default:
                    Event event = (Event) scheduleItem;
                    // For example, an Event whose isAllDay() is true yields ALL_DAY (0), and any
                    // other Event yields EVENT (1).
                    if (event.isAllDay()) {
                        return ALL_DAY;
                    }
                    return EVENT;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return EVENT;
    }

    //Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {

        // create a new view
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case FREE_SPACE: {
                View v = layoutInflater.inflate(R.layout.schedule_free_space_row, parent, false);
                return new FreeSpaceHolder(v, presenter);
            }
            case EVENT: {
                View v = layoutInflater.inflate(R.layout.schedule_event_row, parent, false);
                return new EventHolder(v, presenter);
            }
            case RECURRENT_EVENT: {
                View v = layoutInflater.inflate(R.layout.schedule_event_row, parent, false);
                return new RecurrentEventHolder(v, presenter);
            }
            // Reached for ALL_DAY, so all-day events get the same EventHolder and event row layout
            // as timed events.
            default: {
                View v = layoutInflater.inflate(R.layout.schedule_event_row, parent, false);
                return new EventHolder(v, presenter);
            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {


        ScheduleItem scheduleItem = scheduleItemList.get(position);
        try {
            switch (viewHolder.getItemViewType()) {
                case FREE_SPACE:
                    ((FreeSpaceHolder) viewHolder).render(scheduleItem, scheduleItemList.size() == 1, recyclerView.getHeight());
                    break;
                case EVENT:
                    ((EventHolder) viewHolder).render(scheduleItem);
                    break;
                case ALL_DAY:
                    ((EventHolder) viewHolder).render(scheduleItem);
                    break;
                case RECURRENT_EVENT:
                    ((RecurrentEventHolder) viewHolder).render((RecurrentEvent) scheduleItem);
                    break;
                default:
                    break;
            }
        } catch (ClassCastException e) {
            Timber.e(e);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return (scheduleItemList != null) ? scheduleItemList.size() : 0;
    }

    public List<ScheduleItem> getScheduleItemList() {
        return scheduleItemList;
    }

    public void setScheduleItemList(List<ScheduleItem> scheduleItemList) {
        this.scheduleItemList = scheduleItemList;
    }

    public SchedulePresenter getPresenter() {
        return presenter;
    }
}
