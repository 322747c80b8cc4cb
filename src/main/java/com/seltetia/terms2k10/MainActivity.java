/*
 * Shows the main menu in the colour theme saved in preferences and makes four buttons start their
 * screens. onCreate sets the theme, inflates the layout, then tags each button with its target
 * class, so one shared listener builds the Intent from the clicked button's tag.
 */
package com.seltetia.terms2k10;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

/**
 * Main menu: each button opens one of the guide's screens.
 */
public class MainActivity extends Activity {

	public String colorPref;

	@Override
	protected void onCreate(Bundle bndl)
	   {
	      super.onCreate(bndl);

	      // Defaults from R.xml.pref are written only the first time, so a fresh install already
	      // holds a colour.
	      PreferenceManager.setDefaultValues(this, R.xml.pref, false);
	      SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
	      colorPref=sharedPref.getString("colorListPref", "orange");
	      // Must run before setContentView; an unknown value keeps the current theme.
	      if(colorPref.equals("orange"))setTheme(R.style.Theme_Orange);
	      else if (colorPref.equals("blue")) setTheme(R.style.Theme_Blue);
	      else if (colorPref.equals("green"))setTheme(R.style.Theme_Green);

	      setContentView(R.layout.activity_main);

	      final Button btn1 = (Button) findViewById(R.id.button3);
	      final Button btn2 = (Button) findViewById(R.id.button1);
	      final Button btn3 = (Button) findViewById(R.id.button2);
	      final Button btn4 = (Button) findViewById(R.id.button4);

	      // Position pairs buttons with screens, so button3, not button1, opens Introduction.
	      final Button[] btnArr={btn1, btn2, btn3, btn4};
	      final Class<?>[] screens={Introduction.class, Categories.class, Classes.class, TabHostActivity.class};

	      Button.OnClickListener menuOnClickListener = new Button.OnClickListener() {
	    	    public void onClick(View v) {
	    	    Intent intt = new Intent(MainActivity.this, (Class<?>) v.getTag());
	    	    startActivity(intt);
	    	    }
	    	  };

	    	  int i=0;
	    	  for (Button butt:btnArr)
	  	      {
	  			butt.setOnClickListener(menuOnClickListener);
	  			butt.setTag(screens[i]);
	  			i++;
	  	      }
	   }
}
