/*
 * Lets the user choose a difficulty with radio buttons. The checked button's id is saved in this
 * activity's preferences and restored in onResume. Its text is written to Options in the
 * "Election" database, where Question reads it to pick its level. Saving also shows the preloaded
 * interstitial if it is ready.
 */
package com.valvobex;

import android.app.Activity;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class Settings extends Activity {
	private SQLiteDatabase eleccion;
	private String set;
	private RadioGroup level;
	private RadioButton elegido;
	
	private File file;

    private InterstitialAd interstitial;
    private static final String AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	
	@Override
	protected void onCreate(Bundle s) {
		super.onCreate(s);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_settings);
		
		this.level = (RadioGroup)findViewById(R.id.radioGroup1);
		
		interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(AD_UNIT_ID);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
	}

public void displayInterstitial() {
	    if (interstitial.isLoaded()) {
	        interstitial.show();
	    }
	}

//Save the radio button
private void save(int radioid)
{
	//Obtain the preferences
	SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
	//Create the editor with those preferences
	SharedPreferences.Editor editor = sharedPreferences.edit();
	//Save the id of the radio button we choose
	editor.putInt("check", radioid);
	//Commit (like the transaction in SQL)
	editor.commit();
}

private void load()
{
	//Obtain the preferences
	SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
	//Obtain the id of the button and select that button
	int radioId = sharedPreferences.getInt("check", 0);
	// Zero means nothing was saved, since getInt returns the default 0; a stored id checks the
	// matching button.
	if(radioId>0)
		((RadioButton)level.findViewById(radioId)).setChecked(true);
}

public void btn_set(View v)
{
	int selectedId = level.getCheckedRadioButtonId();
	elegido = (RadioButton)findViewById(selectedId);
	// Question compares this text, not the id, against R.string.one to four, so the button labels
	// must match those strings.
	set = elegido.getText().toString();
	save(selectedId);
	
	try
	{
    file= new File("/data/data/com.cool.drinkchalchallenges/databases/Election");
    file.delete();
	}
	catch(SQLiteException e)
	{
			
	}
	
	BaseAlternativa admin = new BaseAlternativa(this, "Election", null, 1);
	eleccion = admin.getWritableDatabase();
	
	// The gender column is filled with a constant 1; Question reads back only name.
	int gender = 1;
	
	ContentValues r = new ContentValues();
	r.put("name",set);
	r.put("gender",gender);
	
	eleccion.insert("Options", null, r);
	// finish only marks the activity to close, so the interstitial and the close call after it
	// still run.
	finish();
	displayInterstitial();
    eleccion.close();
}

@Override
public void onResume() {
	super.onResume();
	// Any exception from load, such as a saved id that no longer finds a RadioButton, is
	// swallowed, so the screen opens with no button restored.
	try
	{//Try to load the selected radio button
	load();
}
catch(Exception e)
{}
}

@Override
protected void onDestroy() {
super.onDestroy();
if(eleccion != null)
eleccion.close();
}
}
