/*
 * Runs MoreApps with its AsyncTask work held on a paused executor, so each test decides when the
 * feed is read. open() builds the activity, runs the queued background work, then idles the main
 * looper so onPostExecute fills the list. One test serves the feed locally, and the other starts
 * no server so that the read fails.
 */
package com.DorvaTec.videoprojector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import feed.FeedServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
	private final PausedExecutorService background = new PausedExecutorService();

	@Before
	public void readTheFeedWhenTheTestSays() {
		// The override has to be in place before setup() executes the task, which is why it runs
		// before each test.
		ShadowPausedAsyncTask.overrideExecutor(background);
	}

	private MoreApps open() {
		MoreApps more = Robolectric.buildActivity(MoreApps.class).setup().get();
		// doInBackground runs here and posts onPostExecute to the main looper, and the idle call
		// then delivers it; idling first would leave the list empty.
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		return more;
	}

	@Test
	public void listsTheFeedsAppsAndOpensTheTappedOnesStorePage() throws Exception {
		HttpServer feed = FeedServer.start(RuntimeEnvironment.getApplication().getString(R.string.more_apps_url));
		try {
			MoreApps more = open();
			ListView list = (ListView) more.findViewById(R.id.listview);
			// The served feed has three entries, and position 1 is the second of them.
			assertEquals(3, list.getCount());
			View row = list.getAdapter().getView(1, null, list);
			assertEquals("Sample Mirror", ((TextView) row.findViewById(R.id.appname)).getText().toString());
			assertTrue(((ImageView) row.findViewById(R.id.appimage)).getDrawable() instanceof BitmapDrawable);

			// Tapping position 1 must open the store page of that entry's package.
			list.performItemClick(row, 1, 1);
			Intent store = shadowOf(more).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			assertEquals("https://play.google.com/store/apps/details?id=com.example.mirror", store.getDataString());
		} finally {
			feed.stop(0);
		}
	}

	@Test
	public void opensWithAnEmptyListWhenTheFeedCannotBeRead() {
		// With no server on the port, opening the URL fails, the task's catch empties its result,
		// and the screen stays open with no rows.
		MoreApps more = open();
		assertEquals(0, ((ListView) more.findViewById(R.id.listview)).getCount());
		assertFalse(more.isFinishing());
	}
}
