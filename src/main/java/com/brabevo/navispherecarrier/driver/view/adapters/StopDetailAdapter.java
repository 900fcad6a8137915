/*
 * Feeds StopDetail cards to a RecyclerView and marks the stop whose number equals currentStop.
 * updateStops swaps in a new array and current stop number, then redraws every row. Binding hands
 * each card its stop and the shared PhoneNumberUtils, then sets the current flag.
 * getCurrentStopPosition applies the same isCurrent test to find where that stop sits in the list.
 */
package com.brabevo.navispherecarrier.driver.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brabevo.android.core.view.PhoneNumberUtils;
import com.brabevo.navispherecarrier.domain.load.StopDetail;
import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.view.load.StopDetailCard;

public class StopDetailAdapter extends RecyclerView.Adapter<StopDetailAdapter.StopDetailHolder> {

    StopDetail[] details;
    PhoneNumberUtils utils;
    private Integer currentStop;

    /**
     * Replaces both values together and calls notifyDataSetChanged, so every row rebinds. A null
     * currentStop leaves no row marked.
     */
    public void updateStops(StopDetail[] details, Integer currentStop) {
        this.details = details;
        this.currentStop = currentStop;
        notifyDataSetChanged();
    }

    public Integer getCurrentStopPosition() {
        Integer currentPos = null;
        // Scans every position instead of stopping at the first match, so the last matching index
        // wins and null means none matched. For example, stop numbers 1, 2, 2 with currentStop 2
        // return 2.
        for(int i = 0, j = this.details.length; i < j; i++) {
            boolean current = isCurrent(i);
            if(current)
            {
                //use the last one
                currentPos = i;
            }
        }
        return currentPos;
    }

    public StopDetailAdapter(StopDetail[] details, PhoneNumberUtils utils, Integer currentStop) {
        this.details = details;
        this.utils = utils;
        this.currentStop = currentStop;
    }

    @Override
    public StopDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflatable_stop_detail, parent, false);
        StopDetailHolder holder = new StopDetailHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(StopDetailHolder holder, int position) {
        StopDetail stopDetail = details[position];
        holder.stopDetailCard.setStop(stopDetail, this.utils);
        holder.stopDetailCard.setAsCurrentStop(isCurrent(position));
    }

    private boolean isCurrent(int position) {
        StopDetail details = this.details[position];
        // The null check runs first, so the number comparison is reached only with a non-null
        // currentStop.
        return this.currentStop != null && details.getNumber() == this.currentStop;
    }

    @Override
    public int getItemCount() {
        return details.length;
    }

    static class StopDetailHolder extends RecyclerView.ViewHolder {
        StopDetailCard stopDetailCard;
        public StopDetailHolder(View itemView) {
            super(itemView);
            // The card is found by id inside the inflated item layout and cast to StopDetailCard.
            stopDetailCard = (StopDetailCard) itemView.findViewById(R.id.stop_detail_card);
        }
    }
}
