/*
 * Builds a four-tab screen where each tab starts its own activity: three start Tab_all and the
 * last starts Tab_sea, and each tab shows only an icon. Tab heights are scaled to the display
 * height. A notice dialog with a checkbox is then shown unless the default shared preferences
 * already hold "checked" as true. Pressing Ok stores the checkbox state under that key, so the
 * dialog stops appearing on later launches once the box was ticked.
 */
package com.seltetia.terms2k10;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TabHost;

public class TabHostActivity extends TabActivity {

	/**
	 * Loaded from the "checked" preference in onCreate and saved by the Ok handler; the handler
	 * only ever sets it to true, so an unticked box saves the loaded false value again.
	 */
	public boolean checkBoxResult;
	public CheckBox dontShowAgain;
	/**
	 * Display height and width in pixels, read once in onCreate and used only to size the tabs.
	 */
	public int h;
	public int w;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.tab_host);

		Resources ressources = getResources();
		TabHost mytabHost = getTabHost();
		
		// The avia, auto and rail tabs use identical intents for Tab_all with no extras; only
		// their tag and icon tell them apart.
		Intent intentAvia = new Intent().setClass(this, Tab_all.class);
		TabHost.TabSpec tabSpecAvia = mytabHost
				.newTabSpec(getString(R.string.avia_transport))
				.setIndicator(null, ressources.getDrawable(R.drawable.icon_avia_config))
				.setContent(intentAvia);

		Intent intentAuto = new Intent().setClass(this, Tab_all.class);
		TabHost.TabSpec tabSpecAuto = mytabHost
				.newTabSpec(getString(R.string.auto_transport))
				.setIndicator(null, ressources.getDrawable(R.drawable.icon_auto_config))
				.setContent(intentAuto);

		Intent intentRail = new Intent().setClass(this, Tab_all.class);
		TabHost.TabSpec tabSpecRail = mytabHost
				.newTabSpec(getString(R.string.rail_transport))
				.setIndicator(null, ressources.getDrawable(R.drawable.icon_rail_config))
				.setContent(intentRail);

		Intent intentShip = new Intent().setClass(this, Tab_sea.class);
		TabHost.TabSpec tabSpecShip = mytabHost
				.newTabSpec(getString(R.string.see_transport))
				.setIndicator(null, ressources.getDrawable(R.drawable.icon_ship_config))
				.setContent(intentShip);

		
		mytabHost.setup();

		mytabHost.addTab(tabSpecAvia);
		mytabHost.addTab(tabSpecAuto);
		mytabHost.addTab(tabSpecRail);
		mytabHost.addTab(tabSpecShip);

		
		Context mContext = getApplicationContext();
		WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		Display localDisplay = wm.getDefaultDisplay();
		
		w = localDisplay.getWidth();
		h = localDisplay.getHeight();
		
        for (int i = 0; i < mytabHost.getTabWidget().getTabCount(); i++)
		{
			// Gives each tab 40 pixels per 480 pixels of display height, e.g. h = 800 gives 800 *
			// 40 / 480 = 66 after integer division.
			mytabHost.getTabWidget().getChildAt(i).getLayoutParams().height = (h * 40) / 480;
		}
		mytabHost.setCurrentTab(0);

		// Notice dialog with a "don't show again" checkbox
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		LayoutInflater adbInflater = LayoutInflater.from(this);
		View noticeLayout = adbInflater.inflate(R.layout.checkbox, null); 
		dontShowAgain = (CheckBox) noticeLayout.findViewById(R.id.skip);
		adb.setView(noticeLayout);
		adb.setTitle(R.string.attention);
		adb.setMessage(R.string.not_show_again_message);
		
		adb.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (dontShowAgain.isChecked())
					checkBoxResult = true;

				SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
				SharedPreferences.Editor editor = settings.edit();
				editor.putBoolean("checked", checkBoxResult);

				editor.commit();
			}
		});

		// The dialog is built before this check; with the default of false, it shows on first
		// launch and on every launch until Ok is pressed with the box ticked.
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		checkBoxResult = settings.getBoolean("checked", false);

		if (!checkBoxResult)	adb.show();

	}

}
