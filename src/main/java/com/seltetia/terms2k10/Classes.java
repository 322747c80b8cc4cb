/*
 * Presents a table of eleven term rows; tapping a row starts Html_view with the address of a
 * bundled HTML asset for that term. onCreate and onStart run the same sequence: read the theme and
 * double-click preferences, apply the theme, inflate the classes layout, then look up the rows and
 * bind one shared listener plus a per-row tag. Because onStart repeats this on every return to the
 * foreground, a theme picked on the Preferences screen reaches the rebuilt layout. The options
 * menu shares a fixed text or opens Preferences or the about screen.
 */
package com.seltetia.terms2k10;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableRow;

import com.google.ads.AdView;

public class Classes extends Activity {
	
/**
 * Read from doubleClickPref, default true, whenever onCreate or onStart runs.
 */
public boolean doubleClicktoExit;
/**
 * Set in onCreate only; onStart reads the theme key into a local variable of the same name.
 */
public String colorPref;

/**
 * Released in onDestroy when non-null; the check lets teardown proceed without one.
 */
AdView adView;


	@Override
	protected void onCreate(Bundle bndl)
	   {
	      super.onCreate(bndl);
	      
	      	// The false flag means the preference XML defaults are written only on the first run,
	      	// leaving saved values alone.
	      	PreferenceManager.setDefaultValues(this, R.xml.pref, false);
			SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			doubleClicktoExit=sharedPref.getBoolean("doubleClickPref", true);
			colorPref=sharedPref.getString("colorListPref", "orange");
			if(colorPref.equals("orange"))setTheme(R.style.Theme_Orange);
			else if (colorPref.equals("blue")) setTheme(R.style.Theme_Blue);
			else if (colorPref.equals("green"))setTheme(R.style.Theme_Green);	      
	      
		  // Inflated after setTheme so the row views are styled by the selected theme.
		  setContentView(R.layout.classes);
		  
		    final TableRow row1 = (TableRow) findViewById(R.id.TableRow1);
		    final TableRow row2 = (TableRow) findViewById(R.id.TableRow2);
		    final TableRow row3 = (TableRow) findViewById(R.id.TableRow3);
		    final TableRow row4 = (TableRow) findViewById(R.id.TableRow4);
		    final TableRow row5 = (TableRow) findViewById(R.id.TableRow5);
		    final TableRow row6 = (TableRow) findViewById(R.id.TableRow6);
		    final TableRow row7 = (TableRow) findViewById(R.id.TableRow7);
		    final TableRow row8 = (TableRow) findViewById(R.id.TableRow8);
		    final TableRow row9 = (TableRow) findViewById(R.id.TableRow9);
		    final TableRow row10 = (TableRow) findViewById(R.id.TableRow10);
		    final TableRow row11 = (TableRow) findViewById(R.id.TableRow11);
		      
		      final TableRow[] rowArr={row1, row2, row3, row4, row5, row6, row7,row8, row9, row10, row11};
		      final String resPath="file:///android_asset/";
		      // Index order matches rowArr: term_url[0] belongs to TableRow1 and ends in
		      // -exw.html, and term_url[10] belongs to TableRow11 and ends in -cif.html.
		      final String[] term_url={resPath+getString(R.string.prefix)+"-exw.html",resPath+getString(R.string.prefix)+"-fca.html",resPath+getString(R.string.prefix)+"-cpt.html",resPath+getString(R.string.prefix)+"-cip.html",resPath+getString(R.string.prefix)+"-dat.html",resPath+getString(R.string.prefix)+"-dap.html",resPath+getString(R.string.prefix)+"-ddp.html",resPath+getString(R.string.prefix)+"-fas.html",resPath+getString(R.string.prefix)+"-fob.html",resPath+getString(R.string.prefix)+"-cfr.html",resPath+getString(R.string.prefix)+"-cif.html"};
		      
		      TableRow.OnClickListener rowOnClickListener = new TableRow.OnClickListener() {
		    	    public void onClick(View v) {
		    		  Intent intt = new Intent(Classes.this, Html_view.class);
		              // Every row bound in the loop below carries a String tag, so the tag is
		              // non-null here and toString yields the asset address.
		              Object o = v.getTag();
		              Bundle bundle = new Bundle();  
		              bundle.putString("url", o.toString());
		              intt.putExtras(bundle);
		    	      startActivity(intt);
		    	    }
		    	  };

		    	  // i indexes term_url alongside rowArr. The arrays must stay the same length, or
		    	  // the loop throws ArrayIndexOutOfBoundsException.
		    	  int i=0;
		    	  for (TableRow row:rowArr)
		  	      {
		  			row.setOnClickListener(rowOnClickListener);
		  			row.setTag(term_url[i]);
		  			i++;

		  	      }

		
		
	      
	   }
	
	
/**
 * Rebuilds the screen each time the activity becomes visible; setContentView creates fresh views,
 * so the row lookups, listener and tags are all repeated rather than reused from onCreate.
 */
protected void onStart ()
{
   super.onStart();
   PreferenceManager.setDefaultValues(this, R.xml.pref, false);
   SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
   doubleClicktoExit=sharedPref.getBoolean("doubleClickPref", true);
   // Declaring a local variable here leaves the colorPref field at the value read in onCreate;
   // only this method's theme choice uses the fresh reading.
   String colorPref=sharedPref.getString("colorListPref", "orange");
   if(colorPref.equals("orange"))setTheme(R.style.Theme_Orange);
   else if (colorPref.equals("blue")) setTheme(R.style.Theme_Blue);
   else if (colorPref.equals("green"))setTheme(R.style.Theme_Green);	 
   
   setContentView(R.layout.classes);
   	    final TableRow row1 = (TableRow) findViewById(R.id.TableRow1);
	    final TableRow row2 = (TableRow) findViewById(R.id.TableRow2);
	    final TableRow row3 = (TableRow) findViewById(R.id.TableRow3);
	    final TableRow row4 = (TableRow) findViewById(R.id.TableRow4);
	    final TableRow row5 = (TableRow) findViewById(R.id.TableRow5);
	    final TableRow row6 = (TableRow) findViewById(R.id.TableRow6);
	    final TableRow row7 = (TableRow) findViewById(R.id.TableRow7);
	    final TableRow row8 = (TableRow) findViewById(R.id.TableRow8);
	    final TableRow row9 = (TableRow) findViewById(R.id.TableRow9);
	    final TableRow row10 = (TableRow) findViewById(R.id.TableRow10);
	    final TableRow row11 = (TableRow) findViewById(R.id.TableRow11);
	    final TableRow[] rowArr={row1, row2, row3, row4, row5, row6, row7,row8, row9, row10, row11};
      final String resPath="file:///android_asset/";
      final String[] term_url={resPath+getString(R.string.prefix)+"-exw.html",resPath+getString(R.string.prefix)+"-fca.html",resPath+getString(R.string.prefix)+"-cpt.html",resPath+getString(R.string.prefix)+"-cip.html",resPath+getString(R.string.prefix)+"-dat.html",resPath+getString(R.string.prefix)+"-dap.html",resPath+getString(R.string.prefix)+"-ddp.html",resPath+getString(R.string.prefix)+"-fas.html",resPath+getString(R.string.prefix)+"-fob.html",resPath+getString(R.string.prefix)+"-cfr.html",resPath+getString(R.string.prefix)+"-cif.html"};
      
      TableRow.OnClickListener rowOnClickListener = new TableRow.OnClickListener() {
	    	    public void onClick(View v) {
	    		  Intent intt = new Intent(Classes.this, Html_view.class);
	              Object o = v.getTag();
	              Bundle bundle = new Bundle();  
	              bundle.putString("url", o.toString());
	              intt.putExtras(bundle);
	    	      startActivity(intt);
	    	    }
	    	  };
	    	  int i=0;
	    	  for (TableRow row:rowArr)
	  	      {
	  			row.setOnClickListener(rowOnClickListener);
	  			// For TableRow5, i is 4, so its tag is resPath, the prefix string and -dat.html.
	  			row.setTag(term_url[i]);
	  			i++;

	  	      }
   
}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu items for use in the action bar

		MenuInflater inflater = getMenuInflater();
		// Loads the share, preferences and about items that onOptionsItemSelected switches on.
		inflater.inflate(R.menu.activity_main, menu);
		
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	// Handle presses on the action bar items
	switch (item.getItemId()) {
	case R.id.menu_share:
		// A text/plain ACTION_SEND wrapped in a chooser, carrying the about_text string as body
		// and the subject string as subject.
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareBody = getString(R.string.about_text);
		String subject = getString(R.string.subject);
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareBody);
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		startActivity(Intent.createChooser(sharingIntent, getString(R.string.share)));
		return true;
	case R.id.menu_pref:
		// When the user comes back from Preferences, onStart rereads the values changed there.
		Intent settingsActivity = new Intent(getBaseContext(),
		Preferences.class);
		startActivity(settingsActivity);
		return true;
	case R.id.menu_about:
		Intent intt = new Intent(this, AboutAppActivity.class);
		startActivity(intt);
		return true;

	default:
		// Unrecognized items fall through to the framework's default handling.
		return super.onOptionsItemSelected(item);
	}

	}
	
	
	
	@Override
    public void onDestroy() {
       if (adView != null) {
          adView.destroy();
        }
        super.onDestroy();
	
    }
	  
	  
}
