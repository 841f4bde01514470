/*
 * Shows one truth-or-dare prompt for the player named in the "name" extra. It reads the difficulty
 * saved by Settings from the "Election" database, falling back to R.string.one when that database
 * can't be opened, and maps it to a level number. It then draws a random other player from "Jug".
 * Next, it creates and opens the prompt database through DataBaseHelper and draws one random row
 * in Spanish or English. Placeholder phrases in the prompt are replaced with the other player's
 * name before display. Banner and interstitial ads load separately, and the interstitial is shown,
 * if ready, when the user confirms.
 */
package com.valvobex;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public class Question extends Activity{
	
	private SQLiteDatabase names;
	private SQLiteDatabase db;
	private SQLiteDatabase copia;
	private SQLiteDatabase eleccion;
	private File file;
	private String pillado;
	private String nameone;
	
	private String nivel;
	
	private String nombrechica;
	private String nombrechico;
	private String nombrerandom;
	private ListView lista;
	private String name;
	private int nivelint;
	private int genderfrom;
	private int genderto;
	
	private DataBaseHelper myDbHelper;
	ArrayList<String> options = new ArrayList<String>();
	
	private InterstitialAd interstitial;
	private static final String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
	private static final String INTERSTITIAL_AD_UNIT_ID = "YOUR_QUESTION_INTERSTITIAL_AD_UNIT_ID";
	
	private AdView adView;
	
	private String idioma = Locale.getDefault().getDisplayLanguage();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_question);
		
		TextView askme = (TextView)findViewById(R.id.textview1);
		name = getIntent().getStringExtra("name");
		
        LinearLayout layoutBanner = (LinearLayout)findViewById(R.id.banner);
		layoutBanner.setVisibility(View.GONE);
		
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AD_UNIT_ID);
        AdRequest requestAdBanner  = new AdRequest.Builder().build();
        AdListener adlistener = new AdListener(){
         @Override
         public void onAdLoaded() {
             super.onAdLoaded();
             try{
                 ((LinearLayout)findViewById(R.id.banner)).setVisibility(View.VISIBLE);
             }catch(Exception e){}
         }
     };

     adView.loadAd(requestAdBanner);
     adView.setAdListener(adlistener);
     layoutBanner.addView(adView);
     
     interstitial = new InterstitialAd(this);
     interstitial.setAdUnitId(INTERSTITIAL_AD_UNIT_ID);
     AdRequest requestAd  = new AdRequest.Builder().build();
     interstitial.loadAd(requestAd);
     
     try
     {
    	 eleccion = SQLiteDatabase.openDatabase(getDatabasePath("Election").getPath(), null, SQLiteDatabase.OPEN_READONLY);
     }
     catch(SQLiteException e)
     {
    	
     }
     
    if(eleccion != null) {
     Cursor u = eleccion.rawQuery("SELECT name FROM Options", null);
    		
 	 // Only the last row's name is kept in nivel.
 	 if(u.moveToFirst()){
 			do {
 				nivel = u.getString(0);
 				
 			} while(u.moveToNext());
  	}
 	 u.close();
 	 eleccion.close();
    }
    else
    {
    	nivel = getResources().getString(R.string.one);
		}
    	
    
    // R.string.one gives 6, and R.string.two, three and four give 1, 2 and 3. Text matching none
    // leaves nivelint at 0. Both 6 and 0 take the unfiltered branch below.
    if(nivel.equals(getResources().getString(R.string.one)))
    {
    	nivelint = 6;
    }
    else if(nivel.equals(getResources().getString(R.string.two)))
    {
    	nivelint = 1;
    }
    else if(nivel.equals(getResources().getString(R.string.three)))
    {
    	nivelint = 2;
    }
    else if(nivel.equals(getResources().getString(R.string.four)))
    {
    	nivelint = 3;
    }
    
    if(idioma.equals("Español") || idioma.equals("español") || idioma.equals("Spanish") || idioma.equals("spanish"))
	{
		idioma = "español";
	}
	else
	{
		idioma = "english";
	}
		
		 try
		 {
		 names = SQLiteDatabase.openDatabase(getDatabasePath("Jug").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		 }
		 catch(SQLiteException e)
		 {
			
		 }

		    if(names != null)
	{	
		// The table string carries the WHERE and ORDER BY clauses, so query builds "SELECT * FROM
		// Players WHERE name NOT IN (?) ..." with the current name bound to the ?. Column 1 is
		// read as the name and column 2 is parsed as the gender.
		Cursor c = names.query("Players WHERE name NOT IN (?) Order BY RANDOM() LIMIT 1", new String[]{"*"}, null, new String[]{name}, null, null, null /*orden*/);
		
		if(c.moveToFirst()){
			do {
				nombrerandom = c.getString(1);
				genderto = Integer.parseInt(c.getString(2));
				
			} while(c.moveToNext());
	}
		c.close();
		// The same query restricted to the current player, used only to read that player's gender
		// into genderfrom.
		Cursor q = names.query("Players WHERE name = ? Order BY RANDOM() LIMIT 1", new String[]{"*"}, null, new String[]{name}, null, null, null /*orden*/);
		
		if(q.moveToFirst()){
			do {
				
				genderfrom = Integer.parseInt(q.getString(2));
				
			} while(q.moveToNext());
	}
		q.close();
		names.close();
	}
		
	try
	{
    file= getDatabasePath("dares");
    file.delete();
	}
	catch(SQLiteException e)
	{
			
	}
	
	try{
        myDbHelper = new DataBaseHelper(this);
        // A failure to create the prompt database is turned into an Error, ending the activity
        // rather than continuing without prompts.
        myDbHelper.createDataBase(this);
 	} catch (IOException e) {
 		throw new Error("Unable to create database");
 	}
    myDbHelper.openDataBase();
    db = myDbHelper.getReadableDatabase();
   
    int vacio = 0;
    String cat = "bibibi";
    
    if(nivelint == 1 || nivelint == 2 || nivelint == 3)
    {
	// Levels 1 to 3 filter on the level column. For example, setting two gives nivelint 1 and the
	// SQL "retos WHERE level=1 Order BY RANDOM() LIMIT 1". Column 2 holds the Spanish text and
	// column 1 the English.
	Cursor c = db.query("retos WHERE level="+ nivelint + " Order BY RANDOM() LIMIT 1", new String[]{"*"}, null, null, null, null, null);
	
	if(c.moveToFirst()){
		do {
			vacio++;
			if(idioma.equals("español")){
			pillado = c.getString(2);
			}
			else{
				pillado = c.getString(1);
			}
		} while(c.moveToNext());
  	}
	c.close();
    }
    else
    {
    		// Any other level draws from all rows whose category differs from "bibibi".
    		Cursor c = db.query("retos WHERE category != '" + cat + "' Order BY RANDOM() LIMIT 1", new String[]{"*"}, null, null, null, null, null);
    		 	    		
    	    if(c.moveToFirst()){
    	    	do {
    	    		vacio++;
    	    		if(idioma.equals("español"))
    				{
    	    			pillado = c.getString(2);
    				}
    	    		else{
    	    			pillado = c.getString(1);
    	    			}
    } while(c.moveToNext());
    }
    	    c.close();
	}
	db.close();
	
	// Replacements run in this order. Because "your lover" is replaced first, the possessive forms
	// keep their suffix; for example, "Kiss your lover's hand" becomes "Kiss Ana's hand". Each
	// "ZZZ" is replaced the same way.
	pillado = pillado.replace("your lover", nombrerandom);
	pillado = pillado.replace("Your lover", nombrerandom);
	pillado = pillado.replace("your lover's", nombrerandom);
	pillado = pillado.replace("your lover´s", nombrerandom);
	pillado = pillado.replace("you lover", nombrerandom);
	pillado = pillado.replace("tu amante", nombrerandom);
	pillado = pillado.replace("Tu amante", nombrerandom);
	pillado = pillado.replace("tu pareja", nombrerandom);
	pillado = pillado.replace("Tu pareja", nombrerandom);
	pillado = pillado.replace("ZZZ", nombrerandom);
	
	
	askme.setText(pillado);
}

public void displayInterstitial() {
	    if (interstitial.isLoaded()) {
	        interstitial.show();
	    }
	}

public void btn_ok(View v)
{
	displayInterstitial();
    finish();
}

@Override
protected void onResume() {
	super.onResume();
}

@Override
protected void onDestroy() {
	super.onDestroy();
	if(db != null)
	db.close();
}
}
