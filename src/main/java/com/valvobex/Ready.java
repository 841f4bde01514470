/*
 * Picks one random player from the "Jug" database, shows that name, and on the go button starts
 * Question with the name in the "name" extra. The pick is made in onCreate and again in onResume,
 * so each return from Question shows a newly drawn player. The database is opened read-only and
 * closed right after each query.
 */
package com.valvobex;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Locale;

public class Ready extends Activity {
	
	private SQLiteDatabase names;
	
	private ImageButton truth;
	private ImageButton dare;
	private String name;
	private int gender;
	private String idioma = Locale.getDefault().getDisplayLanguage();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_ready);
		
		TextView chosen = (TextView)findViewById(R.id.textview1);
		
		 try
		 {
		 names = SQLiteDatabase.openDatabase(getDatabasePath("Jug").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		 }
		 catch(SQLiteException e)
		 {
			
		 }

		    if(names != null)
		{	
			// The table string holds the ORDER BY and LIMIT, giving one random row. Column 1 is
			// read as the name and column 2 is parsed as the gender.
			Cursor c = names.query("Players Order BY RANDOM() LIMIT 1", new String[]{"*"}, null, null, null, null, null /*orden*/);
			//Recorremos el cursor hasta que no haya más registros
			if(c.moveToFirst()){
				do {
					name = c.getString(1);
					gender = Integer.parseInt(c.getString(2));
					
					chosen.setText(name);
					
					
				} while(c.moveToNext());
	}
	c.close();
	names.close();
}
}

public void btn_go(View v)
{			
	if(names != null)
	names.close();
	
	Intent i = new Intent();
	i.setClass(this, Question.class);
	i.putExtra("name", name);
	
	startActivity(i);
}
@Override
protected void onResume() {
	super.onResume();
	
	TextView chosen = (TextView)findViewById(R.id.textview1);
	
	 try
	 {
	 // Reopened on each resume because the previous draw closed its handle after querying.
	 names = SQLiteDatabase.openDatabase(getDatabasePath("Jug").getPath(), null, SQLiteDatabase.OPEN_READONLY);
	 }
	 catch(SQLiteException e)
	 {
		
	 }

	    if(names != null)
	{	
		Cursor c = names.query("Players Order BY RANDOM() LIMIT 1", new String[]{"*"}, null, null, null, null, null);
		
		if(c.moveToFirst()){
			do {
				name = c.getString(1);
				
				
				chosen.setText(name);
				
			} while(c.moveToNext());
				}
		c.close();
		names.close();
	}
}
}
