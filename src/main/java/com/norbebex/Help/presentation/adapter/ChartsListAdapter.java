/*
 * Lists chart rows in a RecyclerView from a ChartDataProvider. The provider decides the row count,
 * each row's type and its item, and the adapter creates a plot or data holder for each type. Plot
 * rows are sized from the parent's height and the current orientation, and are reset each time
 * they attach to the window. Chart options set on the adapter reach every holder when it binds,
 * and with no provider the list is empty.
 */
package com.norbebex.Help.presentation.adapter;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norbebex.Help.R;
import com.norbebex.Help.presentation.entity.charts.ReferenceChartData;

import java.security.InvalidParameterException;

@SuppressWarnings("WeakerAccess")
public class ChartsListAdapter extends RecyclerView.Adapter<ChartsListAdapter.ChartHolder> {

    /**
     * Interfaz que provee los datos para los charts
     */
    public interface ChartDataProvider {
        /**
         * These are the item types that getChartItemType returns; onCreateViewHolder accepts only
         * these two.
         */
        int VIEW_TYPE_PLOT = 101;
        int VIEW_TYPE_DATA = 201;

        Object getChartItem(int idx);

        int getChartItemType(int idx);

        int getChartCount();

        boolean isFirstItemOfType(int viewType, int idx);
    }

    private ChartDataProvider mProvider;
    /**
     * -1 matches no orientation constant, so until setOrientation is called plot rows get the
     * non-landscape half height.
     */
    private int mOrientation = -1;
    private ReferenceChartData.ChartOptions mChartOptions;

    /**
     * Constructor de ChartsListAdapter
     *
     * @param provider data provider
     */
    public ChartsListAdapter(ChartDataProvider provider) {
        mProvider = provider;
    }

    @Override
    public ChartHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ChartHolder holder;

        switch (viewType) {
            case ChartDataProvider.VIEW_TYPE_DATA:
                view = inflater.inflate(R.layout.item_chart_data, parent, false);
                holder = new ChartDataHolder(view, viewType);
                break;
            case ChartDataProvider.VIEW_TYPE_PLOT:
                view = inflater.inflate(R.layout.item_chart_plot, parent, false);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // For a parent 1200 px high, a plot row is 1200 px in landscape and 600 px
                // otherwise; orientation is read when a holder is created, so existing holders
                // keep their height after setOrientation.
                layoutParams.height = parent.getHeight() / (Configuration.ORIENTATION_LANDSCAPE == mOrientation ? 1 : 2);
                view.setLayoutParams(layoutParams);
                holder = new ChartPlotHolder(view, viewType);
                break;
            default:
                throw new InvalidParameterException("ivalid viewType, was [" + viewType + "]");
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(ChartHolder holder, int position) {
        if (null != mProvider) {
            if (holder.getViewType() == ChartDataProvider.VIEW_TYPE_DATA) {
                // Only data rows get the title check: a row shows its title only when the provider
                // reports it as the first data item.
                holder.showTitle(mProvider.isFirstItemOfType(ChartDataProvider.VIEW_TYPE_DATA, position));
            }
            Object item = mProvider.getChartItem(position);
            // A null item skips displayData, leaving the holder as it was.
            if (item != null) {
                holder.displayData(item, mChartOptions);
            }
        }
    }

    @Override
    public int getItemCount() {
        return (null != mProvider) ? mProvider.getChartCount() : 0;
    }

    @Override
    public void onViewAttachedToWindow(ChartHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Plot holders are reset every time they come on screen, not only when they are bound.
        if (holder.getViewType() == ChartDataProvider.VIEW_TYPE_PLOT) {
            holder.resetHolder();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return (null != mProvider) ? mProvider.getChartItemType(position) : -1;
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
    }

    /**
     * Base for both row holders: it keeps the view type it was built for, requires displayData,
     * and gives showTitle and resetHolder empty defaults to override.
     */
    abstract static class ChartHolder extends RecyclerView.ViewHolder {
        private final int viewType;

        ChartHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
        }

        protected int getViewType() {
            return viewType;
        }

        protected abstract void displayData(Object item, ReferenceChartData.ChartOptions chartOptions);

        protected void showTitle(boolean showTitle) {
        }

        protected void resetHolder() {
        }
    }

    public void setChartOptions(ReferenceChartData.ChartOptions chartOptions) {
        // Every row is rebound, so all holders receive the new options.
        mChartOptions = chartOptions;
        notifyDataSetChanged();
    }
}
