/*
 * Row model for the player list, holding a drawable id, a display name and a gender code set at
 * construction.
 */
package com.valvobex;

public class Lista_entrada {

	private int idImage;
	private String name;
	private int gender;
	
	public Lista_entrada(int idImage, String title, int gender) {
	    this.idImage = idImage;
	    this.name = title;
	    this.gender = gender;
	  }
	
	public String get_name()
	{
		return name;
	}
	
	public int get_gender()
	{
		return gender;
	}
	
	public int get_idImage() {
	    return idImage;
	  }
}
