/*
 * Shows a splash screen with an ad banner and waits for a tap anywhere on its layout. That tap
 * opens VibroSexyActivity and closes the splash, so the back button does not return to it.
 */
package com.zenmevik.vibromassage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class StartApplication extends Activity {
	
	Context context;

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash);
        // Kept so the click listener below can build the Intent from this activity.
        context = this;
        RelativeLayout mainLayout = (RelativeLayout)findViewById(R.id.splashId);
        
        mainLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
		    	Intent startInIntent = new Intent(context,VibroSexyActivity.class);
		    	startActivity(startInIntent);
		    	// Finishing here removes the splash from the back stack once the main screen is
		    	// open.
		    	finish();
			}
		});
        
        AdView ad1 = (AdView)findViewById(R.id.bannerId);
        ad1.loadAd(new AdRequest());
        
        
        
    }
}
