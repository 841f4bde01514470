/*
 * Shows the player name passed in the "name" extra and lets the user delete that player from the
 * "Jug" database or leave without deleting. An interstitial ad is preloaded on creation and shown
 * on the no path if it has loaded. The database handle is kept in a field so onDestroy can close
 * it.
 */
package com.valvobex;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Edit extends Activity{
	
	private EditText getname;
	private SQLiteDatabase base;
	private String name;
	private String s;
	/**
	 * Set to 1 after the first delete, so a second tap before the activity closes runs no second
	 * delete.
	 */
	private int borrado = 0;

	private InterstitialAd interstitial;
	private static final String AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	
	@Override
	protected void onCreate(Bundle s) {
		super.onCreate(s);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_edit);
		
		interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(AD_UNIT_ID);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
		
        TextView chosen = (TextView)findViewById(R.id.textview1);
        
		this.s = "prueba";
		// getExtras() is used directly, so the starting intent must carry the "name" extra.
		Bundle datapackage = getIntent().getExtras();
		name = datapackage.getString("name");
		chosen.setText(name);
	}

public void displayInterstitial() {
		    if (interstitial.isLoaded()) {
		        interstitial.show();
		    }
		}

public void btn_delete(View v)
{
	BaseDeDatos admin = new BaseDeDatos(this, "Jug", null, 1);
	base = admin.getWritableDatabase();
	
	if(borrado == 0)
	{
		base.delete("PLayers", "name=?", new String[]{String.valueOf(name)});
		borrado = 1;
		finish();
	}
	
}

public void btn_no(View v)
{
	displayInterstitial();
	finish();
}

@Override
protected void onDestroy() {
	super.onDestroy();

	if(base != null)
		base.close();
	
}
}
