/*
 * Checks the home screen's player list by reading rows straight from its adapter. Each change made
 * on another screen is followed by a pause and resume of the home activity before the list is
 * checked again.
 */
package com.valvobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

/** The home screen's list, adding a player and removing one. */
public class PlayersTest extends Juego {

	private ListView lista() {
		return (ListView) main.get().findViewById(R.id.listview1);
	}

	private View fila(int posicion) {
		// Passing null asks the adapter for a new row instead of a reused one, so each read shows
		// the entry now at that position.
		return lista().getAdapter().getView(posicion, null, lista());
	}

	private String nombre(int posicion) {
		return ((TextView) fila(posicion).findViewById(R.id.textname)).getText().toString();
	}

	private int icono(int posicion) {
		ImageView imagen = (ImageView) fila(posicion).findViewById(R.id.imageView_imagen);
		// Compares icons by the drawable resource each image was created from, through
		// Robolectric's shadow.
		return shadowOf(imagen.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void listaMuestraJugadoresConSuIconoOYetSinNinguno() {
		// With no players, Result shows the yet string and the list is empty. After players are
		// added, Result is blank.
		assertEquals(main.get().getString(R.string.yet), texto(main.get(), R.id.Result));
		assertEquals(0, lista().getCount());

		anadir("Ana", true);
		anadir("Luis", false);
		assertEquals("", texto(main.get(), R.id.Result));
		assertEquals(2, lista().getCount());
		assertEquals("Ana", nombre(0));
		// Ana was added with the girl radio checked, so her row gets the girl icon. Luis gets the
		// other one.
		assertEquals(R.drawable.playergirl, icono(0));
		assertEquals("Luis", nombre(1));
		assertEquals(R.drawable.player, icono(1));
	}

	@Test
	public void nombreRepetidoNoSeGuardaYLaPantallaSigue() {
		// The first Ana is saved and Player finishes. The second Ana, with the same name, leaves
		// Player open and adds no row. The row that stays keeps the first Ana's girl icon.
		assertTrue(anadir("Ana", true).isFinishing());
		assertFalse(anadir("Ana", false).isFinishing());
		assertEquals(1, lista().getCount());
		assertEquals(R.drawable.playergirl, icono(0));
	}

	private Edit tocar(int posicion) {
		// The position is also passed as the item id.
		lista().performItemClick(fila(posicion), posicion, posicion);
		return siguiente(main.get(), Edit.class);
	}

	@Test
	public void tocarUnaFilaAbreEditQueBorraOConserva() {
		anadir("Ana", true);
		anadir("Luis", false);

		Edit edit = tocar(0);
		assertEquals("Ana", texto(edit, R.id.textview1));
		// No closes Edit and keeps both rows. Delete, tried next, removes row 0 and leaves Luis on
		// top.
		edit.findViewById(R.id.btn_no).performClick();
		assertTrue(edit.isFinishing());
		main.pause().resume();
		assertEquals(2, lista().getCount());

		edit = tocar(0);
		edit.findViewById(R.id.btn_delete).performClick();
		assertTrue(edit.isFinishing());
		main.pause().resume();
		assertEquals(1, lista().getCount());
		assertEquals("Luis", nombre(0));
	}
}
