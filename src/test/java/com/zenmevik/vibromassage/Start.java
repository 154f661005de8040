/*
 * Drives the app in Robolectric the way a phone's launcher and a user's first tap would. launch
 * resolves the launcher activity from the manifest and builds it, and tapSplash clicks the splash
 * view and builds whatever activity the splash started. The start test chains the two and prints
 * the main screen's entry name. The other tests reuse both helpers, so tapSplash must be given the
 * activity that launch returned.
 */
package com.zenmevik.vibromassage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: does the host's part that a phone would, in Robolectric. It starts the activity that
 * the manifest names as launcher, taps the splash, starts the activity that the splash asked for
 * and prints the name of the entry that the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	/** Starts the launcher activity, as a phone does when its icon is tapped. */
	static Activity launch() throws Exception {
		// Robolectric's MediaPlayer knows no media until told; each sound then lasts a second.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
		Application app = RuntimeEnvironment.getApplication();
		// Limiting the intent to the app's own package means only this app's launcher entry
		// resolves; if none is declared, resolveActivity gives null and the next line throws.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		String name = app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
		// setup runs create, start, post-create, resume and visible, so the splash's layout and
		// click listener exist before tapSplash uses them.
		return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher)
				.setup().get();
	}

	/** Taps the splash and starts the activity that it asked for. */
	static ActivityController<? extends Activity> tapSplash(Activity splash) throws Exception {
		splash.findViewById(R.id.splashId).performClick();
		// Takes the intent off the shadow's queue of started activities; if the click started
		// nothing, this is null and getComponent below throws.
		Intent next = shadowOf(splash).getNextStartedActivity();
		// The next activity is built with the splash's own intent, so it receives whatever extras
		// that intent carries.
		return Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
				.setup();
	}

	@Test
	public void start() throws Exception {
		Activity main = tapSplash(launch()).get();
		System.out.println(((TextView) main.findViewById(R.id.TextViewVibroName)).getText());
	}
}
