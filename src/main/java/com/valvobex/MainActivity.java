/*
 * Home screen that lists the players stored in the "Jug" database, each with an icon chosen by
 * gender, and routes to adding players, settings, the game, or the delete screen for a tapped
 * player. The list is built in onCreate and rebuilt in onResume, so rows added by Player or
 * removed by Edit appear on return. btn_go counts the players and starts Ready only when there are
 * at least two; otherwise it sends the user to Player with a localized toast. The banner container
 * stays hidden until an ad loads.
 */
package com.valvobex;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class MainActivity extends Activity {
	
	private SQLiteDatabase cha;
	private SQLiteDatabase db;
	private SQLiteDatabase eleccion;
	private SQLiteDatabase names;
	private File file;
  private	DataBaseHelper myDbHelper;
	private int borrado = 0;
	private ListView lista;
	/**
	 * Display name of the default locale's language. onCreate reduces it to "español" or
	 * "english", and btn_go uses that value to pick the toast text.
	 */
	private String idioma = Locale.getDefault().getDisplayLanguage();
	
	private ArrayList<Lista_entrada> datos;
	
	private TextView texto;
	
	private AdView adView;
	private static final String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	
		lista = (ListView)findViewById(R.id.listview1);
		datos = new ArrayList<Lista_entrada>();
		texto = (TextView)findViewById(R.id.Result);
		
		LinearLayout layoutBanner = (LinearLayout)findViewById(R.id.banner);
		// The banner layout starts hidden, and the listener below reveals it only once an ad has
		// loaded, so no empty strip shows when no ad arrives.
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
		
		// Any of these four spellings of Spanish maps to "español"; every other language falls
		// back to "english".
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
		// Deletes the file named "dares" from the app's database directory, if it exists.
		file= getDatabasePath("dares");
		file.delete();
		}
		catch(SQLiteException e)
		{
			
		}
		BaseDeDatos admin = new BaseDeDatos(this, "Jug", null, 1);
		names = admin.getWritableDatabase();
		
		if(names != null)
		{
			int vacio = 0;
			Cursor c = names.rawQuery("SELECT name,gender FROM Players", null);
			
			texto.setText("");
			if(c.moveToFirst()){
				do {
					vacio++;
					String name = c.getString(0);
					// Gender is read as text and parsed. 1 gets the boy icon and any other value
					// gets the girl icon; for example, the row ("Ana", "2") becomes a playergirl
					// entry.
					int gender = Integer.parseInt(c.getString(1));
					
					if(gender == 1)
					{
					datos.add(new Lista_entrada(R.drawable.player,name,gender));
					}
					else if(gender != 1)
					{
						datos.add(new Lista_entrada(R.drawable.playergirl,name,gender));
						}			
					
					} while(c.moveToNext());
			}
			c.close();
			// vacio counts the rows read. Zero rows means an empty table, so the R.string.yet
			// message is appended to the cleared result text.
			if(vacio < 1)
			{
				texto.append(getResources().getString(R.string.yet));
			}
		}
		names.close();
	
		// The anonymous adapter fills each row's name text and image from a Lista_entrada,
		// skipping any view the row layout lacks.
		lista.setAdapter(new Lista_adaptador(this, R.layout.entrada, datos) {
			@Override
			public void onEntrada(Object entrada, View view) {
				
				if (entrada != null) {
					TextView texto_superior_entrada = (TextView) view.findViewById(R.id.textname);
					if (texto_superior_entrada != null) {
						texto_superior_entrada.setText(((Lista_entrada) entrada).get_name());
					}
				
					ImageView imagen_entrada = (ImageView) view.findViewById(R.id.imageView_imagen);
					if (imagen_entrada != null) {
						imagen_entrada.setImageResource(((Lista_entrada) entrada).get_idImage());
					}
				}
			}
		});
		
		// Tapping a row passes that player's name to Edit under the "name" key, which Edit reads
		// in order to show and delete that player.
		lista.setOnItemClickListener(new AdapterView.OnItemClickListener(){
		public void onItemClick(AdapterView<?> parent, View view, int position, long id){
			Lista_entrada elegido = (Lista_entrada) parent.getItemAtPosition(position);
			CharSequence nombre=elegido.get_name();
			
			Intent i = new Intent();	
			i.putExtra("name", nombre);
			
			i.setClass(MainActivity.this, Edit.class);
			startActivity(i);
        	}
		  });
	}
	
public void btn_player(View v)
{
	startActivity(new Intent(this, Player.class));
	
}
/**
 * Counts the rows in Players one by one. Fewer than two (0 or 1) opens Player with a toast in the
 * chosen language; two or more start Ready.
 */
public void btn_go(View v)
{
	BaseDeDatos admin = new BaseDeDatos(this, "Jug", null, 1);
	names = admin.getWritableDatabase();
	
	if(names !=null)
	{
		int vacio = 0;
		Cursor c = names.rawQuery("SELECT name,gender FROM Players", null);
	       	       		
		if(c.moveToFirst()){
			
			do {
				vacio++;
				
				} while(c.moveToNext());
		}
		c.close();
		names.close();
		
		if(vacio < 2)
		{
			startActivity(new Intent(this, Player.class));
			
			if(idioma.equals("español")){
			Toast.makeText(getApplicationContext(), "¡Tienes que jugar con alguien más!", Toast.LENGTH_LONG).show();
			}
			else{
				Toast.makeText(getApplicationContext(), "You must add more players!", Toast.LENGTH_LONG).show();
				}
		}
		else
		{
		Intent i = new Intent();
		i.setClass(this, Ready.class);
		
		startActivity(i);
		}
	}
}
public void btn_set(View v)
{
	startActivity(new Intent(this, Settings.class));
	
}
/**
 * Repeats the onCreate query with a fresh list and a new adapter, so the screen shows the current
 * table contents after returning from another activity.
 */
@Override
public void onResume() {
	super.onResume();
	lista = (ListView)findViewById(R.id.listview1);
	datos = new ArrayList<Lista_entrada>();
	texto = (TextView)findViewById(R.id.Result);
	
	BaseDeDatos admin = new BaseDeDatos(this, "Jug", null, 1);
	names = admin.getWritableDatabase();
	
	if(names != null)
	{
		int vacio = 0;
		Cursor c = names.rawQuery("SELECT name,gender FROM Players", null);
		
		texto.setText("");
		if(c.moveToFirst()){
			do {
				vacio++;
				String name = c.getString(0);
				int gender = Integer.parseInt(c.getString(1));
				
				if(gender == 1)
				{
				datos.add(new Lista_entrada(R.drawable.player,name,gender));
				}
				else if(gender != 1)
				{
					datos.add(new Lista_entrada(R.drawable.playergirl,name,gender));
					}			
				
				} while(c.moveToNext());
		}
		c.close();
		if(vacio < 1)
		{
			texto.append(getResources().getString(R.string.yet));
		}
	}
	names.close();

	lista.setAdapter(new Lista_adaptador(this, R.layout.entrada, datos) {
		@Override
		public void onEntrada(Object entrada, View view) {
			
			if (entrada != null) {
				TextView texto_superior_entrada = (TextView) view.findViewById(R.id.textname);
				if (texto_superior_entrada != null) {
					texto_superior_entrada.setText(((Lista_entrada) entrada).get_name());
				}
			
				ImageView imagen_entrada = (ImageView) view.findViewById(R.id.imageView_imagen);
				if (imagen_entrada != null) {
					imagen_entrada.setImageResource(((Lista_entrada) entrada).get_idImage());
				}
			}
		}
	});
}
}
