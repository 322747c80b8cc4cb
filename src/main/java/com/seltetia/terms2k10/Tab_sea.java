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
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TableRow.LayoutParams;
import android.widget.TextView;

import com.google.ads.AdView;

/*
 * Tab Sea activity
 */

public class Tab_sea extends Activity implements OnClickListener {

	/**
	 * Number of the last row in the table, counted from 1. Row IDs are built from it, so it must
	 * match the row count. Clear, onCreate and onStart reset it to 1 together with question_number
	 * and endrow.
	 */
	private int mRowCount = 1;
	/**
	 * Current state of the question tree. Codes 1 to 13 are the path after a Yes to the first
	 * question, and codes 21 to 131 the path after a No. Only codes that have a case in both click
	 * switches are valid.
	 */
	private int question_number = 1;
	/**
	 * Set by a terminal case and read later in the same click to turn the new row into the
	 * clickable end row. It is then reset, so the next row is a plain one again.
	 */
	private boolean endrow = false;
	
	
	//::: ADS :::
	AdView adView;
	
	/**
	 * Holds the text of the last answer given, which is written into the previous row's answer
	 * column.
	 */
	public String answer; 
	
	
	public boolean doubleClicktoExit;
	
	public String colorPref;
	
	public String tabTag;
	
	/**
	 * Builds the first table row, the seller/buyer question, and wires the three buttons. onStart
	 * repeats all of this.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
		
		
       super.onCreate(savedInstanceState);
	  
       // With readAgain false, the defaults from the preference XML are written only if they were
       // never applied, so saved user choices are kept.
       PreferenceManager.setDefaultValues(this, R.xml.pref, false);
		
       SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
		
       doubleClicktoExit = prefs.getBoolean("doubleClickPref", true);
	   
       // Setujemo scemu ako je preferenca snimljena
		   
       colorPref = prefs.getString("colorListPref", "orange");
       
       // The theme has to be set before setContentView, because views inflated earlier keep the
       // old theme. A value other than the three listed leaves the activity's default theme.
       if (colorPref.equals("orange")) {
			this.setTheme(R.style.Theme_Orange);
	   }
	   else if (colorPref.equals("blue")) {
	  		this.setTheme(R.style.Theme_Blue);
	   }
	   else if (colorPref.equals("green")) {
	  		this.setTheme(R.style.Theme_Green);
	   }
	   
	   
       // Has to follow setTheme. The buttons and the table looked up below exist only after this
       // inflation.
       setContentView(R.layout.tab_all);
	       
       
       //::: TABLE - DUGME ZA BRISANJE TABELE:::
	       
       Button b = (Button) findViewById(R.id.clear_table);
       b.setOnClickListener(this);
       // Clear stays hidden until a terminal answer shows it and hides Yes and No.
       b.setVisibility(Button.GONE);
	
       	       
       //::: ANSWER BUTTON DUGME - ANSWER_NO :::
       Button b1 = (Button) findViewById(R.id.answer_no);
       b1.setOnClickListener(this);

       //::: ANSWER BUTTON DUGME - ANSWER_YES :::
       Button b2 = (Button) findViewById(R.id.answer_yes);
       b2.setOnClickListener(this);
       
       
       
       
       
       
       //Nova vrsta u tabeli - red
       
       TableLayout table = (TableLayout) findViewById(R.id.the_table); // Find TableLayout defined in tab_all layout

       // Resetuje vrednosti nakon Clear - brisanja redova
       mRowCount = 1;
       question_number = 1;
       endrow = false;
       
       // Drops any earlier rows, so the table always starts with the single first row.
       table.removeAllViews();
 	   
       // Setovanje ID vrste u tabeli
       TableRow row = new TableRow(this);
       // IDs follow the row number n: row 900+n, number cell 100+n, question cell 200+n, answer
       // cell 300+n. For row 3 these are 903, 103, 203 and 303. The ranges stay apart while n is
       // below 100.
       row.setId(mRowCount + 900);
       
       // Setovanje kolona u vrsti tabele red
       TextView tv1 = new TextView(this);
       TextView tv2 = new TextView(this);
       TextView tv3 = new TextView(this);
       
       
       
     //::: TIP TRANSPORTA - tag trenutnog taba :::
	   
	   TextView tv5 = (TextView) findViewById(R.id.transport_id);
	   // This activity must run as a tab inside a TabActivity. Otherwise getParent gives no
	   // TabActivity and the cast or the next call throws.
	   TabActivity main = (TabActivity) this.getParent();
	   TabHost tabHost = main.getTabHost();
	   tabTag = tabHost.getCurrentTabTag();
	   
	   tv5.setText(tabTag);
	   
       // Setovanje mRowCount broja za vrstu
       tv1.setId(mRowCount + 100);
       tv1.setText(Integer.toString(mRowCount) + ". ");
       // Setovanje mRowCountable za poruku u koloni
       tv2.setId(mRowCount + 200);
       
     //::: PORUKA U TABELI :::
       
       tv2.setText(getString(R.string.seller_buyer));
       
       tv3.setId(mRowCount + 300);
      
        //::: Stilizovanje vrsta tabele:::
        
       tv1.setTextAppearance(getApplicationContext(), R.style.row_textStyle1);
       tv1.setGravity(Gravity.CENTER);
       // Weights 0.5, 5.5 and 1 add up to 7 with zero base width. The number, question and answer
       // cells get about 7%, 79% and 14% of the row width.
       tv1.setLayoutParams(new LayoutParams(0,LayoutParams.WRAP_CONTENT,.5f));
       
       
       
       tv2.setTextAppearance(getApplicationContext(), R.style.row_textStyle2);
       tv2.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
       tv2.setLayoutParams(new LayoutParams(0,LayoutParams.WRAP_CONTENT,5.50f));
       // The params were just set to TableRow.LayoutParams, which extends MarginLayoutParams, so
       // the cast holds. The margin adds 5 px below the question text.
       MarginLayoutParams mlp2 = (MarginLayoutParams) tv2.getLayoutParams();
       mlp2.setMargins(0, 0, 0, 5);
       
       
       tv3.setTextAppearance(getApplicationContext(), R.style.row_textStyle3);
       tv3.setTextColor(0xff008000);
       tv3.setGravity(Gravity.CENTER);
       tv3.setLayoutParams(new LayoutParams(0,LayoutParams.WRAP_CONTENT,1f));


       
       row.addView(tv1);
       row.addView(tv2);
	   
	   // tv3 ne znam sto mora ovde da bi radilo odmah
       row.addView(tv3);
       
       // Setujemo Background sa selectorom
       row.setBackgroundResource(R.drawable.bg_state_grey);
       
       // The first row gets the selector background and no row-number parity colour, unlike the
       // rows added on Yes or No.
       table.addView(row);
       
       // *** KRAJ - PRVA VRSTA TABELE ***
       
    }
	
	
	/**
	 * Runs after onCreate and each time the activity becomes visible again, for example on return
	 * from the HTML page or the preferences. It re-reads the theme, re-inflates the layout and
	 * resets the table to its first row, so a finished path is not kept.
	 */
	@Override
	protected void onStart(){ 
	
	    super.onStart();
	    // The activity is about to become visible.
	   
	    PreferenceManager.setDefaultValues(this, R.xml.pref, false);
		
	    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
			
	    doubleClicktoExit = prefs.getBoolean("doubleClickPref", true);
	    String colorPref = prefs.getString("colorListPref", "orange");
	    
	    if (colorPref.equals("orange")) {
	    	this.setTheme(R.style.Theme_Orange);
	    }
	    else if (colorPref.equals("blue")) {
	    	this.setTheme(R.style.Theme_Blue);
	    }
	    else if (colorPref.equals("green")) {
	    	this.setTheme(R.style.Theme_Green);
	    }
		
	    setContentView(R.layout.tab_all);
		       
	      
	    //::: TABLE - DUGME ZA BRISANJE TABELE:::
		       
	    Button b = (Button) findViewById(R.id.clear_table);
	    b.setOnClickListener(this);
	    b.setVisibility(Button.GONE);
		
	    //::: ANSWER BUTTON DUGME - ANSWER_NO :::
	    Button b1 = (Button) findViewById(R.id.answer_no);
	    b1.setOnClickListener(this);
	
	    //::: ANSWER BUTTON DUGME - ANSWER_YES :::
	    Button b2 = (Button) findViewById(R.id.answer_yes);
	    b2.setOnClickListener(this);
	      
	    //Nova vrsta u tabeli - red
	       
	    TableLayout table = (TableLayout) findViewById(R.id.the_table); // Find TableLayout defined in tab_all layout
	
	    // Resetuje vrednosti nakon Clear - brisanja redova
	    mRowCount = 1;
	    question_number = 1;
	    endrow = false;
	       
	    table.removeAllViews();
	 	   
	    // Setovanje ID vrste u tabeli
	    TableRow row = new TableRow(this);
	    row.setId(mRowCount + 900);
	    
	    // Setovanje kolona u vrsti tabele red
	    TextView tv1 = new TextView(this);
	    TextView tv2 = new TextView(this);
	    TextView tv3 = new TextView(this);
	    
	    TextView tv5 = (TextView) findViewById(R.id.transport_id);
	    // Same precondition as in onCreate: the parent must be a TabActivity.
	    TabActivity main = (TabActivity) this.getParent();
	    TabHost tabHost = main.getTabHost();
	    tabTag = tabHost.getCurrentTabTag();
	    
	    tv5.setText(tabTag);
		 
	    // Setovanje mRowCount broja za vrstu
	    tv1.setId(mRowCount + 100);
	    tv1.setText(Integer.toString(mRowCount) + ". ");
	    // Setovanje mRowCountable za poruku u koloni
	    tv2.setId(mRowCount + 200);
	    
	  //::: PORUKA U TABELI :::
	    
	    tv2.setText(getString(R.string.seller_buyer));
	    
	    tv3.setId(mRowCount + 300);
	   
	     //::: Stilizovanje vrsta tabele:::
	     
	    tv1.setTextAppearance(getApplicationContext(), R.style.row_textStyle1);
	    tv1.setGravity(Gravity.CENTER);
	    tv1.setLayoutParams(new LayoutParams(0,LayoutParams.WRAP_CONTENT,.5f));
	    
	    
	    
	    tv2.setTextAppearance(getApplicationContext(), R.style.row_textStyle2);
	    tv2.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
	    tv2.setLayoutParams(new LayoutParams(0,LayoutParams.WRAP_CONTENT,5.50f));
	    MarginLayoutParams mlp2 = (MarginLayoutParams) tv2.getLayoutParams();
	    mlp2.setMargins(0, 0, 0, 5);
	    
	    
	    tv3.setTextAppearance(getApplicationContext(), R.style.row_textStyle3);
	    tv3.setTextColor(0xff008000);
	    tv3.setGravity(Gravity.CENTER);
	    tv3.setLayoutParams(new LayoutParams(0,LayoutParams.WRAP_CONTENT,1f));
	
	
	    
	    row.addView(tv1);
	    row.addView(tv2);
		   
		// tv3 ne znam sto mora ovde da bi radilo odmah
	    row.addView(tv3);
	    
	    // Setujemo Background sa selectorom
	    row.setBackgroundResource(R.drawable.bg_state_grey);
	    
	    table.addView(row);
	    
	    // *** KRAJ - PRVA VRSTA TABELE ***

	}
	
	
	
