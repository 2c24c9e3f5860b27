/*
 * Checks the home screen as it is launched from the manifest: the AdActivity it starts only while
 * a network is connected, where each button leads, and what Back does. Started intents are read
 * with getNextStartedActivity, which takes each one off Robolectric's queue as it is read, so the
 * order of next() calls decides which intent a check sees.
 */
package com.DorvaTec.videoprojector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
	/**
	 * The store page of this app's own package: rating must open it, and the shared text must end
	 * with it.
	 */
	private static final String STORE = "https://play.google.com/store/apps/details?id=com.DorvaTec.videoprojector";

	/** Starts the app as a launcher does, from the manifest's launcher entry. */
	private static Activity launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> home = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(home, launcher).setup().get();
	}

	private static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The home screen, past the AdActivity that it starts while a network is connected. */
	private static Activity home() throws Exception {
		Activity home = launch();
		// Takes the AdActivity intent off the queue so the next read sees only what the test's own
		// click started; while offline the queue is empty and this just returns null.
		next(home);
		return home;
	}

	private static void assertOpens(Class<?> screen, Activity from, int control) {
		from.findViewById(control).performClick();
		assertEquals(screen.getName(), next(from).getComponent().getClassName());
	}

	@Test
	public void launchStartsAdActivityOnlyWhenConnected() throws Exception {
		Activity online = launch();
		assertTrue(online instanceof HomeActivity);
		assertEquals(AdActivity.class.getName(), next(online).getComponent().getClassName());

		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With the default network inactive, the launch must queue no activity at all and still
		// show button1.
		shadowOf(connectivity).setDefaultNetworkActive(false);
		Activity offline = launch();
		assertNull(next(offline));
		assertTrue(offline.findViewById(R.id.button1).isShown());
	}

	@Test
	public void galleryAndAnimButtonsOpenTheirScreens() throws Exception {
		Activity home = home();
		assertOpens(MainActivity.class, home, R.id.button1);
		assertOpens(MainActivity1.class, home, R.id.button2);
	}

	@Test
	public void rateOpensTheStorePageAndShareOffersTheLink() throws Exception {
		Activity home = home();
		home.findViewById(R.id.button3).performClick();
		Intent rate = next(home);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(STORE, rate.getDataString());

		home.findViewById(R.id.button4).performClick();
		Intent chooser = next(home);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The share intent is carried inside the chooser as its EXTRA_INTENT extra.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
	}

	@Test
	public void moreButtonAndBackOpenMoreApps() throws Exception {
		Activity home = home();
		assertOpens(MoreApps.class, home, R.id.button5);
		// Back on the home screen must open MoreApps, and the home screen must not finish.
		home.onBackPressed();
		assertEquals(MoreApps.class.getName(), next(home).getComponent().getClassName());
		assertFalse(home.isFinishing());
	}
}
