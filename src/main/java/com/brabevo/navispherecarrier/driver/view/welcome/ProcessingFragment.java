/*
 * Shows a processing message with a progress bar, and reports a screen view to analytics each time
 * the fragment starts. The message is passed in through newInstance as a fragment argument and
 * read back when the view is created. View references live in the nested Views holder, which
 * exists only between onCreateView and onDestroyView.
 */
package com.brabevo.navispherecarrier.driver.view.welcome;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.enums.ScreenName;
import com.brabevo.navispherecarrier.driver.view.BaseViews;

import javax.inject.Inject;

public class ProcessingFragment extends Fragment {
    /**
     * Bundle key for the message. newInstance writes it and onCreateView reads it, so both must
     * use this same constant.
     */
    private static final String PROCESSING_MESSAGE = "com.brabevo.navispherecarrier.driverprocessing message";
    private Views views;

    @Inject
    AnalyticsActionCreator analyticsActionCreator;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injecting in onAttach makes sure analyticsActionCreator is set before onStart
        // dereferences it.
        NavDriverApp.Companion.injector(context).getViewComponent().inject(this);
    }

    /**
     * The message is stored in the argument Bundle because arguments survive the system recreating
     * the fragment, which a constructor parameter would not.
     */
    public static ProcessingFragment newInstance(String message) {
        ProcessingFragment fragment = new ProcessingFragment();
        Bundle args = new Bundle();
        args.putString(PROCESSING_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_processing, container, false);
        this.views = new Views(rootView);

        // getString returns the default when the key is absent or holds null. For example,
        // newInstance(null) shows "Processing".
        String message = getArguments().getString(PROCESSING_MESSAGE, "Processing");
        views.processingText.setText(message);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        analyticsActionCreator.sendScreenUpdate(
                ActionLocation.PROCESSING_ACTIVITY,
                ScreenName.PROCESSING_SCREEN,
                this.getActivity(),
                null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the holder releases references into the destroyed view hierarchy while the
        // fragment instance itself may live on.
        views = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static class Views extends BaseViews {

        @BindView(R.id.sending_progress)
        ProgressBar progressBar;

        @BindView(R.id.welcome_processing_text)
        TextView processingText;

        public Views(final View view) {
            super(view);
        }

    }

}
