/*
 * Checks that the launcher opens StartApplication with the splash drawable and an ad banner, and
 * that tapping the splash opens VibroSexyActivity.
 */
package com.zenmevik.vibromassage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartApplicationTest {

	@Test
	public void launcherShowsTheSplashWhoseTapOpensTheMainScreen() throws Exception {
		Activity splash = Start.launch();
		assertTrue(splash instanceof StartApplication);
		assertEquals(R.drawable.splash,
				shadowOf(splash.findViewById(R.id.splashId).getBackground()).getCreatedFromResId());
		assertTrue(splash.findViewById(R.id.bannerId) instanceof AdView);

		assertTrue(Start.tapSplash(splash).get() instanceof VibroSexyActivity);
		// Checked on the old splash after the main screen is built; it holds only if the splash
		// called finish when tapped.
		assertTrue(splash.isFinishing());
	}
}
