/*
 * Adds a player by reading the typed name and the checked radio button. It stores gender 1 when
 * the button text equals R.string.boy and 2 otherwise, and inserts into Players unless a row with
 * that exact name exists. After an insert it shows the interstitial, if ready, and closes.
 */
package com.valvobex;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Player extends Activity {
	
	private EditText getname;
	private int gender = 1;
	private SQLiteDatabase names;
	private String name;
	private String set;
	private RadioGroup level;
	private RadioButton elegido;
	
	private DataBaseHelper myDbHelper;
	private String s;

	private InterstitialAd interstitial;
	private static final String AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	
	@Override
	protected void onCreate(Bundle s) {
		super.onCreate(s);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_player);
		
		this.level = (RadioGroup)findViewById(R.id.radioGroup1);
		
		interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(AD_UNIT_ID);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        
		getname = (EditText)findViewById(R.id.edittext);
		this.s = "prueba";
	}

public void displayInterstitial() {
		    if (interstitial.isLoaded()) {
		        interstitial.show();
		    }
		}

public void btn_add(View v)
{
	BaseDeDatos admin = new BaseDeDatos(this, "Jug", null, 1);
	// Closes any handle from an earlier tap before opening a new one, so only one stays open;
	// onDestroy closes the last.
	if(names != null)
		names.close();
	names = admin.getWritableDatabase();
	
	int selectedId = level.getCheckedRadioButtonId();
	
	// getCheckedRadioButtonId returns -1 when nothing is checked, so a button must be checked for
	// elegido to be found.
	elegido = (RadioButton)findViewById(selectedId);
	
	set = elegido.getText().toString();
	if(set.equals(getResources().getString(R.string.boy)))
	{
		gender = 1;
	}
	else
	{
		gender = 2;
	}
	
	name = getname.getText().toString();
	
	int vacio = 0;
	// The name is matched exactly as typed through a bound argument. A match skips the insert and
	// leaves the screen open.
	Cursor c = names.rawQuery("SELECT name FROM Players WHERE name = ?", new String[]{name});
  		
	if(c.moveToFirst()){
		do {
			vacio++;
	
			} while(c.moveToNext());
	}
	c.close();
	
	if(vacio == 0)
	{
	ContentValues r = new ContentValues();
	r.put("name",name);
	r.put("gender",gender);
	
	names.insert("Players", null, r);
	displayInterstitial();
	finish();
	}
}

@Override
protected void onDestroy() {
	super.onDestroy();
	if(names != null)
		names.close();
	
}
}
