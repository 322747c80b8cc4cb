/*
 * Runs a yes/no question wizard inside a tab that narrows the choice down to one of seven trade
 * term codes, showing each step as a row in a table. onCreate and onStart both apply the colour
 * theme from shared preferences, inflate the layout and reset the table to a single opening row,
 * so the wizard starts over whenever the activity becomes visible again. onClick handles the yes,
 * no and clear buttons: yes and no advance the state number in question_number, append a row with
 * the next question or the final code, and write the answer into the previous row. A final row
 * carries an asset page path as its tag and opens Html_view with it when tapped, while the yes/no
 * buttons stay hidden until clear resets everything.
 */
package com.seltetia.terms2k10;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.ads.AdView;

/**
 * Acts as its own click listener for the three buttons; taps on final rows go to separate
 * anonymous listeners instead.
 */
public class Tab_all extends Activity
implements View.OnClickListener{

	/**
	 * Localised yes or no text, set in onClick just before it is written into the previous row's
	 * answer cell.
	 */
	public String answer;
	/**
	 * Tag of the tab that hosts this activity, read from the parent TabHost each time the layout
	 * is built.
	 */
	public String tabTag;
	
			// Цвет темы
			public String colorPref;
			// Опция закрытия приложения двойным нажатием на BACK.
			public boolean doubleClicktoExit;
	
	/**
	 * Number of the last row in the table, starting at 1. View ids come from it as row n+900,
	 * number cell n+100, question cell n+200 and answer cell n+300, so row 2's answer cell has id
	 * 302.
	 */
	private int mRowCount=1;
	/**
	 * Current node of the decision tree; see onClick for the transitions. Values 1 to 7 follow the
	 * branch where the first answer is yes, and 21 to 71 the branch where it is no.
	 */
	private int question_number=1;
	/**
	 * Set when the row being built shows a final code, so the styling after the switch turns it
	 * into a tappable result row; cleared again once used.
	 */
	private boolean endrow=false;	
	AdView adView;
	
 /**
  * Builds the screen with the same steps as onStart. Because onStart runs after onCreate, the
  * table built here is rebuilt right away on first launch.
  */
 @Override
 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * Проверяем, установлены ли значения по умолчанию? 
         * Если нет - используем те, что прописаны в pref.xml
         */
        PreferenceManager.setDefaultValues(this,
        R.xml.pref, 
        false);
        
		/**
		 * Получаем состояния опций
		 */
 		SharedPreferences prefs = PreferenceManager.
 		getDefaultSharedPreferences(getApplicationContext());
		
		// Опция "Закрыть приложение двойным нажатием BACK".
		doubleClicktoExit = prefs.getBoolean("doubleClickPref", true);
		
		// Цвет темы
		colorPref = prefs.getString("colorListPref", "orange"); //orange  - цвет по умолчанию
		// The theme must be set before setContentView so the views inflated below use it; any
		// value other than the three listed leaves the activity's current theme in place.
		if (colorPref.equals("orange")) {setTheme(R.style.Theme_Orange);}
		else if(colorPref.equals("blue")) {setTheme(R.style.Theme_Blue);}
		else 	if(colorPref.equals("green")) {setTheme(R.style.Theme_Green);}
		
        setContentView(R.layout.tab_all);
		
        // The clear button starts hidden and appears only once a final code is shown.
        Button b = (Button) findViewById(R.id.clear_table);
        b.setOnClickListener(this);
        b.setVisibility(View.GONE);
        Button b1 = (Button) findViewById(R.id.answer_no);
        b1.setOnClickListener(this);
        Button b2 = (Button) findViewById(R.id.answer_yes);
        b2.setOnClickListener(this);
        
/*+++++++Добавляем первую строку таблицы++++++++++++++++++++++++++++++++++*/
         TableLayout table = (TableLayout) findViewById(R.id.the_table);
         // The counters are reset together with the table so the id arithmetic in onClick always
         // matches the rows on screen.
         mRowCount=1;
        	 question_number=1;
        	 endrow=false;
        	 
             // Clears any existing rows so the table ends up with exactly one row.
             table.removeAllViews();

             TableRow row = new TableRow(this);
             // Opening row: its question cell asks the first question, and its answer cell
             // receives the first reply.
             row.setId(mRowCount + 900);
             
          TextView tv1 = new TextView(this);
          TextView tv2 = new TextView(this);
          TextView tv3 = new TextView(this);
          
          TextView tv5 = (TextView) findViewById(R.id.transport_id);
			
 		 // The activity must run as a tab inside a TabActivity, because getParent is cast without
 		 // a check. The current tab tag is stored in tabTag and shown in transport_id.
 		 final TabActivity main = (TabActivity) getParent();
  		 final TabHost tabHost = main.getTabHost();
  		 
  		 tabTag = tabHost.getCurrentTabTag();			
  		 tv5.setText(tabTag);
          
          // Row 1 gets ids 101, 201 and 301; onClick looks up id 301 when the second row is added.
          tv1.setId(mRowCount + 100);

	      tv1.setText(Integer.toString(mRowCount)+". ");
          tv2.setId(mRowCount + 200);
          tv2.setText( getString(R.string.seller_buyer) );
          tv3.setId(mRowCount + 300);
          
          tv1.setTextAppearance(getApplicationContext(), R.style.row_textStyle1);
          tv1.setGravity( Gravity.CENTER);
          // Width 0 with weights 0.5, 5.5 and 1.0 splits the row into 7 parts: about 7% for the
          // number, 79% for the question and 14% for the answer.
          tv1.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 0.5f));
          tv2.setTextAppearance(getApplicationContext(), R.style.row_textStyle2);
          tv2.setGravity( Gravity.CENTER_VERTICAL | Gravity.LEFT);
          // The cast below works because TableRow.LayoutParams is a MarginLayoutParams subtype. It
          // must come after setLayoutParams so it changes these params, and it adds a 5 pixel
          // bottom margin.
          tv2.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 5.5f));
  		  ((MarginLayoutParams) tv2.getLayoutParams()).setMargins(0, 0, 0, 5);
  		  tv3.setTextAppearance(getApplicationContext(), R.style.row_textStyle3);
  		  // Opaque green, the same colour later used for a yes answer.
  		  tv3.setTextColor(0xff008000);
          tv3.setGravity( Gravity.CENTER);
 		  tv3.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));

            
                row.addView(tv1);
                row.addView(tv2);
                row.addView(tv3);
                // The opening row uses a state drawable background, unlike later rows, which get
                // plain white or grey.
                row.setBackgroundResource(R.drawable.bg_state_grey);
                
                table.addView(row);
}


