/*
 * Shows a list of apps read from the JSON array at more_apps_url: a background task keeps each
 * entry's name, image URL and package, downloads each image into the images map keyed by its URL,
 * and onPostExecute then appends the entries to the shared static HomeActivity.arraylist on the
 * main thread and refreshes the adapter. onCreate empties that list before the task starts, so the
 * list shows no rows until the task is done. Tapping a row opens the store page built from that
 * row's package.
 */
package com.DorvaTec.videoprojector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The maker's other apps, read from the JSON feed at more_apps_url into HomeActivity.arraylist.
 * Each row shows the app's name and image; a tap opens that app's store page.
 */
public class MoreApps extends Activity {
	ListView listview;
	BaseAdapter adapter;
	/**
	 * Keyed by image URL, not by row position. It is filled in doInBackground before onPostExecute
	 * refreshes the list, so rows drawn after the refresh find their bitmaps; when a download
	 * fails, getView leaves the layout's own image.
	 */
	HashMap<String, Bitmap> images = new HashMap<String, Bitmap>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_apps);
		// onPostExecute appends with addAll, so starting from a new empty list here keeps a
		// reopened screen from listing the feed twice.
		HomeActivity.arraylist = new ArrayList<HashMap<String, String>>();
		listview = (ListView) findViewById(R.id.listview);
		adapter = new BaseAdapter() {
			public int getCount() {
				return HomeActivity.arraylist.size();
			}

			public Object getItem(int position) {
				return HomeActivity.arraylist.get(position);
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				// A new row is inflated on each call, and convertView is not reused.
				View row = getLayoutInflater().inflate(R.layout.more_apps_item, parent, false);
				HashMap<String, String> app = HomeActivity.arraylist.get(position);
				((TextView) row.findViewById(R.id.appname)).setText(app.get(HomeActivity.APP_NAME));
				Bitmap image = images.get(app.get(HomeActivity.APP_IMAGE));
				if (image != null) {
					((ImageView) row.findViewById(R.id.appimage)).setImageBitmap(image);
				}
				return row;
			}
		};
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes the same shared list the adapter reads, so a row whose
				// package is com.example.mirror opens details?id=com.example.mirror.
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
						+ HomeActivity.arraylist.get(position).get(HomeActivity.APP_PACKAGE)));
				startActivity(i);
			}
		});
		new DownloadJSON().execute(getString(R.string.more_apps_url));
	}

	/** Reads the feed and the apps' images off the main thread; a feed that can't be read leaves the list empty. */
	private class DownloadJSON extends AsyncTask<String, Void, ArrayList<HashMap<String, String>>> {
		@Override
		protected ArrayList<HashMap<String, String>> doInBackground(String... url) {
			ArrayList<HashMap<String, String>> apps = new ArrayList<HashMap<String, String>>();
			try (Scanner feed = new Scanner(new URL(url[0]).openStream(), "UTF-8")) {
				// The \A delimiter matches only the start of the input, so next() returns the
				// whole stream as one token; an empty stream makes next() throw, and the catch
				// below handles that.
				JSONArray jsonarray = new JSONArray(feed.useDelimiter("\\A").next());
				for (int i = 0; i < jsonarray.length(); i++) {
					JSONObject jsonobject = jsonarray.getJSONObject(i);
					HashMap<String, String> map = new HashMap<String, String>();
					// getString throws when an entry lacks a key, which ends the whole loop in the
					// catch.
					map.put(HomeActivity.APP_NAME, jsonobject.getString(HomeActivity.APP_NAME));
					map.put(HomeActivity.APP_IMAGE, jsonobject.getString(HomeActivity.APP_IMAGE));
					map.put(HomeActivity.APP_PACKAGE, jsonobject.getString(HomeActivity.APP_PACKAGE));
					apps.add(map);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				// Entries parsed before a failure are dropped, so a feed that is partly bad lists
				// no apps at all.
				apps.clear();
			}
			for (HashMap<String, String> app : apps) {
				// Each image is fetched on its own, so one unreadable image URL costs only that
				// app's picture and the app stays in the list.
				try (InputStream in = new URL(app.get(HomeActivity.APP_IMAGE)).openStream()) {
					images.put(app.get(HomeActivity.APP_IMAGE), BitmapFactory.decodeStream(in));
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
			return apps;
		}

		@Override
		protected void onPostExecute(ArrayList<HashMap<String, String>> apps) {
			// This runs on the main thread, so the shared list and the adapter's refresh change
			// together.
			HomeActivity.arraylist.addAll(apps);
			adapter.notifyDataSetChanged();
		}
	}
}
