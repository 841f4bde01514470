/*
 * Tests starting a round. With one player, Go opens Player and shows a warning toast. With two
 * players, rondas checks several turns, in English and in Spanish, and with apostrophes in the
 * names.
 */
package com.valvobex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/** Starting a round, drawing this turn's player and showing a challenge. */
public class RoundTest extends Juego {

	/**
	 * Saved so that restaurarIdioma can put back the default locale that the Spanish test changes.
	 */
	private final Locale original = Locale.getDefault();

	@After
	public void restaurarIdioma() {
		Locale.setDefault(original);
	}

	@Test
	public void conUnJugadorAbrePlayerConAviso() {
		anadir("Ana", true);
		pulsar(main.get(), R.id.btn_go, Player.class);
		assertEquals("You must add more players!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void conDosJugadoresElRetoNombraAlOtro() {
		rondas("Ana", "Luis", 1, 0);
	}

	@Test
	public void enEspanolAvisoYRetoEnEspanol() {
		Locale.setDefault(new Locale("es", "ES"));
		// The home activity is built again after the locale change, so its strings are in Spanish.
		// Column 2 then holds the challenges to compare against.
		main = Robolectric.buildActivity(MainActivity.class).setup();
		pulsar(main.get(), R.id.btn_go, Player.class);
		assertEquals("¡Tienes que jugar con alguien más!", ShadowToast.getTextOfLatestToast());
		rondas("Ana", "Luis", 2, 0);
	}

	@Test
	public void nombresConApostrofoTambienJuegan() {
		rondas("D'Arcy", "O'Neil", 1, 0);
	}

	@Test
	public void readySinBaseDeJugadoresNoSeCierra() {
		// With the Jug database deleted, Ready shows an empty name, yet Go still opens Question.
		main.get().deleteDatabase("Jug");
		Ready ready = Robolectric.buildActivity(Ready.class).setup().get();
		assertEquals("", texto(ready, R.id.textview1));
		ready.findViewById(R.id.btn_go).performClick();
		assertEquals(Question.class.getName(), shadowOf(ready).getNextStartedActivity().getComponent().getClassName());
	}
}
