/*
 * Main screen that steps through a fixed list of entries, each pairing a name, an image, a looping
 * sound and a repeating vibration pattern. onCreate builds the list with loadingVibroList, wires
 * the buttons and prepares entry 0 through executeVibro, which swaps the image, title and
 * MediaPlayer but starts nothing. The on/off button starts vibration, sound and a shake animation
 * together. pauseAll stops all three and resets the button, and it runs on every entry switch and
 * in onPause. actualVibro indexes vibroList, and the next and previous handlers keep it in range
 * by wrapping at both ends.
 */
package com.zenmevik.vibromassage;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class VibroSexyActivity extends Activity {
	/**
	 * One player at a time: executeVibro releases the previous one before creating the next.
	 */
	MediaPlayer player = null;
	private ImageButton btnOnOff = null;
	private ImageButton btnNext = null; 
	private ImageButton btnPrev = null;
	private ImageView imgVibro = null;
	private TextView vibratorTitle = null;
	private TextView marketLink = null;
	
	Vibrator vibratorEngine = null;
	
	/**
	 * Index of the shown entry in vibroList. It is static, so every instance shares it, and
	 * onCreate resets it to 0.
	 */
	static int actualVibro = 0;
	/**
	 * Static and rebuilt in each onCreate.
	 */
	static List<VibroBean> vibroList = null;
	
	Resources res = null;
	Drawable currentImg = null;
	
	Animation shake = null;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.main);
        
        
        AdView ad1 = (AdView)findViewById(R.id.bannerId);
        ad1.loadAd(new AdRequest());
        
        Log.i("Vibroid","Instance layout elements");
        btnOnOff = (ImageButton)findViewById(R.id.btnOnOff);
        btnNext = (ImageButton)findViewById(R.id.btnNext);
        btnPrev = (ImageButton)findViewById(R.id.btnPrev);
        imgVibro = (ImageView)findViewById(R.id.ImageVibro);
        vibratorTitle = (TextView)findViewById(R.id.TextViewVibroName);
        marketLink = (TextView)findViewById(R.id.market_link);
        // The tag holds the button state. True shows the on image, and the next tap starts
        // playback. False means playback is running, and the next tap stops it.
        btnOnOff.setTag(true);
        btnOnOff.setImageDrawable(getResources().getDrawable(R.drawable.button_on));
        
        shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        
        Log.i("Vibroid","Instance Class Object");
        
        vibratorEngine = (Vibrator)getSystemService(VIBRATOR_SERVICE);
        
        Log.i("Vibroid","Setting vibro image");
        res = getResources();
        
        // A new list each time, so recreating the activity never appends a second copy of the
        // entries.
        vibroList = new ArrayList<VibroBean>();
        
        loadingVibroList();
        VibroBean currentVibro = vibroList.get(0);
        
        // Entry 0 is prepared but not started; playback waits for the on/off button.
        executeVibro(currentVibro);
        actualVibro = 0;
        btnOnOff.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				VibroBean currentVibro = vibroList.get(actualVibro);
				// The tag is always set before this listener can fire, so the cast finds a
				// Boolean.
				boolean CurrentButtonON = (Boolean)btnOnOff.getTag();
				if(CurrentButtonON){
					Log.i("Vibroid","OnClickListener-->onClick(btnON)");
					btnOnOff.setTag(false);
					btnOnOff.setImageDrawable(getResources().getDrawable(R.drawable.button_off));
					// Repeat index 0 loops the whole pattern until cancel. Element 0 is a delay,
					// then entries alternate buzz and wait. For vibro4
					// {100,100,1000,100,100,1000}: wait 100, buzz 100, wait 1000, buzz 100, wait
					// 100, buzz 1000, then repeat.
					vibratorEngine.vibrate(currentVibro.getVibroPattern(), 0);
					player.start();
					imgVibro.startAnimation(shake);
					
				}
				else{
					Log.i("Vibroid","OnClickListener-->onClick(btnOFF)");
					btnOnOff.setTag(true);
					btnOnOff.setImageDrawable(getResources().getDrawable(R.drawable.button_on));
					// Stops vibration, sound and animation together, so the three never drift out
					// of step.
					pauseAll(currentVibro);
				}
			}
		});
       
        btnNext.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Wraps forward. With eight entries, index 7 goes back to 0.
				if(actualVibro<vibroList.size()-1){
					actualVibro++;
				}
				else{
					actualVibro =0;
				}	
				Log.i("actualVibro",""+actualVibro);
				VibroBean currentVibro = vibroList.get(actualVibro);
				
				// Stops the running pattern; executeVibro then pauses the sound and resets the
				// button, so the new entry appears stopped.
				vibratorEngine.cancel();
				executeVibro(currentVibro);
			}
		});
        
        
        
        btnPrev.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Wraps backward. Index 0 goes to size-1, which is 7 with eight entries.
				if(actualVibro==0){
					actualVibro = vibroList.size()-1;
				}
				else{
					actualVibro--;
				}	
				VibroBean currentVibro = vibroList.get(actualVibro);
				
				vibratorEngine.cancel();
				executeVibro(currentVibro);
			}
		});
        
        
        
        imgVibro.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		VibroBean currentVibro = vibroList.get(actualVibro);
        		// All eight entries are marked free, so this only fires for an entry left at the
        		// default false.
        		if(!currentVibro.isVibroFree()){
        			buyApplication();
        		}
        	}
		});
        
        
        marketLink.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		final Intent marketIntent = new Intent(Intent.ACTION_VIEW);
        		marketIntent.setData( Uri.parse("market://search?q=pub:samplevendor.example"));
        		try{
        			// Any exception from startActivity, such as no app handling the market scheme,
        			// is turned into a toast instead of a crash.
        			startActivity(marketIntent);
        		}
        		catch(Exception e){
        			Toast.makeText(VibroSexyActivity.this, "Market not available!", Toast.LENGTH_LONG).show();
        		}
        	}
		});
    }
    
    
    /**
     * Shows a toast, then opens a market search; it falls back to a second toast if the intent
     * cannot be started.
     */
    private void buyApplication(){
    	Toast.makeText(this, "Download Full Vibroid", Toast.LENGTH_LONG).show();
    	try{
    		final Intent marketIntent = new Intent(Intent.ACTION_VIEW);
    		marketIntent.setData( Uri.parse( "market://search?q=pname:com.samplevendor.vibrosexy" ) );
    		startActivity(marketIntent);
    	}
    	catch(Exception e){
    		Toast.makeText(this, "Market not available!", Toast.LENGTH_LONG).show();
    	}
    }
    
    
    /**
     * Makes an entry current without starting it: sets its image and title and replaces the
     * MediaPlayer with one for its sound.
     */
    void executeVibro(VibroBean currentVibro){
		Log.i("TEST","start vibro");
		currentImg = res.getDrawable(currentVibro.getVibroImg());
		imgVibro.setImageDrawable(currentImg);
		// Runs before release so the pause acts on the old player, and so the button is reset for
		// the new entry.
		pauseAll(currentVibro);
		if (player != null){
			player.release();
		}
		
		// The old player was released above. Looping keeps the sound going for as long as the
		// vibration repeats.
		player = MediaPlayer.create(this,currentVibro.getVibroSound());
		player.setLooping(true);
		
		vibratorTitle.setText(currentVibro.getVibroName());
       
    }
    
    
    /**
     * Cancels vibration, pauses sound, clears the shake and sets the on/off button from the
     * entry's free flag.
     */
    void pauseAll(VibroBean currentVibro){
    	vibratorEngine.cancel();
		// On the first call from onCreate the player is still null. The exception is caught so the
		// animation and button reset still run.
		try{
			if(player.isPlaying()){
				player.pause();
			}
		}catch (Exception e) {}
		
		imgVibro.clearAnimation();
		
		// A non-free entry gets tag false and the off image, so the next tap takes the stop branch
		// rather than starting playback.
		if(!currentVibro.isVibroFree()){
			btnOnOff.setTag(false);
			btnOnOff.setImageDrawable(getResources().getDrawable(R.drawable.button_off));
		}
		else{
			btnOnOff.setTag(true);
			btnOnOff.setImageDrawable(getResources().getDrawable(R.drawable.button_on));
		}
    }
    
    
    
    /**
     * Fills vibroList with eight entries. Insertion order sets the Next/Previous order, and the
     * first entry is shown at start.
     */
    void loadingVibroList(){
    	long ms50 = 50;
    	long ms100 = 100;
    	long ms200 = 200;
    	long ms300 = 300;
    	long ms400 = 400;
    	long ms500 = 500;
    	long ms600 = 600;
    	long ms700 = 700;
    	long ms800 = 800;
    	long ms900 = 900;
    	long ms1000 = 1000;
    	
    	VibroBean vibroInfo1 = new VibroBean();
    	vibroInfo1.setVibroName(R.string.vibroName1);
    	vibroInfo1.setVibroSound(R.raw.vibro_sound_1);
    	vibroInfo1.setVibroImg(R.drawable.vibro_img_1);
    	// Twelve elements: a 1000 ms delay first, then alternating buzz and wait times, looping
    	// back to the delay.
    	long[] vibro1 = {ms1000,ms100,ms1000,ms100,ms1000,ms100,ms500,ms100,ms500,ms100,ms500,ms100 };
    	vibroInfo1.setVibroPattern(vibro1);
    	vibroInfo1.setVibroFree(true);
    	vibroList.add(vibroInfo1);
    	
    	VibroBean vibroInfo2 = new VibroBean();
    	vibroInfo2.setVibroName(R.string.vibroName2);
    	vibroInfo2.setVibroSound(R.raw.vibro_sound_2);
    	vibroInfo2.setVibroImg(R.drawable.vibro_img_2);
    	long[] vibro2 = {ms500,ms100,ms500,ms100,ms500,ms100,ms1000,ms500,ms1000,ms50,ms1000,ms50 };
    	vibroInfo2.setVibroPattern(vibro2);
    	vibroInfo2.setVibroFree(true);
    	vibroList.add(vibroInfo2);
    	
    	VibroBean vibroInfo3 = new VibroBean();
    	vibroInfo3.setVibroName(R.string.vibroName3);
    	vibroInfo3.setVibroSound(R.raw.vibro_sound_3);
    	vibroInfo3.setVibroImg(R.drawable.vibro_img_3);
    	// Odd length: even indices are waits, so this array ends on a 1000 ms wait before looping.
    	long[] vibro3 = {ms1000,ms500,ms400,ms300,ms200,ms1000,ms200,ms300,ms400,ms500,ms1000 };
    	vibroInfo3.setVibroPattern(vibro3);
    	vibroInfo3.setVibroFree(true);
    	vibroList.add(vibroInfo3);
    	
    	
    	
    	VibroBean vibroInfo4 = new VibroBean();
    	vibroInfo4.setVibroName(R.string.vibroName4);
    	vibroInfo4.setVibroSound(R.raw.vibro_sound_4);
    	vibroInfo4.setVibroImg(R.drawable.vibro_img_4);
    	long[] vibro4 = { ms100,ms100,ms1000,ms100,ms100,ms1000 };
    	vibroInfo4.setVibroPattern(vibro4);
    	vibroInfo4.setVibroFree(true);
    	vibroList.add(vibroInfo4);
    			
    			
    	VibroBean vibroInfo5 = new VibroBean();
    	vibroInfo5.setVibroName(R.string.vibroName5);
    	vibroInfo5.setVibroSound(R.raw.vibro_sound_5);
    	vibroInfo5.setVibroImg(R.drawable.vibro_img_5);
    	// Nineteen elements, so the last value, 900, is a wait before the pattern restarts.
    	long[] vibro5 = { ms50,ms1000,ms100,ms900,ms200,ms800,ms300,ms700,ms400,ms600,ms500,
    						ms500,ms600,ms400,ms700,ms400,ms800,ms400,ms900 };
    	vibroInfo5.setVibroPattern(vibro5);
    	vibroInfo5.setVibroFree(true);
    	vibroList.add(vibroInfo5);
    	
    	
    	VibroBean vibroInfo6 = new VibroBean();
    	vibroInfo6.setVibroName(R.string.vibroName6);
    	vibroInfo6.setVibroSound(R.raw.vibro_sound_6);
    	vibroInfo6.setVibroImg(R.drawable.vibro_img_6);
    	long[] vibro6 = { ms50,ms200,ms50,ms200,ms100,ms200,ms200,ms200,ms300,ms200,ms400,ms200,ms500,ms200,ms600,ms200,
    			ms700,ms200,ms800,ms200,ms900,ms200,ms1000,ms200 };
    	vibroInfo6.setVibroPattern(vibro6);
    	vibroInfo6.setVibroFree(true);
    	vibroList.add(vibroInfo6);
    	
    	
    	VibroBean vibroInfo7 = new VibroBean();
    	vibroInfo7.setVibroName(R.string.vibroName7);
    	vibroInfo7.setVibroSound(R.raw.vibro_sound_7);
    	vibroInfo7.setVibroImg(R.drawable.vibro_img_7);
    	long[] vibro7 = {  ms1000,ms100,ms900,ms100,ms800,ms100,ms700,ms100,ms600,ms100,ms500,ms100,
    			ms400,ms100,ms300,ms100,ms200,ms100,ms100,ms100,
    			ms50,ms100,ms50,ms100,ms50,ms100,ms50,ms100,ms50,ms100 };
    	vibroInfo7.setVibroPattern(vibro7);
    	vibroInfo7.setVibroFree(true);
    	vibroList.add(vibroInfo7);
    			
    			
    	VibroBean vibroInfo8 = new VibroBean();
    	vibroInfo8.setVibroName(R.string.vibroName8);
    	vibroInfo8.setVibroSound(R.raw.vibro_sound_8);
    	vibroInfo8.setVibroImg(R.drawable.vibro_img_8);
    	long[] vibro8 = { ms1000,ms500,ms1000,ms500,ms1000,ms500,ms1000,ms100,ms1000,ms100,ms1000,ms100};
    	vibroInfo8.setVibroPattern(vibro8);
    	vibroInfo8.setVibroFree(true);
    	vibroList.add(vibroInfo8);
    	
    	
    }
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// A single item with id 0 that has only an icon; onOptionsItemSelected maps that id to
		// quitting.
		menu.add(0, 0, 0, "").setIcon(R.drawable.exit);
		return true;
	}
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean res = false;
		
		// Only id 0 quits; any other id is reported as handled without action.
		switch (item.getItemId()) {
		case 0:
			res = quitApplication();
			break;

		default:
			res = true;
			break;
		}
		return res;
	}
    
    
    /**
     * Stops and releases the current player, then finishes the activity.
     */
    private  boolean quitApplication() {
    	if (player != null){
       	    player.stop();
            player.release();
        }
		finish();
		return true;
	}
    
    
    /**
     * Stops everything whenever the screen leaves the foreground. Playback does not resume on
     * return; the user must tap the on/off button again.
     */
    @Override
    protected void onPause() {
    	super.onPause();
    	Log.i("TEST","on onPause");
    	VibroBean currentVibro = vibroList.get(actualVibro);
    	pauseAll(currentVibro);
	}
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// Releases the last player created by executeVibro.
    	if (player != null){
    		player.release();
    	}
	}
}
