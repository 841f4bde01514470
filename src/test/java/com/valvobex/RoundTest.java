package com.valvobex;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/** Jobs 4-6: starting a round, drawing this turn's player and showing a challenge. */
public class RoundTest extends Juego {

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
		rondas(1, 0);
	}

	@Test
	public void enEspanolAvisoYRetoEnEspanol() {
		Locale.setDefault(new Locale("es", "ES"));
		main = Robolectric.buildActivity(MainActivity.class).setup();
		pulsar(main.get(), R.id.btn_go, Player.class);
		assertEquals("¡Tienes que jugar con alguien más!", ShadowToast.getTextOfLatestToast());
		rondas(2, 0);
	}
}
