/*
 * Binds a free time slot row in the schedule list and turns a tap on it into a request to create
 * an event in that slot. The constructor binds the text view through ButterKnife and records the
 * row's height as inflated. render restores that height unless the slot is the only item, in which
 * case the height passed by the caller is used.
 */
package com.norbebex.Help.presentation.adapter.schedule;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbebex.Help.R;
import com.norbebex.Help.presentation.entity.schedule.FreeSpace;
import com.norbebex.Help.presentation.entity.schedule.ScheduleItem;
import com.norbebex.Help.presentation.view.presenter.SchedulePresenter;

public class FreeSpaceHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.availableTimeTextView) TextView availableTimeTextView;

    private FreeSpace space;
    
    private final SchedulePresenter presenter;
    private final int originalHeight;

    public FreeSpaceHolder(View itemView, SchedulePresenter presenter) {
        super(itemView);
        
        ButterKnife.bind(this, itemView);

        this.presenter = presenter;

        this.itemView.setOnClickListener(this::onItemViewClick);

        originalHeight = itemView.getLayoutParams().height;
    }

    /**
     * The height is written into the row's existing params object; for example unique with
     * uniqueHeight 600 sets 600, and the next render that is not unique puts originalHeight back.
     */
    public void render(ScheduleItem scheduleItem, boolean unique, int uniqueHeight) {
        space = (FreeSpace) scheduleItem;

        ViewGroup.LayoutParams params = itemView.getLayoutParams();

        if (unique) {
            params.height = uniqueHeight;
        }
        else {
            params.height = originalHeight;
        }

        availableTimeTextView.setText(space.getAvailableTimeString(itemView.getResources()));
    }

    /**
     * Passes the slot stored by the last render to the view's showSelectorNewEvent; a tap with no
     * view attached is ignored.
     */
    private void onItemViewClick(View v) {
        Where: {
            SchedulePresenter.View presenterView;
            presenterView = presenter.getView();
            if (presenterView == null)
                break Where;
            presenterView.showSelectorNewEvent(space);
        }
    }
}
