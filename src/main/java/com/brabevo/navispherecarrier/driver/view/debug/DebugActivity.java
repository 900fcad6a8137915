/*
 * Shows a read-only dump of logged driver events. startActivity opens the screen, and onCreate
 * injects dependencies, inflates the layout and concatenates every event from the log store into
 * one text view. onStart reports the screen to analytics on each start. The text is built once per
 * creation, so events logged while the screen is open appear only after it is recreated.
 */
package com.brabevo.navispherecarrier.driver.view.debug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.enums.ScreenName;
import com.brabevo.navispherecarrier.driver.store.log.LogStore;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.util.extensions.ContextExtensionsKt;
import com.brabevo.navispherecarrier.driver.view.PostLaunchActivity;

import javax.inject.Inject;

public class DebugActivity extends PostLaunchActivity {

    //
    // data store
    //
    @Inject
    LogStore logStore;

    @Inject
    SystemStore systemStore;

    TextView textView;

    @Inject
    AnalyticsActionCreator analyticsActionCreator;


    //
    // instantiators
    //

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, DebugActivity.class);
        // If a DebugActivity already sits in the task, the activities above it are finished and
        // that instance is brought forward instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ContextExtensionsKt.startActivity(context, intent, true);
    }

    //
    // lifecycle methods
    //

    @Override
    protected void onStart() {
        super.onStart();
        analyticsActionCreator.sendScreenUpdate(ActionLocation.DEBUG_ACTIVITY, ScreenName.DEBUG_SCREEN, this, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must follow super.onCreate and come before the loop below, which reads
        // logStore; reading it earlier would hit a null field.
        NavDriverApp.Companion.injector(getApplication())
                .getUserlessViewComponent()
                .inject(this);
        setContentView(R.layout.activity_debug);
        textView = findViewById(R.id.debug_text_view);

        SpannableStringBuilder sb = new SpannableStringBuilder();

        for (DriverEventBase event : logStore.getEvents()) {
            // Entries are appended back to back with no separator, so any line breaks must come
            // from getPrettyString; an empty log leaves the view blank.
            sb.append(event.getPrettyString());
        }

        textView.setText(sb);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view reference once the activity is torn down.
        textView = null;
    }

    //
    // overridden methods
    //
    @Override
    public ActionLocation getEventLocation() {
        return ActionLocation.DEBUG_ACTIVITY;
    }
}
