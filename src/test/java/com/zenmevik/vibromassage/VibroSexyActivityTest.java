/*
 * Tests the main screen, which shows one entry at a time with a name, an image and a looping
 * sound. On/Off starts and stops vibration, sound and the image's animation together, and next and
 * previous wrap around the eight entries. Non-free entries refuse to start, and their image sends
 * the user to a store page. Leaving the screen or choosing Exit stops and releases the player.
 * Each test opens the screen afresh through the splash, then reads the activity's player field and
 * static vibroList directly.
 */
package com.zenmevik.vibromassage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class VibroSexyActivityTest {

	/**
	 * Kept so lifecycle tests can pause, stop and destroy the very activity under test.
	 */
	private ActivityController<? extends Activity> controller;
	private VibroSexyActivity main;
	/**
	 * Records the pattern, the repeat index and whether vibration is on or cancelled.
	 */
	private ShadowVibrator vibrator;

	@Before
	public void openMainScreen() throws Exception {
		controller = Start.tapSplash(Start.launch());
		main = (VibroSexyActivity) controller.get();
		vibrator = shadowOf((Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE));
	}

	private void tap(int id) {
		main.findViewById(id).performClick();
	}

	/**
	 * The player must be created from the entry's sound resource and set to loop.
	 */
	private void assertShows(int name, int image, int sound) {
		assertEquals(main.getString(name),
				((TextView) main.findViewById(R.id.TextViewVibroName)).getText().toString());
		assertEquals(image, shadowOf(((ImageView) main.findViewById(R.id.ImageVibro)).getDrawable())
				.getCreatedFromResId());
		assertEquals(sound, shadowOf(main.player).getSourceResId());
		assertTrue(main.player.isLooping());
	}

	/**
	 * The tag must be a Boolean, true while stopped; the button shows button_on while stopped and
	 * button_off while running.
	 */
	private void assertButtonShows(boolean stopped, int image) {
		ImageButton onOff = main.findViewById(R.id.btnOnOff);
		assertEquals(stopped, onOff.getTag());
		assertEquals(image, shadowOf(onOff.getDrawable()).getCreatedFromResId());
	}

	/**
	 * The player is passed in so that a replaced, released player can still be checked.
	 */
	private void assertStopped(MediaPlayer player) {
		assertButtonShows(true, R.drawable.button_on);
		assertFalse(vibrator.isVibrating());
		assertFalse(player.isPlaying());
		assertNull(main.findViewById(R.id.ImageVibro).getAnimation());
	}

	/**
	 * Consumes the next started intent; if nothing was started, this fails with a
	 * NullPointerException rather than an assertion.
	 */
	private void assertViews(String uri) {
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(uri, intent.getDataString());
	}

	@Test
	public void opensOnTheFirstEntryStopped() {
		assertShows(R.string.vibroName1, R.drawable.vibro_img_1, R.raw.vibro_sound_1);
		// PREPARED rather than started: the player is made when the screen opens but stays silent
		// until On/Off.
		assertEquals(State.PREPARED, shadowOf(main.player).getState());
		assertStopped(main.player);
		assertTrue(main.findViewById(R.id.bannerId) instanceof AdView);
	}

	@Test
	public void onOffStartsTheEntryThenStopsIt() {
		tap(R.id.btnOnOff);
		// The first value is a wait and the values then alternate vibrate and wait times in
		// milliseconds: three 1000 ms waits with 100 ms buzzes, then three 500 ms waits with 100
		// ms buzzes, 5100 ms a cycle.
		assertArrayEquals(new long[] {1000, 100, 1000, 100, 1000, 100, 500, 100, 500, 100, 500, 100},
				vibrator.getPattern());
		// A repeat index of 0 restarts the pattern at its first value, so it loops until
		// cancelled.
		assertEquals(0, vibrator.getRepeat());
		assertTrue(vibrator.isVibrating());
		assertTrue(main.player.isPlaying());
		assertNotNull(main.findViewById(R.id.ImageVibro).getAnimation());
		assertButtonShows(false, R.drawable.button_off);

		tap(R.id.btnOnOff);
		assertTrue(vibrator.isCancelled());
		// PAUSED rather than stopped, so the same player can start again without being prepared.
		assertEquals(State.PAUSED, shadowOf(main.player).getState());
		assertStopped(main.player);
	}

	@Test
	public void nextShowsTheNextEntryAndStopsTheRunningOne() {
		tap(R.id.btnOnOff);
		// Next replaces main.player, so the old player is kept to check that it ends stopped and
		// released.
		MediaPlayer running = main.player;
		tap(R.id.btnNext);
		assertShows(R.string.vibroName2, R.drawable.vibro_img_2, R.raw.vibro_sound_2);
		assertStopped(running);
		assertEquals(State.END, shadowOf(running).getState());
	}

	@Test
	public void nextWrapsFromTheLastEntryToTheFirst() {
		// Seven taps from entry 1 reach entry 8; one more wraps back to 1.
		for (int i = 1; i < 8; i++) {
			tap(R.id.btnNext);
		}
		assertShows(R.string.vibroName8, R.drawable.vibro_img_8, R.raw.vibro_sound_8);
		tap(R.id.btnNext);
		assertShows(R.string.vibroName1, R.drawable.vibro_img_1, R.raw.vibro_sound_1);
	}

	@Test
	public void previousShowsTheEntryBeforeAndWrapsFromTheFirstToTheLast() {
		tap(R.id.btnPrev);
		assertShows(R.string.vibroName8, R.drawable.vibro_img_8, R.raw.vibro_sound_8);
		tap(R.id.btnPrev);
		assertShows(R.string.vibroName7, R.drawable.vibro_img_7, R.raw.vibro_sound_7);
	}

	@Test
	public void imageTapOfAFreeEntryIsIgnored() {
		tap(R.id.ImageVibro);
		assertNull(shadowOf(main).getNextStartedActivity());
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void nonFreeEntryNeverStartsAndItsImageOpensTheStorePage() {
		// vibroList is static, so marking entry 2 non-free before moving to it reaches the running
		// activity.
		VibroSexyActivity.vibroList.get(1).setVibroFree(false);
		tap(R.id.btnNext);
		tap(R.id.btnOnOff);
		assertFalse(vibrator.isVibrating());
		assertFalse(main.player.isPlaying());

		tap(R.id.ImageVibro);
		assertEquals("Download Full Vibroid", ShadowToast.getTextOfLatestToast());
		assertViews("market://search?q=pname:com.samplevendor.vibrosexy");
	}

	@Test
	public void imageTapSaysSoWhereNoAppHandlesMarketLinks() {
		// With this set, startActivity throws ActivityNotFoundException when no activity handles
		// the intent, as on a phone without a store; by default Robolectric only records the
		// intent.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		VibroSexyActivity.vibroList.get(0).setVibroFree(false);
		tap(R.id.ImageVibro);
		assertEquals("Market not available!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void marketLinkOpensThePublishersStoreSearch() {
		tap(R.id.market_link);
		assertViews("market://search?q=pub:samplevendor.example");

		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		tap(R.id.market_link);
		assertEquals("Market not available!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitItemReleasesThePlayerAndClosesTheScreen() {
		// Exit is the options menu item with id 0.
		assertNotNull(shadowOf(main).getOptionsMenu().findItem(0));
		MediaPlayer player = main.player;
		assertTrue(shadowOf(main).clickMenuItem(0));
		assertEquals(State.END, shadowOf(player).getState());
		assertTrue(main.isFinishing());
		// In Robolectric, finish only flags the activity, so the controller drives the rest of its
		// lifecycle.
		controller.pause().stop().destroy();
	}

	@Test
	public void leavingTheScreenStopsVibrationAndSound() {
		tap(R.id.btnOnOff);
		// Pausing alone must stop everything; the player reaches END only once the activity is
		// destroyed.
		controller.pause();
		assertTrue(vibrator.isCancelled());
		assertStopped(main.player);
		controller.stop().destroy();
		assertEquals(State.END, shadowOf(main.player).getState());
	}
}
