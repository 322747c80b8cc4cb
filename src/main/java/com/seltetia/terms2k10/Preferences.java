/*
 * Shows the preference screen defined in R.xml.pref, whose values land in the default shared
 * preferences that the viewing activities read. Each time the screen pauses it copies three of
 * those values into public fields and turns the exit setting into a label string.
 */
package com.seltetia.terms2k10;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

public class Preferences extends PreferenceActivity {
	public boolean doubleClicktoExit;
	public String colorPref;
	public String langPref;
	public String doubleClickLabel;

	@SuppressWarnings("deprecation")
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		addPreferencesFromResource(R.xml.pref);
	}
	
	@Override
	protected void onPause() {
	    super.onPause();
		//определимся как завершить программу 
		//или по двойному нажатию или по однократному
	    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
	    // Each read has its own default for a key that was never stored: true, "orange" and "rus".
	    doubleClicktoExit = prefs.getBoolean("doubleClickPref", true);
	    colorPref = prefs.getString("colorListPref", "orange");
	    langPref = prefs.getString("langListPref", "rus");
	    if(doubleClicktoExit){
	    	doubleClickLabel = "true-pref";
	    	}else{
	    		doubleClickLabel = "false-pref";
	    	}
	}
}
