/*
 * Checks the gallery screen, the animation menu and the three animation screens. Each screen
 * opened through open() must also have a Facebook AdView as the first child of its banner layout.
 * On the gallery, a tap on the prompt hides it, shows the video and asks for a video with
 * ACTION_PICK and request code 1. A cancelled result must play nothing, and an OK result must set
 * that video's path and play it.
 */
package com.DorvaTec.videoprojector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	private static Activity open(Class<? extends Activity> screen, int banner) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		// This must be the Facebook banner class, not AdMob's AdView.
		assertTrue(((LinearLayout) activity.findViewById(banner)).getChildAt(0) instanceof AdView);
		return activity;
	}

	@Test
	public void galleryAsksForAVideoAndPlaysThePickedOne() {
		Activity main = open(MainActivity.class, R.id.layout2_fb);
		View prompt = main.findViewById(R.id.clicktextid);
		VideoView video = (VideoView) main.findViewById(R.id.videoView1);
		assertEquals(View.INVISIBLE, video.getVisibility());

		prompt.performClick();
		assertEquals(View.INVISIBLE, prompt.getVisibility());
		assertEquals(View.VISIBLE, video.getVisibility());
		ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		assertEquals("video/*", pick.intent.getType());
		assertEquals(1, pick.requestCode);

		// The recorded pick intent is passed back so that Robolectric matches it to request code
		// 1.
		shadowOf(main).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		assertFalse(video.isPlaying());
		// Any content URI works here, since its string form must reach the VideoView unchanged.
		Uri picked = Uri.parse("content://media/external/video/media/7");
		shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
		assertEquals(picked.toString(), shadowOf(video).getVideoPath());
		assertTrue(video.isPlaying());
	}

	@Test
	public void animationMenuOpensEachAnimationScreen() {
		Activity menu = Robolectric.buildActivity(MainActivity1.class).setup().get();
		// These are parallel arrays: tapping entry i must open screen i.
		int[] entries = {R.id.button1v, R.id.button2v, R.id.button3v};
		Class<?>[] screens = {Video1Activity.class, Video2Activity.class, Video3Activity.class};
		for (int i = 0; i < entries.length; i++) {
			menu.findViewById(entries[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void tapOnThePlayAreaRunsEachScreensAnimation() {
		// Each call names one screen's banner layout, play area, animated image and prompt.
		assertTapAnimates(Video1Activity.class, R.id.layout5_fb, R.id.relplay1_id, R.id.imageView11f, R.id.clicktextid_1);
		assertTapAnimates(Video2Activity.class, R.id.layout4_fb, R.id.relplay2_id, R.id.imageView22f, R.id.clicktextid_2);
		assertTapAnimates(Video3Activity.class, R.id.layout_fb, R.id.relplay3_id, R.id.imageView33f, R.id.clicktextid_3);
	}

	/**
	 * The image's background must be an AnimationDrawable that is stopped before the tap; the tap
	 * must hide the prompt and start the animation.
	 */
	private static void assertTapAnimates(Class<? extends Activity> screen, int banner, int playArea, int image, int prompt) {
		Activity video = open(screen, banner);
		AnimationDrawable animation = (AnimationDrawable) video.findViewById(image).getBackground();
		assertFalse(animation.isRunning());
		video.findViewById(playArea).performClick();
		assertEquals(View.INVISIBLE, video.findViewById(prompt).getVisibility());
		assertTrue(animation.isRunning());
	}
}
