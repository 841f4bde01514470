package com.valvobex;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The "dares" database of challenges (table retos), copied from the app's assets to the app's
 * database path when it is not there yet.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "dares";

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
	}

	public void createDataBase(Context context) throws IOException {
		File destino = context.getDatabasePath(DB_NAME);
		if (destino.exists())
			return;
		destino.getParentFile().mkdirs();
		InputStream entrada = context.getAssets().open(DB_NAME);
		OutputStream salida = new FileOutputStream(destino);
		try {
			byte[] buffer = new byte[4096];
			int leido;
			while ((leido = entrada.read(buffer)) > 0) {
				salida.write(buffer, 0, leido);
			}
		} finally {
			salida.close();
			entrada.close();
		}
	}

	/** Opens the copied file through this helper, so getReadableDatabase() hands back the same one. */
	public void openDataBase() {
		getReadableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int versionAnterior, int versionNueva) {
	}
}
