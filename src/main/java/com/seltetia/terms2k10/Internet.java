/*
 * Loads the address from the "url" intent extra into a WebView zoomed out to fit the page width,
 * and shows a progress bar while it loads. The anonymous WebChromeClient drives the bar from the
 * load progress that WebView reports.
 */
package com.seltetia.terms2k10;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class Internet extends Activity {
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.html_view);

        final ProgressBar myProgressBar = (ProgressBar) findViewById(R.id.progressBar1);

        mWebView = (WebView) findViewById(R.id.WebView01);
        
        //Устанавливаем WebChromeClient для обработки событий progressBar'a       
         mWebView.setWebChromeClient(new WebChromeClient(){
              public void onProgressChanged(WebView view, int progress)
              {
            	  //Активируем элементы ProgressBar 
            	  //в соответствии с прогрессом загрузки
            	  if(progress <100 && myProgressBar.getVisibility() == ProgressBar.GONE){
                	  myProgressBar.setVisibility(ProgressBar.VISIBLE);
                	  }
            	  myProgressBar.setProgress(progress);
            	  if(progress == 100) {
             	  myProgressBar.setVisibility(ProgressBar.GONE);
              }
           }
         });
        
        
        
        Bundle extras = getIntent().getExtras();
        // getExtras() is used without a check, so this activity needs a "url" string extra as
        // well.
        String value = extras.getString("url");
        final WebSettings webSettings = mWebView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        mWebView.loadUrl(value);
        mWebView.clearCache(true);
    } 
}