 //::::::::::::::::::::: ON CLICK :::::::::::::::::::::::::::
 
    @Override
    public void onClick(View v) {
 	   
 	   // Dohvatanje dugmadi zbog vidljivosti
 	   Button b1 = (Button) findViewById(R.id.answer_yes); 
 	   Button b2 = (Button) findViewById(R.id.answer_no); 
 	   Button b3 = (Button) findViewById(R.id.clear_table);

 	   
 	   // Ako je pritisnuto dugme za brisanje - Clear Table
 	   if(v.getId() == R.id.clear_table)
 	   {
 		   TableLayout table = (TableLayout) findViewById(R.id.the_table); // Find TableLayout defined in tab_all layout
 		   
 		   // Vraca dugmad za odgovor, sakriva dugme za brisanje
 		   b1.setVisibility(Button.VISIBLE);
 		   b2.setVisibility(Button.VISIBLE);
 		   // Back to the question state: Yes and No usable, Clear hidden until the next terminal
 		   // answer.
 		   b3.setVisibility(Button.GONE);
 		   
 		   // Resetuje vrednosti nakon Clear - brisanja redova
 		   mRowCount = 1;
 		   question_number = 1;
 		   endrow = false;
 		   
 		   // The same reset as in onCreate, followed by a fresh first row, so IDs start again at
 		   // 901, 101, 201 and 301.
 		   table.removeAllViews();
 		
 		   // Setovanje ID vrste u tabeli
 		   TableRow row = new TableRow(this);
 		   row.setId(mRowCount+ 900);
 		   
 		   // Setovanje kolona u vrsti tabele red
 		   TextView tv1 = new TextView(this);
 		   TextView tv2 = new TextView(this);
 		   TextView tv3 = new TextView(this);
 		   
 		   // Setovanje mRowCount broja za vrstu
 		   tv1.setId(mRowCount + 100);
 		   tv1.setText(Integer.toString(mRowCount) + ". ");
 		   // Setovanje mRowCountable za poruku u koloni
 		   tv2.setId(mRowCount + 200);
 		   
 	     //::: PORUKA U TABELI :::
 		   
 		   tv2.setText(getString(R.string.seller_buyer));
 		   
 		   tv3.setId(mRowCount + 300);
 		   
 		   
 		  //::Stilizovanje reda tabele::
 		   
 		   tv1.setTextAppearance(getApplicationContext(), R.style.row_textStyle1);
 		   tv1.setGravity(Gravity.CENTER);
 		   tv1.setLayoutParams(new LayoutParams(0,LayoutParams.WRAP_CONTENT,.5f));
 		   
 		   
 		   
 		   tv2.setTextAppearance(getApplicationContext(), R.style.row_textStyle2);
 		   tv2.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
 		   tv2.setLayoutParams(new LayoutParams(0,LayoutParams.WRAP_CONTENT,5.50f));
 		   MarginLayoutParams mlp2 = (MarginLayoutParams) tv2.getLayoutParams();
 		   mlp2.setMargins(0, 0, 0, 5);
 		   
 		  
 		   tv3.setTextAppearance(getApplicationContext(), R.style.row_textStyle3);
 		   tv3.setTextColor(0xff008000);
 		   tv3.setGravity(Gravity.CENTER);
 		   tv3.setLayoutParams(new LayoutParams(0,LayoutParams.WRAP_CONTENT,1f));
 		   
 		   
 		   row.addView(tv1);
 		   row.addView(tv2);
 		   row.addView(tv3);
 		   
 		   // Setujemo Background sa selectorom
 		   row.setBackgroundResource(R.drawable.bg_state_grey);
 			  
 		   
 		   // Ova vrsta - red se dodaje u tabelu
 		   table.addView(row);
 			   
 	    }
 	   // Ako je pritisnuto dugme YES
 	   else if(v.getId() == R.id.answer_yes)
 	   {
 		   // Incremented before any ID is built. The new row is n+1, and the previous row's answer
 		   // cell is 300+n.
 		   mRowCount++;
 		   TableLayout table = (TableLayout) findViewById(R.id.the_table); // Find TableLayout defined in tab_all layout
 		   
 		   // Dodavanje vrste u tabeli . . .
 		   TableRow row = new TableRow(this);
 		   row.setId(mRowCount + 900);
 		   TextView tv1 = new TextView(this);
 		   TextView tv2 = new TextView(this);
 		   TextView tv3 = new TextView(this);
 		   
 		   
 		   // Each Yes appends a row with the text for the current state and moves to the next
 		   // state. A terminal state shows the Incoterm code instead and leaves question_number
 		   // unchanged.
 		   switch (question_number) {
 		   
 		   		case 1:  	tv2.setText(getString(R.string.you_pay_for_transport));
 		   			 		question_number = 2;
 		   					break;
 		   					
 		   		case 2:  	tv2.setText(getString(R.string.you_take_all_risks));
 		   			 		question_number = 3;
 		   					break;
	
 		   	
 		   		case 3:		tv2.setText(getString(R.string.you_pay_all_taxes_at_plase));
 		   		 			question_number = 5;
 		   		 			break;
 		   		      
 		   		case 4:		tv2.setText(getString(R.string.you_deliver_to_port));
          					question_number = 10;
          					break;
          
 		   		// Terminal pattern: the tag holds the asset page for the term, Yes and No are
 		   		// hidden, and Clear is shown, so no further answer can be clicked. The number and
 		   		// answer cells are hidden because the end row has no answer. endrow makes the code
 		   		// below the switch add the click handler.
 		   		case 5:     tv2.setText("DDP");
				 			// Pamti kom fajlu da se pristupi klikom
				 			row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-ddp.html");
				 			b1.setVisibility(Button.GONE);
				 			b2.setVisibility(Button.GONE);
				 			b3.setVisibility(Button.VISIBLE);
				 			// Skida brojace koji se na kraju ne koriste
				 			tv1.setVisibility(View.GONE);
				 			tv3.setVisibility(View.GONE);
				 			endrow = true;
				 			break;
 		   				   		   
 		   		case 6:		tv2.setText(getString(R.string.you_arrange_cargo_insurance));
 		   					question_number = 8;
 		   					break;
 		   					
 		   		case 7:		tv2.setText("DAT");
				 			// Pamti kom fajlu da se pristupi klikom
				 			row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-dat.html");
				 			b1.setVisibility(Button.GONE);
				 			b2.setVisibility(Button.GONE);
				 			b3.setVisibility(Button.VISIBLE);
				 			// Skida brojace koji se na kraju ne koriste
				 			tv1.setVisibility(View.GONE);
				 			tv3.setVisibility(View.GONE);
				 			endrow = true;
				 			break;
 		   					
 		   		case 8:		tv2.setText("CIF");
					 		// Pamti kom fajlu da se pristupi klikom
					 		row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-cif.html");
					 		b1.setVisibility(Button.GONE);
					 		b2.setVisibility(Button.GONE);
					 		b3.setVisibility(Button.VISIBLE);
					 		// Skida brojace koji se na kraju ne koriste
					 		tv1.setVisibility(View.GONE);
					 		tv3.setVisibility(View.GONE);
					 		endrow = true;
					 		break;
 		   					
 		   					
 			   	case 9:		tv2.setText("CIP");
			 				// Pamti kom fajlu da se pristupi klikom
			 				row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-cip.html");
			 				b1.setVisibility(Button.GONE);
			 				b2.setVisibility(Button.GONE);
			 				b3.setVisibility(Button.VISIBLE);
			 				// Skida brojace koji se na kraju ne koriste
			 				tv1.setVisibility(View.GONE);
			 				tv3.setVisibility(View.GONE);
			 				endrow = true;
			 				break;
 			   			    
 			   				
 		   					
 		   		case 10:	tv2.setText(getString(R.string.you_load_on_board));
		 					question_number = 12;
		 					break;
						  
		   		case 11:	tv2.setText("FCA");
 							// Pamti kom fajlu da se pristupi klikom
 							row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-fca.html");
 							b1.setVisibility(Button.GONE);
 							b2.setVisibility(Button.GONE);
 							b3.setVisibility(Button.VISIBLE);
 							// Skida brojace koji se na kraju ne koriste
 							tv1.setVisibility(View.GONE);
 							tv3.setVisibility(View.GONE);
 							endrow = true;
 							break;
 							  		   
		   		case 12:	tv2.setText("FOB");
 							// Pamti kom fajlu da se pristupi klikom
 							row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-fob.html");
 							b1.setVisibility(Button.GONE);
 							b2.setVisibility(Button.GONE);
 							b3.setVisibility(Button.VISIBLE);
 							// Skida brojace koji se na kraju ne koriste
 							tv1.setVisibility(View.GONE);
 							tv3.setVisibility(View.GONE);
 							endrow = true;
 							break;
 					  
		   		// Ends in the same FCA page as case 11. Both states are reached by different No
		   		// answers.
		   		case 13:	tv2.setText("FCA");
 							// Pamti kom fajlu da se pristupi klikom
 							row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-fca.html");
 							b1.setVisibility(Button.GONE);
 							b2.setVisibility(Button.GONE);
 							b3.setVisibility(Button.VISIBLE);
 							// Skida brojace koji se na kraju ne koriste
 							tv1.setVisibility(View.GONE);
 							tv3.setVisibility(View.GONE);
 							endrow = true;
 							break;
 							
 							
		   		// States 21 and above are reached only through a No to the first question. Case 21
		   		// takes the state to 41.
		   		case 21:    tv2.setText(getString(R.string.cargo_not_in_container));
		 					question_number = 41;
		 					break;
		 		
		   		   		   
		   		case 31:	tv2.setText(getString(R.string.port_to_port));
		 					question_number = 61;
		 					break;
		 							 					
		   		
		   		case 41:	tv2.setText(getString(R.string.seller_deliver_to_port));
		 					question_number = 101;
		 					break;
		 		     		 		
		   		case 51:	tv2.setText(getString(R.string.seller_deliver_to_terminal_unloaded));
		 					question_number = 91;
		 					break;
		 					
		   		case 61:	tv2.setText(getString(R.string.seller_arrange_cargo_insurance));
		 					question_number = 71;
		 					break;
		 	
		   		case 71:	tv2.setText("CIF");
 							// Pamti kom fajlu da se pristupi klikom
 							row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-cif.html");
 							b1.setVisibility(Button.GONE);
 							b2.setVisibility(Button.GONE);
 							b3.setVisibility(Button.VISIBLE);
 							// Skida brojace koji se na kraju ne koriste
 							tv1.setVisibility(View.GONE);
 							tv3.setVisibility(View.GONE);
 							endrow = true;
 							break;
 							
		   		case 81:	tv2.setText("CIP");
 							// Pamti kom fajlu da se pristupi klikom
 							row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-cip.html");
 							b1.setVisibility(Button.GONE);
 							b2.setVisibility(Button.GONE);
 							b3.setVisibility(Button.VISIBLE);
 							// Skida brojace koji se na kraju ne koriste
 							tv1.setVisibility(View.GONE);
 							tv3.setVisibility(View.GONE);
 							endrow = true;
 							break;
		    					
		   		case 91:	tv2.setText("DAT");
							// Pamti kom fajlu da se pristupi klikom
							row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-dat.html");
							b1.setVisibility(Button.GONE);
							b2.setVisibility(Button.GONE);
							b3.setVisibility(Button.VISIBLE);
							// Skida brojace koji se na kraju ne koriste
							tv1.setVisibility(View.GONE);
							tv3.setVisibility(View.GONE);
							endrow = true;
							break;   						
		 		 		 		 		
		   		case 101:	tv2.setText(getString(R.string.seller_load_on_board));
		 					question_number = 121;
		 					break;
		 								 					
		   		case 111:	tv2.setText("FCA");
 							// Pamti kom fajlu da se pristupi klikom
 							row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-fca.html");
 							b1.setVisibility(Button.GONE);
 							b2.setVisibility(Button.GONE);
 							b3.setVisibility(Button.VISIBLE);
 							// Skida brojace koji se na kraju ne koriste
 							tv1.setVisibility(View.GONE);
 							tv3.setVisibility(View.GONE);
 							endrow = true;
 							break;
 							 							
		   		case 121:   tv2.setText("FOB");
 							// Pamti kom fajlu da se pristupi klikom
 							row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-fob.html");
 							b1.setVisibility(Button.GONE);
 							b2.setVisibility(Button.GONE);
 							b3.setVisibility(Button.VISIBLE);
 							// Skida brojace koji se na kraju ne koriste
 							tv1.setVisibility(View.GONE);
 							tv3.setVisibility(View.GONE);
 							endrow = true;
 							break;
 		
		   		case 131:   tv2.setText("FCA");
 							// Pamti kom fajlu da se pristupi klikom
 							row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-fca.html");
 							b1.setVisibility(Button.GONE);
 							b2.setVisibility(Button.GONE);
 							b3.setVisibility(Button.VISIBLE);
 							// Skida brojace koji se na kraju ne koriste
 							tv1.setVisibility(View.GONE);
 							tv3.setVisibility(View.GONE);
 							endrow = true;
 							break;	 					
 		   					
 		   		// An unknown state still appends a row, with an empty question and no end
 		   		// handling.
 		   		default:	break;
 		  } // end switch
 		   
 		   
 		   
 	    //::Stilizovanje reda tabele::
 		   
 		   // Setovanje mRowCount broja za vrstu
 		   tv1.setId(mRowCount + 100);
 		   tv1.setText(Integer.toString(mRowCount) + ". ");
 		   // Setovanje mRowCountable za poruku u koloni
 		   tv2.setId(mRowCount + 200);
 		   
 		   tv3.setId(mRowCount + 300);
 		   
 		   // The previous row's answer cell has ID 300+(n-1). After the second row is added on
 		   // Yes, that is 301, the first row's cell. That row must already be in the table, or the
 		   // lookup returns null.
 		   answer = getString(R.string.yes_answer);
 		   
 		   // Kolona odgovora iz prethodnog reda
 		   TextView tv4 = (TextView) findViewById(mRowCount + 300 - 1);
 	       tv1.setTextAppearance(getApplicationContext(), R.style.row_textStyle1);
 		   tv1.setGravity(Gravity.CENTER);
 		   tv1.setLayoutParams(new LayoutParams(0,LayoutParams.WRAP_CONTENT,.5f));
 		   
 		   
 		   
 		   tv2.setTextAppearance(getApplicationContext(), R.style.row_textStyle2);
 		   tv2.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
 		   tv2.setLayoutParams(new LayoutParams(0,LayoutParams.WRAP_CONTENT,5.50f));
 		   MarginLayoutParams mlp2 = (MarginLayoutParams) tv2.getLayoutParams();
 		   mlp2.setMargins(0, 0, 0, 5);
 		   
 		 
 		   tv3.setTextAppearance(getApplicationContext(), R.style.row_textStyle3);
 		   tv3.setGravity(Gravity.CENTER);
 		   tv3.setLayoutParams(new LayoutParams(0,LayoutParams.WRAP_CONTENT,1f));
 		   
 		   row.addView(tv1);
 		   row.addView(tv2);
 		   
 		   // The answer is written into the row above, in green, not into the new row's own answer
 		   // cell.
 		   tv4.setText(answer);
 		   tv4.setTextColor(0xff008000);
 		      
 		   row.addView(tv3);  		  		   
 		  
 		   // The end-row branch below sets a click listener, which makes the row clickable again.
 		   row.setClickable(false);
 		   
 		   // Ovaj deo (IF ELSE) postavlja background naizmenicno za parne i neparne redove
 		   if(mRowCount % 2 == 0) {
 			   // Rows alternate by number: even rows are white, odd rows grey.
 			   row.setBackgroundResource(R.color.white);
 		   }
 		   else
 			   {
 			   	row.setBackgroundResource(R.color.grey);
 			   }
 		   
 		   // True only when the switch above reached a terminal case.
 		   if(endrow){
 			   tv2.setGravity(Gravity.CENTER);
 			   tv2.setTextAppearance(getApplicationContext(), R.style.endrow_textStyle);
 			   tv2.setShadowLayer(1.5f,-1,1,Color.LTGRAY);
 			   
 			  View.OnClickListener onRowClick = 
 					 
					   new View.OnClickListener() {
							
						@Override
							
						//:::::::::::: END ROW OF TABLE ::::::::::::::::
						
						public void onClick(View v) {
							
							// Otvori intt novi Activity da prikaze HTML stranu
							Intent intt = new Intent(Tab_sea.this, Html_view.class);
							
							// Dohvati Tag
							Object tag = v.getTag();
							
							Bundle b = new Bundle();
							
							// Every case that sets endrow also sets the tag, so the tag is not
							// null here. Html_view receives the asset path under the key "url".
							b.putString("url", tag.toString());
							intt.putExtras(b);
							
							startActivity(intt);
						}
					};
					
					row.setOnClickListener(onRowClick);

 			  // Set after the stripe colour, so the end row always uses the pressed-state
 			  // selector.
 			  row.setBackgroundResource(R.drawable.bg_state);
 			  // Cleared so the next click does not make its row an end row.
 			  endrow = false;
 		   }
 			 
 		   
 		   // Ova vrsta - red se dodaje u tabelu
 		   table.addView(row);

 	   } // end if
 // *** *** KRAJ 'ANSWER_YES' *** ***
 	   	   
 // *** *** POCETAK 'ANSWER_NO' *** ***
 	    
 	    
 	   else if (v.getId() == R.id.answer_no) {
 		   
 	        // Same rule as on Yes: the new row is n+1, and the previous answer cell is 300+n.
 	        mRowCount++;
 	        TableLayout table = (TableLayout) findViewById(R.id.the_table); // Find TableLayout defined in tab_all layout
 	 		  
 	        // Dodavanje vrste u tabeli . . .
 	        TableRow row = new TableRow(this);
 	        
 	        row.setId(mRowCount + 900);
 	        TextView tv1 = new TextView(this);
 	        TextView tv2 = new TextView(this);
 	        TextView tv3 = new TextView(this);
 	          
 	          
 	        
 	        // Mirrors the Yes switch over the same state codes with different targets. Each
 	        // non-terminal target must have a case in both switches.
 	        switch(question_number) {
 		   			case 1:  	tv2.setText(getString(R.string.you_pay_for_transport));
			 					question_number = 21;
			 					break;
 		   			
 		   			case 2: 	tv2.setText(getString(R.string.cargo_not_in_container));
			 					question_number = 4;
			 					break;
		 					 				
 		   			case 3: 	tv2.setText(getString(R.string.port_to_port));
 		   						question_number = 6;
 		   						break;
 		   						
 		   			case 4: 	tv2.setText(getString(R.string.load_to_first_carrier));
 		   						question_number = 11;
 		   						break;
 		   				
 		   			case 5: 	tv2.setText(getString(R.string.you_deliver_to_terminal_unloaded));
 		   						question_number = 7;
 		   						break;
 		   				  
 		   			case 6: 	tv2.setText(getString(R.string.you_arrange_cargo_insurance));
 		   						question_number = 9;
 		   						break;
 		   						
 		   			case 7: 	tv2.setText("DAP");
			 					// Pamti kom fajlu da se pristupi klikom
			 					row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-dap.html");
			 					b1.setVisibility(Button.GONE);
			 					b2.setVisibility(Button.GONE);
			 					b3.setVisibility(Button.VISIBLE);
			 					// Skida brojace koji se na kraju ne koriste
			 					tv1.setVisibility(View.GONE);
			 					tv3.setVisibility(View.GONE);
			 					endrow = true;
			 					break;
		 		   		
 		   			case 8: 	tv2.setText("CFR");
 		   						// Pamti kom fajlu da se pristupi klikom
 		   						row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-cfr.html");
					 			b1.setVisibility(Button.GONE);
					 			b2.setVisibility(Button.GONE);
					 			b3.setVisibility(Button.VISIBLE);
					 			// Skida brojace koji se na kraju ne koriste
					 			tv1.setVisibility(View.GONE);
					 			tv3.setVisibility(View.GONE);
					 			endrow = true;
					 			break;
		 		   				
 		   			case 9: 	tv2.setText("CPT");
								// Pamti kom fajlu da se pristupi klikom
								row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-cpt.html");
								b1.setVisibility(Button.GONE);
								b2.setVisibility(Button.GONE);
								b3.setVisibility(Button.VISIBLE);
								// Skida brojace koji se na kraju ne koriste
								tv1.setVisibility(View.GONE);
								tv3.setVisibility(View.GONE);
								endrow = true;
								break;
 		   				  
 		   			case 10: 	tv2.setText(getString(R.string.load_to_first_carrier));
 		   						question_number = 13;
 		   						break;
 		   						
 		   			case 11: 	tv2.setText("EXW");
 		   						// Pamti kom fajlu da se pristupi klikom
 		   						row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-exw.html");
					 			b1.setVisibility(Button.GONE);
					 			b2.setVisibility(Button.GONE);
					 			b3.setVisibility(Button.VISIBLE);
					 			// Skida brojace koji se na kraju ne koriste
					 			tv1.setVisibility(View.GONE);
					 			tv3.setVisibility(View.GONE);
					 			endrow = true;
					 			break;
					
 		   			case 12: 	tv2.setText("FAS");
		 						// Pamti kom fajlu da se pristupi klikom
		 						row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-fas.html");
		 						b1.setVisibility(Button.GONE);
		 						b2.setVisibility(Button.GONE);
		 						b3.setVisibility(Button.VISIBLE);
		 						// Skida brojace koji se na kraju ne koriste
		 						tv1.setVisibility(View.GONE);
		 						tv3.setVisibility(View.GONE);
		 						endrow = true;
		 						break;
		
 		   			case 13: 	tv2.setText("EXW");
 		   						// Pamti kom fajlu da se pristupi klikom
 		   						row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-exw.html");
					 			b1.setVisibility(Button.GONE);
					 			b2.setVisibility(Button.GONE);
					 			b3.setVisibility(Button.VISIBLE);
					 			// Skida brojace koji se na kraju ne koriste
					 			tv1.setVisibility(View.GONE);
					 			tv3.setVisibility(View.GONE);
					 			endrow = true;
					 			break;

 		   			case 21: 	tv2.setText(getString(R.string.you_take_all_risks));
 		   						question_number = 31;
 		   						break;

 		   			case 31: 	tv2.setText(getString(R.string.you_pay_all_taxes_at_plase));
			 					question_number = 51;
			 					break;

 		   			case 41: 	tv2.setText(getString(R.string.seller_load_to_first_carrier));
 		   						question_number = 111; 
 		   						break;

 		   			case 51: 	tv2.setText("DDP");
			 					// Pamti kom fajlu da se pristupi klikom
			 					row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-ddp.html");
			 					b1.setVisibility(Button.GONE);
			 					b2.setVisibility(Button.GONE);
			 					b3.setVisibility(Button.VISIBLE);
			 					// Skida brojace koji se na kraju ne koriste
			 					tv1.setVisibility(View.GONE);
			 					tv3.setVisibility(View.GONE);
			 					endrow = true;
			 					break;
 		   				
 		   			case 61: 	tv2.setText(getString(R.string.seller_arrange_cargo_insurance));
			 					question_number = 81;
			 					break;

 		   			case 71: 	tv2.setText("CFR");
		 						// Pamti kom fajlu da se pristupi klikom
		 						row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-cfr.html");
		 						b1.setVisibility(Button.GONE);
		 						b2.setVisibility(Button.GONE);
		 						b3.setVisibility(Button.VISIBLE);
		 						// Skida brojace koji se na kraju ne koriste
		 						tv1.setVisibility(View.GONE);
		 						tv3.setVisibility(View.GONE);
		 						endrow = true;
		 						break;
 		   				
 		   			case 81: 	tv2.setText("CPT");
 								// Pamti kom fajlu da se pristupi klikom
 								row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-cpt.html");
 								b1.setVisibility(Button.GONE);
 								b2.setVisibility(Button.GONE);
 								b3.setVisibility(Button.VISIBLE);
 								// Skida brojace koji se na kraju ne koriste
 								tv1.setVisibility(View.GONE);
 								tv3.setVisibility(View.GONE);
 								endrow = true;
 								break;
					
 		   			case 91: 	tv2.setText("DAP");
			 					// Pamti kom fajlu da se pristupi klikom
			 					row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-dap.html");
			 					b1.setVisibility(Button.GONE);
			 					b2.setVisibility(Button.GONE);
		 						b3.setVisibility(Button.VISIBLE);
			 					// Skida brojace koji se na kraju ne koriste
			 					tv1.setVisibility(View.GONE);
			 					tv3.setVisibility(View.GONE);
			 					endrow = true;
			 					break;
 		   				
 		   			case 101: 	tv2.setText(getString(R.string.seller_load_to_first_carrier));
 		   						question_number = 131;
 		   						break;

 		   			case 111: 	tv2.setText("EXW");
 		   						// Pamti kom fajlu da se pristupi klikom
 		   						row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-exw.html");
 		   						b1.setVisibility(Button.GONE);
 		   						b2.setVisibility(Button.GONE);
 		   						b3.setVisibility(Button.VISIBLE);
 		   						// Skida brojace koji se na kraju ne koriste
 		   						tv1.setVisibility(View.GONE);
 		   						tv3.setVisibility(View.GONE);
 		   						endrow = true;
 		   						break;

 		   			case 121: 	tv2.setText("FAS");
 								// Pamti kom fajlu da se pristupi klikom
 		   						row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-fas.html");
 		   						b1.setVisibility(Button.GONE);
 		   						b2.setVisibility(Button.GONE);
 		   						b3.setVisibility(Button.VISIBLE);
 		   						// Skida brojace koji se na kraju ne koriste
 		   						tv1.setVisibility(View.GONE);
 		   						tv3.setVisibility(View.GONE);
 		   						endrow = true;
 		   						break;

 		   			case 131: 	tv2.setText("EXW");
 		   						// Pamti kom fajlu da se pristupi klikom
 		   						row.setTag("file:///android_asset/"+getString(R.string.prefix)+"-exw.html");
 		   						b1.setVisibility(Button.GONE);
 		   						b2.setVisibility(Button.GONE);
 		   						b3.setVisibility(Button.VISIBLE);
 		   						// Skida brojace koji se na kraju ne koriste
 		   						tv1.setVisibility(View.GONE);
 		   						tv3.setVisibility(View.GONE);
 		   						endrow = true;
 		   						break;
 		   
 		   			// An unknown state appends a row with an empty question, the same as the Yes
 		   			// switch.
 		   			default:	break;	
	    	} // end switch
 	        
 	        //::Stilizovanje reda tabele::
 	        
 	 		   // Setovanje mRowCount broja za vrstu
 	 		   tv1.setId(mRowCount + 100);
 	 		   tv1.setText(Integer.toString(mRowCount) + ". ");
 	 		   // Setovanje mRowCountable za poruku u koloni
 	 		   tv2.setId(mRowCount + 200);
 	 		   
 	 		   tv3.setId(mRowCount + 300);
 	 		   
 	 		   
 	 		   // The previous answer cell is found at 300+(n-1), as on Yes. The "no" text is
 	 		   // written there in red.
 	 		   answer = getString(R.string.no_answer);
 	 		   
 	 		   // Kolona odgovora iz prethodnog reda
 	 		   TextView tv4 = (TextView) findViewById(mRowCount + 300 - 1);
 	 		   
 	 	       tv1.setTextAppearance(getApplicationContext(), R.style.row_textStyle1);
 	 		   tv1.setGravity(Gravity.CENTER);
 	 		   tv1.setLayoutParams(new LayoutParams(0,LayoutParams.WRAP_CONTENT,.5f));
 	 		   
 	 		   
 	 		   
 	 		   tv2.setTextAppearance(getApplicationContext(), R.style.row_textStyle2);
 	 		   tv2.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
 	 		   tv2.setLayoutParams(new LayoutParams(0,LayoutParams.WRAP_CONTENT,5.50f));
 	 		   MarginLayoutParams mlp2 = (MarginLayoutParams) tv2.getLayoutParams();
 	 		   mlp2.setMargins(0, 0, 0, 5);
 	 		   
 	 		   
 	 		   tv3.setTextAppearance(getApplicationContext(), R.style.row_textStyle3);
 	 		   tv3.setGravity(Gravity.CENTER);
 	 		   tv3.setLayoutParams(new LayoutParams(0,LayoutParams.WRAP_CONTENT,1f));
 	 		  
 	 		   row.addView(tv1);
 	 		   row.addView(tv2);
 	 		   
 	 		   
 	 		   tv4.setText(answer);
 	 		   // Red marks a No, and green marks a Yes in the cell above.
 	 		   tv4.setTextColor(0xffff0000);
 	 		   row.addView(tv3);

 	 		   
 	 	       // Ovaj deo (IF ELSE) postavlja background naizmenicno za parne i neparne redove
 	 		   if(mRowCount % 2 == 0) {
 	 			   row.setBackgroundResource(R.color.white);
 	 		   }
 	 		   else
 	 			   {
 	 			   	row.setBackgroundResource(R.color.grey);
 	 			   }
 	 		   
 	 		   // Same end-row handling as on Yes, but without the shadow on the term text.
 	 		   if(endrow){
 	 			   tv2.setGravity(Gravity.CENTER);
 	 			   tv2.setTextAppearance(getApplicationContext(), R.style.endrow_textStyle);

 	 			  View.OnClickListener onRowClick = 
 	 					 
						   new View.OnClickListener() {
								
							@Override
								
							//:::::::::::: END ROW OF TABLE ::::::::::::::::
							
							public void onClick(View v) {
								
								// Otvori intt novi Activity da prikaze HTML stranu
								Intent intt = new Intent(Tab_sea.this, Html_view.class);
								// Preuzme tag sa kog je kliknuto
								Object tag = v.getTag();
								
								Bundle b = new Bundle();
								
								// Every terminal case sets the tag together with endrow, so it is
								// present when this runs.
								b.putString("url", tag.toString());
								intt.putExtras(b);
								
								startActivity(intt);
							}
						};
						
						row.setOnClickListener(onRowClick);

 	 			  row.setBackgroundResource(R.drawable.bg_state);
 	 			  endrow = false;
 	 		   }
 	 			 
 	 		   
 	 		   // Ova vrsta - red se dodaje u tabelu
 	 		   table.addView(row);

 	   } // *** *** KRAJ 'ANSWER_NO' *** ***
    } 
    
    
// oNCREATE MENU
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return super.onCreateOptionsMenu(menu);
	}

