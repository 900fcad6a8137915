/*
 * Shows the current load's stops in a vertical list, scrolled to the stop the driver is on, and
 * reports a screen view to analytics each time the screen starts. Dependencies are injected in
 * onAttach. onCreateView then reads the load detail from LoadStore, builds a StopDetailAdapter and
 * binds it to the RecyclerView held in Views. The view-bound fields are dropped in onDestroyView
 * and rebuilt by the next onCreateView.
 */
package com.brabevo.navispherecarrier.driver.view.load;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brabevo.android.core.view.PhoneNumberUtils;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeMapBuilder;
import com.brabevo.navispherecarrier.driver.enums.ScreenName;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.view.BaseViews;
import com.brabevo.navispherecarrier.driver.view.adapters.StopDetailAdapter;

import javax.inject.Inject;

public class StopListFragment extends Fragment {

    @Inject AnalyticsActionCreator analyticsActionCreator;
    @Inject PhoneNumberUtils phoneNumberUtils;
    @Inject LoadStore loadStore;

    private Views views;
    private StopDetailAdapter stopDetailAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to happen here, before onCreateView and onStart read loadStore,
        // phoneNumberUtils and analyticsActionCreator.
        NavDriverApp.Companion.injector(context).getViewComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_stop_list, container, false);
        views = new Views(view);

        // The current stop number is passed in along with the stops, and the adapter's
        // getCurrentStopPosition is read below to decide where to scroll.
        stopDetailAdapter = new StopDetailAdapter(
                loadStore.getLoadState().getLoadDetail().getStopDetails(),
                phoneNumberUtils,
                loadStore.getLoadState().getLoadDetail().getCurrentStopNumber()
        );

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        views.recyclerView.setLayoutManager(layoutManager);
        views.recyclerView.setAdapter(stopDetailAdapter);

        Integer currentPosition = stopDetailAdapter.getCurrentStopPosition();
        if (currentPosition != null) {
            // Puts the current stop 10 pixels below the top of the list; a null position leaves
            // the list at its first item.
            layoutManager.scrollToPositionWithOffset(currentPosition, 10);
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        AdobeMapBuilder builder = new AdobeMapBuilder();
        // The analytics map carries the full load detail. Because onStart runs each time the
        // screen becomes visible, the screen update is sent again on every return.
        builder.addAllLoadData(loadStore.getLoadState().getLoadDetail());

        analyticsActionCreator.sendScreenUpdate(
                ActionLocation.LOAD_DETAILS,
                ScreenName.StopList,
                getActivity(),
                builder.build()
        );
    }

    @Override
    public void onDestroyView() {
        // Both fields hold the old view tree; clearing them lets it be released while the fragment
        // lives on, and onCreateView makes new ones.
        stopDetailAdapter = null;
        views = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Holds the list view; recyclerView is set by StopListFragment$Views_ViewBinding, which looks
     * it up by the same id.
     */
    static class Views extends BaseViews {
        @BindView(R.id.stop_detail_recylcer_view) RecyclerView recyclerView;

        protected Views(View view) {
            super(view);
        }
    }
}
