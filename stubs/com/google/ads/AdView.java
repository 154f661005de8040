/*
 * Stand-in for the ad service's banner view (com.google.ads), not the real SDK: it takes the
 * banner's place in a layout and shows no ad.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Asks no ad server; the banner stays empty. */
	public void loadAd(AdRequest request) {
	}
}