/**
 * Repeats the full setup of onCreate each time the activity starts. Returning from the preference
 * screen therefore picks up a new colour, and returning from Html_view or the menu screens starts
 * the wizard again from the first question.
 */
@Override
protected void onStart() {
      super.onStart();
      
      /*************************************************************************************************
       * Повторно применяем тему и очищаем таблицу при каждом запуске активити.
       */

        /**
         * Проверяем, установлены ли значения по умолчанию? 
         * Если нет - используем те, что прописаны в pref.xml
         */
        PreferenceManager.setDefaultValues(this,
        R.xml.pref, 
        false);
        
		/**
		 * Получаем состояния опций
		 */
 		SharedPreferences prefs = PreferenceManager.
 		getDefaultSharedPreferences(getApplicationContext());
		
		// Опция "Закрыть приложение двойным нажатием BACK".
		doubleClicktoExit = prefs.getBoolean("doubleClickPref", true);
		
		// Цвет темы
		String colorPref = prefs.getString("colorListPref", "orange"); //orange  - цвет по умолчанию
		// A local variable shadows the colorPref field here, so the field keeps the value read in
		// onCreate.
		if (colorPref.equals("orange")) {setTheme(R.style.Theme_Orange);}
		else if(colorPref.equals("blue")) {setTheme(R.style.Theme_Blue);}
		else 	if(colorPref.equals("green")) {setTheme(R.style.Theme_Green);}
		
        // Inflating the layout again replaces the whole view tree, so the buttons found below are
        // new objects and need their listeners attached again.
        setContentView(R.layout.tab_all);
		
        Button b = (Button) findViewById(R.id.clear_table);
        b.setOnClickListener(this);
        b.setVisibility(View.GONE);
        Button b1 = (Button) findViewById(R.id.answer_no);
        b1.setOnClickListener(this);
        Button b2 = (Button) findViewById(R.id.answer_yes);
        b2.setOnClickListener(this);
        
/*+++++++Добавляем первую строку таблицы++++++++++++++++++++++++++++++++++*/
         TableLayout table = (TableLayout) findViewById(R.id.the_table);
         mRowCount=1;
        	 question_number=1;
        	 endrow=false;
        	 
             table.removeAllViews();

             TableRow row = new TableRow(this);
             row.setId(mRowCount + 900);
             
          TextView tv1 = new TextView(this);
          TextView tv2 = new TextView(this);
          TextView tv3 = new TextView(this);
          
          TextView tv5 = (TextView) findViewById(R.id.transport_id);
			
 		 // Same unchecked cast as in onCreate; the tab tag is refreshed on each start.
 		 final TabActivity main = (TabActivity) getParent();
  		 final TabHost tabHost = main.getTabHost();
  		 
  		 tabTag = tabHost.getCurrentTabTag();			
  		 tv5.setText(tabTag);
          
          tv1.setId(mRowCount + 100);

	      tv1.setText(Integer.toString(mRowCount)+". ");
          tv2.setId(mRowCount + 200);
          tv2.setText( getString(R.string.seller_buyer) );
          tv3.setId(mRowCount + 300);
          
          tv1.setTextAppearance(getApplicationContext(), R.style.row_textStyle1);
          tv1.setGravity( Gravity.CENTER);
          tv1.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 0.5f));
          tv2.setTextAppearance(getApplicationContext(), R.style.row_textStyle2);
          tv2.setGravity( Gravity.CENTER_VERTICAL | Gravity.LEFT);
          tv2.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 5.5f));
          ((MarginLayoutParams) tv2.getLayoutParams()).setMargins(0, 0, 0, 5);
          tv3.setTextAppearance(getApplicationContext(), R.style.row_textStyle3);
          tv3.setTextColor(0xff008000);
          tv3.setGravity( Gravity.CENTER);
          tv3.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));

            
                row.addView(tv1);
                row.addView(tv2);
                row.addView(tv3);
                row.setBackgroundResource(R.drawable.bg_state_grey);
                
                table.addView(row);
}