// onOPTIONS SELECTED

	@Override
	  public boolean onOptionsItemSelected(MenuItem item)
	  {
	    // Handle item selection
	    
		boolean res = true;
	        // Returns true for handled items. Any other item goes to the superclass.
	        switch (item.getItemId()) {
	              
	            //::: MENU SHARE :::
	        	case R.id.menu_share: {
	              
	            	Intent sharingIntent = new Intent(Intent.ACTION_SEND);
	              
	            	sharingIntent.setType("text/plain");
	              
	            	sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.about_text));
	              
	            	sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.subject));
	              
	            	startActivity(Intent.createChooser(sharingIntent, getString(R.string.share)));
	              
	            	break;
	            }
	                  
	        
	        //::: MENU PREFERENCES :::
	        
	        	case R.id.menu_pref: {
	              
	    	          Intent settingsActivity = new Intent(getBaseContext(),
	    	                  Preferences.class);
	    	          startActivity(settingsActivity);
	              
	            	break;
	        	}
	    	  
	    	  
	    	//::: MENU ABOUT_APP_ACTIVITY :::
	    	  
	    	  case R.id.menu_about:
	    	
	    		  final Intent intt = new Intent(this,AboutAppActivity.class);
	    	
	    		  startActivity(intt);  
	    	
	    		  break;
	        default:
	        	// Lets the superclass handle, or decline, items this menu does not define.
	        	res = super.onOptionsItemSelected(item);
	        	break;    	  
	    	  
	        }
	  
	    return res;
	  }
	
	
	
	@Override
	public void onDestroy()
	{
		// The ad view is released before super.onDestroy. The check skips it when no ad view was
		// set.
		if (adView != null)
		adView.destroy();
	  
		super.onDestroy();
	}

} // End class
