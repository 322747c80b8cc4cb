/*
 * Builds an about screen: it applies the color theme chosen in shared preferences, shows the
 * installed package's version name, and wires an error-report button and three buttons that open
 * fixed web addresses in the Internet activity. The error-report listener reads verName, w and h
 * only when clicked. onCreate fills those fields after attaching the listener, but clicks can only
 * arrive after onCreate has returned, so the report sees the filled values.
 */
package com.seltetia.terms2k10;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class AboutAppActivity extends Activity{
	
	/**
	 * Only orange, blue and green pick a theme; any other stored value leaves the activity's
	 * default theme in place.
	 */
	public String colorPref;

	
	/**
	 * Screen size in pixels, set at the end of onCreate and copied into the report body.
	 */
	public int w;
	public int h;
	
	public String verName;

	
	protected void onCreate (Bundle bndl)
	   {
	      super.onCreate(bndl);
	      // With readAgain false, the defaults from R.xml.pref are written only once, so later
	      // user choices are kept.
	      PreferenceManager.setDefaultValues(this, R.xml.pref, false);
	      SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
	      colorPref=sharedPref.getString("colorListPref", "orange");
	      // setTheme has to run before setContentView so the inflated views pick up the chosen
	      // theme.
	      if(colorPref.equals("orange"))setTheme(R.style.Theme_Orange);
	      else if (colorPref.equals("blue")) setTheme(R.style.Theme_Blue);
	      else if (colorPref.equals("green"))setTheme(R.style.Theme_Green);

	      setContentView(R.layout.about_app);
	      
	      
	      Button errbtn=(Button) findViewById(R.id.error_report_button);
	      errbtn.setOnClickListener(new Button.OnClickListener() {
	    	  
	    	  public void onClick(View v) { 
	      		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
	      		emailIntent.setType("message/rfc822");
	      		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});					
	    		  emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Сообщение об ошибке ("+getString(R.string.app_name)+" ver."+verName+")");
	    		  // The body lists manufacturer and model, the Android release, the screen size as
	    		  // w and h joined by x (for example 480x800) and the build fingerprint.
	    		  emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Хар-ки устройства:\n\nМодель: "+android.os.Build.MANUFACTURER+" "+android.os.Build.MODEL+"\nВерсия Android: "+android.os.Build.VERSION.RELEASE+"\nЭкран: "+w+"x"+h+"\nFINGERPRINT: "+android.os.Build.FINGERPRINT+"\n (информация необходима для локализации и устранения ошибки)\n\n");
	    	    	          		
	    	          			try {
		    	    				startActivity(Intent.createChooser(emailIntent, getString(R.string.error_report_button)+"..."));
								} catch (ActivityNotFoundException e) {
									// Reached when no installed app can handle the chooser; the
									// exception is caught and a short toast is shown instead.
									Toast.makeText(AboutAppActivity.this, getString(R.string.not_found),Toast.LENGTH_SHORT).show();
								}
	    		  
	    		  
	    	  }
	      });
     
	      final Button btn1 = (Button) findViewById(R.id.appButton1);
	      final Button btn2 = (Button) findViewById(R.id.appButton2);
	      final Button btn3 = (Button) findViewById(R.id.appButton3);

	      
	      final Button[] btnArr={btn1, btn2, btn3 };

	      
	      final String[] app_url={"http://www.iccbooks.ru/incoterms-2010",
	    		  "http://www.incoterms.zed.ua/ru/buy2010","http://www.iccbooks.com/Product/ProductInfo.aspx?id=653"
	    		  };

	      Button.OnClickListener appButtonOnClickListener = new Button.OnClickListener() {
	    	    public void onClick(View v) {
	    	    Intent intt = new Intent(AboutAppActivity.this, Internet.class);
	            // The tag is the String address set in the loop below, so toString returns it
	            // unchanged.
	            Object o = v.getTag();
	            Bundle bundle = new Bundle();  
	            bundle.putString("url", o.toString());
	            intt.putExtras(bundle);
	    	    startActivity(intt);	   
	    	    }
	    	  };
	    	  
	    	  int i=0;
	    	  for (Button butt:btnArr)
	  	      {
	  			butt.setOnClickListener(appButtonOnClickListener);
	  			// Buttons and addresses pair by position, so appButton2 gets app_url[1]; both
	  			// arrays must keep the same order and length or the index runs past app_url.
	  			butt.setTag(app_url[i]);
	  			i++;

	  	      }	
	    	  
	      PackageInfo pinfo = null;
	    	try {
				pinfo = getPackageManager().
				getPackageInfo(getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
	    	verName=pinfo.versionName;
	    TextView myTextView=(TextView) findViewById(R.id.about_ver);
	    myTextView.setText("ver. "+verName);
	    
	    // The width and height below are in pixels for the current orientation.
	    WindowManager wm = (WindowManager)getApplicationContext().getSystemService(Context.WINDOW_SERVICE);		   
	    final Display localDisplay = wm.getDefaultDisplay(); 
	    w=localDisplay.getWidth();
	    h=localDisplay.getHeight();
	    
	   }

	
    }
