package com.valvobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Drives the app from MainActivity, opening each screen with the intent that the app sends. */
@RunWith(RobolectricTestRunner.class)
public abstract class Juego {

	protected ActivityController<MainActivity> main;

	@Before
	public void abrirInicio() {
		main = Robolectric.buildActivity(MainActivity.class).setup();
	}

	/** Starts the screen that the last action of desde asked for, checking that it is clase. */
	protected static <T extends Activity> T siguiente(Activity desde, Class<T> clase) {
		Intent i = shadowOf(desde).getNextStartedActivity();
		assertEquals(clase.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(clase, i).setup().get();
	}

	protected static <T extends Activity> T pulsar(Activity desde, int boton, Class<T> clase) {
		desde.findViewById(boton).performClick();
		return siguiente(desde, clase);
	}

	protected static String texto(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Adds a player through the home screen's Player button, then returns to the home screen. */
	protected Player anadir(String nombre, boolean chica) {
		Player p = pulsar(main.get(), R.id.btn_player, Player.class);
		((EditText) p.findViewById(R.id.edittext)).setText(nombre);
		if (chica)
			((RadioButton) p.findViewById(R.id.radio1)).setChecked(true);
		p.findViewById(R.id.btn_add).performClick();
		main.pause().resume();
		return p;
	}

	/** The challenges of the copied "dares" file in one language column, of one level (0: all), naming otro. */
	protected static List<String> retos(Activity a, int columna, int nivel, String otro) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(a.getDatabasePath("dares").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		Cursor c = db.rawQuery("SELECT * FROM retos", null);
		List<String> lista = new ArrayList<String>();
		while (c.moveToNext())
			if (nivel == 0 || c.getInt(4) == nivel)
				lista.add(c.getString(columna).replaceAll("your lover|tu pareja|ZZZ", otro));
		c.close();
		db.close();
		return lista;
	}

	/**
	 * Plays several turns with a girl and a boy: Ready shows one of them, and each challenge is a row
	 * of the given language column and level (0: all), naming the other player.
	 */
	protected void rondas(String chica, String chico, int columna, int nivel) {
		anadir(chica, true);
		anadir(chico, false);
		Ready ready = pulsar(main.get(), R.id.btn_go, Ready.class);
		String elegido = texto(ready, R.id.textview1);
		assertTrue(elegido, elegido.equals(chica) || elegido.equals(chico));
		String otro = elegido.equals(chica) ? chico : chica;
		for (int vuelta = 0; vuelta < 8; vuelta++) {
			Question question = pulsar(ready, R.id.btn_go, Question.class);
			String reto = texto(question, R.id.textview1);
			assertTrue(reto, reto.contains(otro));
			assertTrue(reto, retos(question, columna, nivel, otro).contains(reto));
		}
	}
}
