/*
 * Holds the catalogue of sounds as rows pairing a display title with the raw resource id of its
 * audio, stored as text. ListaFrases copies the columns into parallel arrays and parses the id
 * back to an int to play it.
 */
package net.selrinex.android.sonidosterror;

public class Frases {
	
	/**
	 * Row order is the order shown in the spinner, and row 0 is the sound selected when the screen
	 * opens. Each "+\"\"" turns the int resource id into a string so both columns fit one String
	 * array.
	 */
	public static String[][]frasesDB = {
		{"Tras la puerta", R.raw.a01traslapuerta+""},
		{"Bosque Tenebroso", R.raw.a04bosquetenebroso+""},
		{"Miedo Paralizante", R.raw.a06miedoparalizante+""},
		{"Alarido Aterrador", R.raw.a08alaridoaterrador+""},
		{"Asesino Sadico", R.raw.a10asesinosadico+""},
		{"Sala de Torturas", R.raw.a11salatortura+""},
		{"Fiera Infernal", R.raw.a13fierainfernal+""},
		{"Lobos Asesinos", R.raw.a14lobosasesinos+""},
		{"Cadenas Diabolicas", R.raw.a16cadenasdiabolicas+""},
		{"Grito Pavoroso", R.raw.a17gritodoloroso+""},
		{"Almas en Pena", R.raw.a01almasenpena+""},
		{"Risa Diabolica", R.raw.a05risadiabolica+""},
		{"Puerta Misteriosa", R.raw.a07puertamisteriosa+""},
		{"Hija Fantasmal", R.raw.a73mami+""},
		{"Monjes de la Muerte", R.raw.a99monjes+""},
		{"Aviso de Ultratumba", R.raw.a88aviso+""},
		{"Dolor Eterno", R.raw.a50doloreterno+""},
		{"Ni\u00f1a Pose\u00edda", R.raw.a41poseida+""},
		{"Sufrimiento Final", R.raw.a84final+""}, 
	};
	
}
