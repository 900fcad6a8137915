package com.brabevo.navispherecarrier.driver.util.implicit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brabevo.android.core.view.DeviceUtils;

/**
 * Allows the app to launch another activity (Google Play) for
 * the user to rate the app
 */
public class AppRater {

	/**
	 * Starts activity to rate this app. Attempts to do this using the Play Store app
	 * If it fails, opens the Play Store web page instead
	 * @param context A context to start the Activity
	 */
	public static void startRateActivity(Context context) {
		try {
			com.brabevo.navispherecarrier.driver.util.extensions.ContextExtensionsKt.startActivity(context, rateIntentForUrl("market://details", "com.brabevo.navispherecarrier"), true);
		} catch (ActivityNotFoundException e) {
			com.brabevo.navispherecarrier.driver.util.extensions.ContextExtensionsKt.startActivity(context, rateIntentForUrl("http://play.google.com/store/apps/details", "com.brabevo.navispherecarrier"), true);
		}
	}

	private static Intent rateIntentForUrl(String url, String appId) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, appId)));
		// FLAG_ACTIVITY_NEW_DOCUMENT exists from API 21. Older versions get CLEAR_WHEN_TASK_RESET
		// instead.
		int documentFlag = DeviceUtils.hasLollipop()
				? Intent.FLAG_ACTIVITY_NEW_DOCUMENT
				: Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
		// NO_HISTORY keeps the store page off the back stack. MULTIPLE_TASK opens it in its own
		// task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
				Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
				documentFlag);
		return intent;
	}
}
