package com.valvobex;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The "Jug" database: table Players with an id, then name and gender (1 is boy, 2 girl).
 */
public class BaseDeDatos extends SQLiteOpenHelper {

	public BaseDeDatos(Context context, String nombre, CursorFactory factory, int version) {
		super(context, nombre, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE Players (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, gender INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int versionAnterior, int versionNueva) {
	}
}