/**
 * Clear restores the one-row start state. Yes and no first increment mRowCount, then pick the new
 * row's text and the next state from question_number, write the answer into the previous row and
 * stripe the new row. When a final code is reached, they also make the row open its page.
 */
public void onClick(View v) {


         Button b1 = (Button) findViewById(R.id.answer_yes);
         Button b2 = (Button) findViewById(R.id.answer_no);
         Button b3 = (Button) findViewById(R.id.clear_table);
         
         // Same reset as in onStart, plus showing the yes/no buttons again and hiding clear.
         if (v.getId() == R.id.clear_table) {
             TableLayout table = (TableLayout) findViewById(R.id.the_table);
             b1.setVisibility( Button.VISIBLE);
             b2.setVisibility( Button.VISIBLE);
             b3.setVisibility( Button.GONE);
             // Without resetting these, the next yes or no would look up an answer cell id that no
             // longer exists in the emptied table.
             mRowCount=1;
	        	 question_number=1;
	        	 endrow=false;
	        	 
               table.removeAllViews();

               TableRow row = new TableRow(this);
               row.setId(mRowCount + 900);
               
               TextView tv1 = new TextView(this);
               TextView tv2 = new TextView(this);
               TextView tv3 = new TextView(this);
               
               tv1.setId(mRowCount + 100);

    	       tv1.setText(Integer.toString(mRowCount)+". ");
               tv2.setId(mRowCount + 200);
               tv2.setText( getString(R.string.seller_buyer) );
               tv3.setId(mRowCount + 300);
               
               tv1.setTextAppearance(getApplicationContext(), R.style.row_textStyle1);
               tv1.setGravity( Gravity.CENTER);
               tv1.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 0.5f));
               tv2.setTextAppearance(getApplicationContext(), R.style.row_textStyle2);
               tv2.setGravity( Gravity.CENTER_VERTICAL | Gravity.LEFT);
               tv2.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 5.5f));
       		  ((MarginLayoutParams) tv2.getLayoutParams()).setMargins(0, 0, 0, 5);
       		  tv3.setTextAppearance(getApplicationContext(), R.style.row_textStyle3);
       		  tv3.setTextColor(0xff008000);
               tv3.setGravity( Gravity.CENTER);
      		  tv3.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        
              
              row.addView(tv1);
              row.addView(tv2);
              row.addView(tv3);
              row.setBackgroundResource(R.drawable.bg_state_grey);
              
              table.addView(row);


         }

         else if (v.getId() == R.id.answer_yes) {
        	 
        	 // Incremented before building, so the new row takes the next set of ids and
        	 // mRowCount-1 names the row just answered.
        	 mRowCount++;
        	 
             TableLayout table = (TableLayout) findViewById(R.id.the_table);
             TableRow row = new TableRow(this);
             row.setId(mRowCount + 900);

             TextView tv1 = new TextView(this);
             TextView tv2 = new TextView(this);
             TextView tv3 = new TextView(this);
             
             // Yes transitions are 1 to 2, 2 to 3, 3 to 5, 21 to 41, 31 to 61 and 51 to 71, while
             // states 4, 5, 6, 7, 41, 61 and 71 end on a final code. For example, four yes answers
             // from the start visit 1, 2, 3 and 5 and end on DDP in row 5.
             switch (question_number) {
     		case 1:
     			tv2.setText(getString(R.string.you_pay_for_transport));
     			question_number=2;
     			break;
     		case 21:
     			tv2.setText(getString(R.string.seller_load_to_first_carrier));
     			question_number=41;
     			break;
     		case 31:
     			tv2.setText(getString(R.string.seller_arrange_cargo_insurance));
     			question_number=61;
     			break;
     		case 51:
     			tv2.setText(getString(R.string.seller_deliver_to_terminal_unloaded));
     			question_number=71;
     			break;
     		case 2:
     			tv2.setText(getString(R.string.you_take_all_risks));
     			question_number=3;
     			break;
     		case 3:
     			tv2.setText(getString(R.string.you_pay_all_taxes_at_plase));
     			question_number=5;
     			break;
     		case 4:
     			// Final code row: its tag is an asset page path built from the localised prefix
     			// string. Both yes/no buttons are hidden so no further transition can run, and the
     			// number and answer cells are hidden so the code fills the row. question_number is
     			// left as it is until clear resets it.
     			tv2.setText("FCA");
     			row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-fca.html");
			    b1.setVisibility( Button.GONE);
			    b2.setVisibility( Button.GONE);
			    b3.setVisibility( Button.VISIBLE);
			    tv1.setVisibility(View.GONE);
			    tv3.setVisibility(View.GONE);
			    endrow=true;
     			break;
     			
     		case 6:
     			tv2.setText("CIP");
     			row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-cip.html");
			    b1.setVisibility( Button.GONE);
			    b2.setVisibility( Button.GONE);
			    b3.setVisibility( Button.VISIBLE);
			    tv1.setVisibility(View.GONE);
			    tv3.setVisibility(View.GONE);
			    endrow=true;
     			break;
     		case 7:
     			tv2.setText("DAT");
     			row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-dat.html");
			    b1.setVisibility( Button.GONE);
			    b2.setVisibility( Button.GONE);
			    b3.setVisibility( Button.VISIBLE);
			    tv1.setVisibility(View.GONE);
			    tv3.setVisibility(View.GONE);
			    endrow=true;
     			break;

     		case 5:
     			tv2.setText("DDP");
     			row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-ddp.html");
			    b1.setVisibility( Button.GONE);
			    b2.setVisibility( Button.GONE);
			    b3.setVisibility( Button.VISIBLE);
			    tv1.setVisibility(View.GONE);
			    tv3.setVisibility(View.GONE);
			    endrow=true;
     			break;
     			
     		case 41:
     			tv2.setText("FCA");
     			row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-fca.html");
			    b1.setVisibility( Button.GONE);
			    b2.setVisibility( Button.GONE);
			    b3.setVisibility( Button.VISIBLE);
			    tv1.setVisibility(View.GONE);
			    tv3.setVisibility(View.GONE);
			    endrow=true;
     			break;
     		case 61:
     			tv2.setText("CIP");
     			row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-cip.html");
			    b1.setVisibility( Button.GONE);
			    b2.setVisibility( Button.GONE);
			    b3.setVisibility( Button.VISIBLE);
			    tv1.setVisibility(View.GONE);
			    tv3.setVisibility(View.GONE);
			    endrow=true;
     			break;
     		case 71:
     			tv2.setText("DAT");
     			row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-dat.html");
			    b1.setVisibility( Button.GONE);
			    b2.setVisibility( Button.GONE);
			    b3.setVisibility( Button.VISIBLE);
			    tv1.setVisibility(View.GONE);
			    tv3.setVisibility(View.GONE);
			    endrow=true;
     			break;

     		}
            
             // Ids follow the scheme on mRowCount, for example 103, 203 and 303 for row 3.
             tv1.setId(mRowCount + 100);

	         tv1.setText(Integer.toString(mRowCount)+". ");
             tv2.setId(mRowCount + 200);
             tv3.setId(mRowCount + 300);

             // Stored in the field and then copied into the previous row's answer cell below.
             this.answer = getString(R.string.yes_answer);
            
             // Ответ выводится в третью колонку предыдущей строки.
             TextView tv4 = (TextView) findViewById(mRowCount + 300 - 1);

		        tv1.setTextAppearance(getApplicationContext(), R.style.row_textStyle1);
		        tv1.setGravity( Gravity.CENTER);
		        tv1.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 0.5f));
		
		        tv2.setTextAppearance(getApplicationContext(), R.style.row_textStyle2);
		        tv2.setGravity( Gravity.CENTER_VERTICAL | Gravity.LEFT);
		        tv2.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 5.5f));
		
		      ((MarginLayoutParams) tv2.getLayoutParams()).setMargins(0, 0, 0, 5);

		      tv3.setTextAppearance(getApplicationContext(), R.style.row_textStyle3);
		      tv3.setGravity( Gravity.CENTER);
  		      tv3.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
  		      

              row.addView(tv1);
              row.addView(tv2);
              // The cell looked up above has id mRowCount+299, the previous row's answer cell. It
              // exists because rows are numbered consecutively from 1 and the table and counter
              // are only ever reset together.
              tv4.setText(answer);
              tv4.setTextColor(0xff008000);
              row.addView(tv3);
          
              // Non-final rows stay unclickable; a final row becomes clickable when its listener
              // is set below.
              row.setClickable(false);
              
	          // Делаем полосатую таблицу для облегчения пользовательского интерфейса.
              if (mRowCount%2==0)
	           {
	             // Even rows are white and odd rows grey, giving the striped table.
	             row.setBackgroundResource(R.color.white);
	           }
	           else
	           {
	             row.setBackgroundResource(R.color.grey);
	           }

	           // Runs after the striping, so a final row's background is replaced by the state
	           // drawable.
	           if (endrow) {
		           tv2.setGravity( Gravity.CENTER);
		           tv2.setTextAppearance(getApplicationContext(), R.style.endrow_textStyle);
		           tv2.setShadowLayer(1.5f, -1, 1, Color.LTGRAY);


		            // The listener reads the tag from the clicked view, which is the row itself,
		            // and passes it to Html_view under the key "url". Only final rows get this
		            // listener, and each of them has its tag set in the switch.
		            OnClickListener onRowClick = new View.OnClickListener() {
		                  public void onClick(View v) {
		                    Intent intt = new Intent(Tab_all.this, Html_view.class);
		                    
		                    Object tag = v.getTag();
		  
		                    Bundle b = new Bundle();
		                    b.putString("url" , tag.toString());
		                    intt.putExtras(b);
		                    
		                    startActivity(intt);
		                    }
		                  };
		                  
	                    row.setOnClickListener(onRowClick);
		                row.setBackgroundResource(R.drawable.bg_state);
		            
	                    // Cleared so the flag applies only to the row built in this click.
	                    endrow=false;
	           }
              
              
              // Added last, once all styling and the optional click listener are in place.
              table.addView(row);


         }
         
         else if (v.getId() == R.id.answer_no) {

        	 // The no branch mirrors the yes branch, except that the previous row's answer is
        	 // coloured red instead of green and the final code gets no shadow.
        	 mRowCount++;
        	 
             TableLayout table = (TableLayout) findViewById(R.id.the_table);
             TableRow row = new TableRow(this);
             row.setId(mRowCount + 900);

             TextView tv1 = new TextView(this);
             TextView tv2 = new TextView(this);
             TextView tv3 = new TextView(this);
        	 
             // No transitions are 1 to 21, 21 to 31, 31 to 51, 2 to 4, 3 to 6 and 5 to 7, while
             // states 51, 4, 6, 7, 41, 61 and 71 end on a final code. For example, four no answers
             // visit 1, 21, 31 and 51 and end on DDP, while yes, no, no visits 1, 2 and 4 and ends
             // on EXW.
             switch (question_number) {
     		case 1:
     			tv2.setText(getString(R.string.you_pay_for_transport));
     			question_number=21;
     	        break;
     		case 21:
     			tv2.setText(getString(R.string.you_take_all_risks));
     			question_number=31;
     			break;
     		case 31:
     			tv2.setText(getString(R.string.you_pay_all_taxes_at_plase));
     			question_number=51;
     			break;
     		case 51:
     			tv2.setText("DDP");
     			row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-ddp.html");
			    b1.setVisibility( Button.GONE);
			    b2.setVisibility( Button.GONE);
			    b3.setVisibility( Button.VISIBLE);
			    tv1.setVisibility(View.GONE);
			    tv3.setVisibility(View.GONE);
			    endrow=true;
     			break;
     	
     		case 2:
     			tv2.setText(getString(R.string.load_to_first_carrier));
     			question_number=4;
     			break;
     		case 3:
     			tv2.setText(getString(R.string.you_arrange_cargo_insurance));
     			question_number=6;
     			break;
     		case 5:
     			tv2.setText(getString(R.string.you_deliver_to_terminal_unloaded));
     			question_number=7;
     			break;
     		case 4:
     			tv2.setText("EXW");
     			row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-exw.html");
			    b1.setVisibility( Button.GONE);
			    b2.setVisibility( Button.GONE);
			    b3.setVisibility( Button.VISIBLE);
			    tv1.setVisibility(View.GONE);
			    tv3.setVisibility(View.GONE);
			    endrow=true;
     			break;
     			
     		case 6:
     			tv2.setText("CPT");
     			row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-cpt.html");
			    b1.setVisibility( Button.GONE);
			    b2.setVisibility( Button.GONE);
			    b3.setVisibility( Button.VISIBLE);
			    tv1.setVisibility(View.GONE);
			    tv3.setVisibility(View.GONE);
			    endrow=true;
     			break;
     		case 7:
     			tv2.setText("DAP");
     			row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-dap.html");
			    b1.setVisibility( Button.GONE);
			    b2.setVisibility( Button.GONE);
			    b3.setVisibility( Button.VISIBLE);
			    tv1.setVisibility(View.GONE);
			    tv3.setVisibility(View.GONE);
			    endrow=true;
     			break;

     		case 41:
     			tv2.setText("EXW");
     			row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-exw.html");
			    b1.setVisibility( Button.GONE);
			    b2.setVisibility( Button.GONE);
			    b3.setVisibility( Button.VISIBLE);
			    tv1.setVisibility(View.GONE);
			    tv3.setVisibility(View.GONE);
			    endrow=true;
     			break;
     		case 61:
     			tv2.setText("CPT");
     			row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-cpt.html");
			    b1.setVisibility( Button.GONE);
			    b2.setVisibility( Button.GONE);
			    b3.setVisibility( Button.VISIBLE);
			    tv1.setVisibility(View.GONE);
			    tv3.setVisibility(View.GONE);
			    endrow=true;
     			break;
     		case 71:
     			tv2.setText("DAP");
     			row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-dap.html");
			    b1.setVisibility( Button.GONE);
			    b2.setVisibility( Button.GONE);
			    b3.setVisibility( Button.VISIBLE);
			    tv1.setVisibility(View.GONE);
			    tv3.setVisibility(View.GONE);
			    endrow=true;
     			break;

     		}
     		
      
            
             tv1.setId(mRowCount + 100);
             
	         tv1.setText(Integer.toString(mRowCount)+". ");
             tv2.setId(mRowCount + 200);
             tv3.setId(mRowCount + 300);
             
             this.answer = getString(R.string.no_answer);
            
             // Ответ выводится в третью колонку предыдущей строки.
             TextView tv4 = (TextView) findViewById(mRowCount + 300 - 1);

		        tv1.setTextAppearance(getApplicationContext(), R.style.row_textStyle1);
		        tv1.setGravity( Gravity.CENTER);
		        tv1.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 0.5f));
		
		        tv2.setTextAppearance(getApplicationContext(), R.style.row_textStyle2);
		        tv2.setGravity( Gravity.CENTER_VERTICAL | Gravity.LEFT);
		        tv2.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 5.5f));
		
		      ((MarginLayoutParams) tv2.getLayoutParams()).setMargins(0, 0, 0, 5);

		      tv3.setTextAppearance(getApplicationContext(), R.style.row_textStyle3);
		      tv3.setGravity( Gravity.CENTER);
  		      tv3.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
  		      

              row.addView(tv1);
              row.addView(tv2);
              // The no reply is shown in opaque red in the previous row's answer cell.
              tv4.setText(answer);
              tv4.setTextColor(0xffff0000);
              row.addView(tv3);
              
              if (mRowCount%2==0)
	           {
	             row.setBackgroundResource(R.color.white);
	           }
	           else
	           {
	             row.setBackgroundResource(R.color.grey);
	           }

              // Same final-row handling as in the yes branch; the shadow layer is applied only
              // there.
              if (endrow) {
		           tv2.setGravity( Gravity.CENTER);
		           tv2.setTextAppearance(getApplicationContext(), R.style.endrow_textStyle);

		            OnClickListener onRowClick = new View.OnClickListener() {
		                public void onClick(View v) {
		
		                // Открываем страницу с описанием термина.
		                  Intent intt = new Intent(Tab_all.this, Html_view.class);
		                  
		                  Object tag = v.getTag();
		                  Bundle b = new Bundle();
		                  b.putString("url" , tag.toString());
		                  intt.putExtras(b);
		                  startActivity(intt);
		                  }
		                };
		                  
	                    row.setOnClickListener(onRowClick);
		                row.setBackgroundResource(R.drawable.bg_state);
		            
	                    endrow=false;
	           }
	           
              
              table.addView(row);
              
              
         }


    }
 
 
 /**
  * Inflates the options menu from its resource, then lets the base class decide whether it is
  * shown.
  */
 @Override
 public boolean onCreateOptionsMenu(Menu menu) {
     getMenuInflater().inflate(R.menu.activity_main, menu);
     return super.onCreateOptionsMenu(menu);
  }
 
 /**
  * Обработка нажатий в меню опций.
  */
   @Override
      public boolean onOptionsItemSelected(MenuItem item) {
          // Stays true for the three handled items; any other item is passed to the base class.
          boolean result = true;
          switch (item.getItemId()) {
              case R.id.menu_about:
            	    Intent intt = new Intent(this, AboutAppActivity.class);
                    startActivity(intt);
              	break;

              case R.id.menu_pref:
                    /**
                     * Запускаем окно настроек.
                     */
                    Intent settingsActivity = new Intent(getBaseContext(), Preferences.class);
                    startActivity(settingsActivity);
              	break;
              	
              case R.id.menu_share:
            		// Sends the about text and subject as plain text through the system chooser,
            		// so the user picks the app that shares it.
            		Intent sharingIntent = new Intent(Intent.ACTION_SEND); 
            		 
            		sharingIntent.setType("text/plain");
            		sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.about_text));
            		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.subject));
            		startActivity(Intent.createChooser(sharingIntent, getString(R.string.share)));

              	break;
              default:
              	result = super.onOptionsItemSelected(item);
              	break;
          }
          return result;
      }
   
   /**
    * Releases the ad view, if one was set, before the base class finishes destroying the activity.
    */
   @Override
   public void onDestroy() {
       if (adView != null) {
           adView.destroy();
       }
       super.onDestroy();
   }   

}
