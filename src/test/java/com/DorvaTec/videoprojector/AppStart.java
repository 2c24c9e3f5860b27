/*
 * Starts the feed server on the port of more_apps_url, finds the launcher activity from the
 * package manager's launch intent, builds it through resume, prints the visible views, then prints
 * the activity it started next. The server is stopped in finally, so its port is freed even when
 * the launch throws.
 */
package com.DorvaTec.videoprojector;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import feed.FeedServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here (the README's start command): launches the
 * manifest's launcher activity with the more-apps feed's replacement running, and prints what the
 * screen shows and the activity it started next. Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		HttpServer feed = FeedServer.start(app.getString(R.string.more_apps_url));
		try {
			Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
			// The class comes from the manifest's launcher entry, so this keeps working if that
			// entry changes.
			Class<? extends Activity> home = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(home, launcher).setup().get();
			System.out.println("Screen: " + home.getSimpleName());
			print(activity.getWindow().getDecorView());
			Intent next = shadowOf(activity).getNextStartedActivity();
			System.out.println("Started next: " + (next == null ? "nothing" : next.getComponent().getShortClassName()));
		} finally {
			feed.stop(0);
		}
	}

	private static void print(View view) {
		// isShown is false when any ancestor is hidden, so returning here skips the whole hidden
		// subtree.
		if (!view.isShown()) {
			return;
		}
		// Views without ids, and views whose ids are not from this app's package, such as
		// framework decor, are walked but not printed; a printed view shows its TextView text or
		// else its content description, and shows nothing when that is null.
		if (view.getId() != View.NO_ID && view.getResources().getResourcePackageName(view.getId()).equals(view.getContext().getPackageName())) {
			CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
			System.out.println("  " + view.getResources().getResourceEntryName(view.getId()) + " (" + view.getClass().getSimpleName() + ")" + (text == null ? "" : " \"" + text + "\""));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
