/*
 * Checks that the level chosen in Settings is kept. Reopening Settings still shows the third radio
 * checked, and every challenge shown afterwards is a level 3 row of column 1.
 */
package com.valvobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.Test;

/** Choosing the level, which Question then follows. */
public class SettingsTest extends Juego {

	@Test
	public void elNivelElegidoSeGuardaYFiltraLosRetos() {
		Settings settings = pulsar(main.get(), R.id.btn_set, Settings.class);
		((RadioButton) settings.findViewById(R.id.radio3)).setChecked(true);
		settings.findViewById(R.id.btn_set).performClick();
		assertTrue(settings.isFinishing());

		settings = pulsar(main.get(), R.id.btn_set, Settings.class);
		assertEquals(R.id.radio3, ((RadioGroup) settings.findViewById(R.id.radioGroup1)).getCheckedRadioButtonId());
		rondas("Ana", "Luis", 1, 3);
	}
}
