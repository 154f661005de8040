/*
 * Holds one entry of the main screen's list. It stores resource ids for the name string, the image
 * and the raw sound, plus a vibration timing array and a free flag.
 */
package com.zenmevik.vibromassage;

public class VibroBean {

	private int vibroName ;
	private int vibroImg;
	private int vibroSound;
	/**
	 * Timing array in milliseconds, passed as is to Vibrator.vibrate with repeat index 0.
	 */
	private long vibroPattern[];
	/**
	 * Defaults to false, so an entry counts as not free unless setVibroFree(true) is called.
	 */
	private boolean vibroFree=false;
	
	
	
	public int getVibroName() {
		return vibroName;
	}
	public void setVibroName(int vibroName) {
		this.vibroName = vibroName;
	}
	public boolean isVibroFree() {
		return vibroFree;
	}
	public void setVibroFree(boolean vibroFree) {
		this.vibroFree = vibroFree;
	}
	public int getVibroImg() {
		return vibroImg;
	}
	public void setVibroImg(int vibroImg) {
		this.vibroImg = vibroImg;
	}
	public int getVibroSound() {
		return vibroSound;
	}
	public void setVibroSound(int vibroSound) {
		this.vibroSound = vibroSound;
	}
	public long[] getVibroPattern() {
		return vibroPattern;
	}
	public void setVibroPattern(long[] vibroPattern) {
		this.vibroPattern = vibroPattern;
	}
	
}
