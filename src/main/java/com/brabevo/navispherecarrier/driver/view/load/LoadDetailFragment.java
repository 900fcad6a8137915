package com.brabevo.navispherecarrier.driver.view.load;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.brabevo.java.core.lang.StringUtils;
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.domain.load.MeasurementType;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeMapBuilder;
import com.brabevo.navispherecarrier.driver.databinding.FragmentLoadDetailsBinding;
import com.brabevo.navispherecarrier.driver.enums.ScreenName;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.model.LoadDetailViewModel;
import com.brabevo.navispherecarrier.driver.view.controls.DataRow;
import com.brabevo.navispherecarrier.driver.view.controls.DataRowCollection;

import java.text.NumberFormat;

import javax.inject.Inject;

/**
 * Details tab of the load details screen: one labelled row per known fact of the load in the
 * store (equipment, weight, distance and the PRO, tractor and trailer numbers).
 */
public class LoadDetailFragment extends Fragment {

    @Inject LoadStore loadStore;
    @Inject AnalyticsActionCreator analyticsActionCreator;

    private FragmentLoadDetailsBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must run here, before onCreateView, because view creation reads loadStore.
        NavDriverApp.Companion.injector(context).getViewComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentLoadDetailsBinding.inflate(inflater, container, false);

        // Requires a non-null load detail in the store whenever the view is created.
        final IMyLoadDetail loadDetail = loadStore.getLoadState().getLoadDetail();
        final LoadDetailViewModel model = new LoadDetailViewModel(loadDetail, getContext());
        final boolean isMetric = loadDetail.getMeasurementType() == MeasurementType.Metric;

        addRow(R.string.load_details_equipment, model.getEquipmentDimensionsAndType());
        addRow(R.string.load_details_weight, measure(isMetric ? loadDetail.getWeightMetric() : loadDetail.getWeight(),
                isMetric ? R.string.load_details_weight_metric : R.string.load_details_weight_imperial));
        addRow(R.string.load_details_distance, measure(isMetric ? loadDetail.getDistanceMetric() : loadDetail.getDistance(),
                isMetric ? R.string.load_details_distance_metric : R.string.load_details_distance_imperial));
        addRow(R.string.load_details_pro_number, loadDetail.getProNumber());
        addRow(R.string.load_details_tractor_number, loadDetail.getTractorNumber());
        addRow(R.string.load_details_trailer_number, loadDetail.getTrailerNumber());

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Sent on every start, so the screen analytics repeat each time the tab becomes visible.
        AdobeMapBuilder builder = new AdobeMapBuilder();
        builder.addAllLoadData(loadStore.getLoadState().getLoadDetail());

        analyticsActionCreator.sendScreenUpdate(
                ActionLocation.LOAD_DETAILS,
                ScreenName.LOAD_DETAIL,
                getActivity(),
                builder.build()
        );
    }

    @Override
    public void onDestroyView() {
        // Drops the view references so the destroyed view hierarchy is not held.
        binding = null;
        super.onDestroyView();
    }

    /**
     * A value that is missing or blank gets no row.
     */
    private void addRow(@StringRes int label, String value) {
        if (StringUtils.isNullOrWhitespace(value)) {
            return;
        }
        final DataRowCollection collection = binding.loadDetailsDataCollection;
        final DataRow row = new DataRow(getContext());
        row.setLabel(getString(label));
        row.setValue(value);
        collection.addDataRow(row);
    }

    /**
     * The amount with its unit, e.g. "42,000 lbs"; null or zero gives null.
     */
    private String measure(Double amount, @StringRes int unitFormat) {
        if (amount == null || amount <= 0) {
            return null;
        }
        return getString(unitFormat, NumberFormat.getNumberInstance().format(amount));
    }
}
