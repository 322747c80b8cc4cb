/*
 * Shows the introduction page from the app's assets, whose file name is built from the "prefix"
 * string resource, and after each page load adds a stylesheet link chosen from the colour
 * preference. onCreate builds the WebView and starts the load. onStart, called after onCreate and
 * on every return to the foreground, inflates the layout again with the current colour and moves
 * the previous view's state into the new one. The WebViewClient reads the html_view and myStyle
 * fields when a page finishes, and Back walks the WebView's history before leaving the activity.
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class Introduction extends Activity {
     /**
      * Repointed at a new WebView on each onStart; the page callbacks and Back go through this
      * field, so they use the newest instance.
      */
     private WebView html_view; 	
     public String colorPref;
     public String myStyle;
	
	@Override
	public void onBackPressed() {
	    // Pages the user followed from the introduction are stepped back through before the
	    // activity closes.
	    if (html_view.canGoBack()) {
	        html_view.goBack();
	    } else {
	        super.onBackPressed();
	    }
	}
		@Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        //--- получаем стиль темы
        PreferenceManager.setDefaultValues(this, R.xml.pref, false);
   	    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
   	    // Falls back to "orange" when the key was never stored; any value other than the three
   	    // handled leaves myStyle unchanged.
   	    colorPref = sp.getString("colorListPref", "orange");
   	    if(colorPref.equals("orange")) {
   	    	myStyle = "orange.css"; 
   	    } else if (colorPref.equals("blue")) {
   	    	myStyle = "blue.css";
   	    } else if (colorPref.equals("green")) {
   	    	myStyle = "green.css";
   	    }
        setContentView(R.layout.html_view);
        
    	 
        html_view = (WebView) findViewById(R.id.WebView01);
        WebSettings webSettings = html_view.getSettings();

        webSettings.setBuiltInZoomControls(true);
        // Needed for the javascript: URL that adds the stylesheet.
        webSettings.setJavaScriptEnabled(true);
        html_view.setWebViewClient(new WebViewClient(){

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after every finished page and reads myStyle at that moment, appending a link
            // element to the page's first head element.
            html_view.loadUrl("javascript: var cssNode = document.createElement('link');" +
            		"cssNode.type = 'text/css';" +
					"cssNode.rel = 'stylesheet';" +
					"cssNode.href = '"+myStyle+"';" +
					"cssNode.media = 'screen';" +
					"document.getElementsByTagName('head')[0].appendChild(cssNode);");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl){
            // Shows one fixed message for any load error, whatever errorCode or description says.
            Toast.makeText(Introduction.this, getString(R.string.page_not_found), Toast.LENGTH_LONG).show();
        }
        });
        html_view.loadUrl("file:///android_asset/"+getString(R.string.prefix)+"-intro.html");
        html_view.clearCache(true);
    }

    @Override
    protected void onStart() {
        // Runs again after returning from Preferences, so a new colour is reread and the page is
        // reloaded with it. The new WebView takes over the old one's history, so the page the user
        // reached and Back stay as they were.
        super.onStart();
        //--- получаем стиль темы
        PreferenceManager.setDefaultValues(this, R.xml.pref, false);
   	    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
   	    colorPref = sp.getString("colorListPref", "orange");
   	    if(colorPref.equals("orange")) {
   	    	myStyle = "orange.css"; 
   	    } else if (colorPref.equals("blue")) {
   	    	myStyle = "blue.css";
   	    } else if (colorPref.equals("green")) {
   	    	myStyle = "green.css";
   	    }
        Bundle history = new Bundle();
        // Saved before setContentView, since the layout inflated next holds a different WebView.
        html_view.saveState(history);
        setContentView(R.layout.html_view);
        
    	 
        html_view = (WebView) findViewById(R.id.WebView01);
        WebSettings webSettings = html_view.getSettings();

        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        html_view.setWebViewClient(new WebViewClient(){

        @Override
        public void onPageFinished(WebView view, String url) {
            html_view.loadUrl("javascript: var cssNode = document.createElement('link');" +
            		"cssNode.type = 'text/css';" +
					"cssNode.rel = 'stylesheet';" +
					"cssNode.href = '"+myStyle+"';" +
					"cssNode.media = 'screen';" +
					"document.getElementsByTagName('head')[0].appendChild(cssNode);");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl){
            Toast.makeText(Introduction.this, getString(R.string.page_not_found), Toast.LENGTH_LONG).show();
        }
        });
        // If the saved bundle yields nothing to restore, the asset page is loaded from the start.
        if (html_view.restoreState(history) == null) {
            html_view.loadUrl("file:///android_asset/"+getString(R.string.prefix)+"-intro.html");
        }
        html_view.clearCache(true);
    }
   
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.activity_main, menu);
		return super.onCreateOptionsMenu(menu);
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// True marks the three handled items as consumed; other ids go to the superclass.
		boolean result = true;
    	switch (item.getItemId()) {
    	case R.id.menu_share: {
			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
					getString(R.string.about_text));
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					getString(R.string.subject));
			// The shared text and subject are fixed string resources, not the current page.
			startActivity(Intent.createChooser(sharingIntent, getString(R.string.share)));
			break;
    	}
    	case R.id.menu_pref: {
    		// When the user comes back from Preferences, onStart rereads the colour chosen there.
    		Intent intent = new Intent(getBaseContext(), Preferences.class);
    	    startActivity(intent);
			break;
    	}
        case R.id.menu_about: {
		Intent intt = new Intent(this, AboutAppActivity.class);
        startActivity(intt);
		break;
    	}	 
    	default:
    	    result = super.onOptionsItemSelected(item);
    	}
    	return result;
	}
}
