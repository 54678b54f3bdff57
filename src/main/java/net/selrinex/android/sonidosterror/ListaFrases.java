/*
 * Lets the user pick a sound from a spinner, then play or stop it. A MediaPlayer shared by the
 * click listeners does the playback, and the ad banner and Airpush are set up in onCreate. Spinner
 * selection only updates rutaActual, the raw resource id, and the play button reads it when it
 * creates a player. onDestroy reuses the stop listener so no player outlives the activity.
 */
package net.selrinex.android.sonidosterror;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.TZqcERzv.CbAJVRmm92586.Airpush;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class ListaFrases extends Activity {

	/**
	 * The spinner's adapter reads miListaDeFrases, and onChange reads miListaDeRutas by the same
	 * position, so the two arrays must stay the same length and order.
	 */
	private Spinner frase = null;
	private String[] miListaDeFrases = null;
	private String[]miListaDeRutas = null;
	private int rutaActual = 0;
	private Button bt_play = null;
	private Button bt_stop = null;
	/**
	 * Null when no sound is loaded. Play creates it and stop releases it and sets it back to null.
	 */
	private MediaPlayer mp = null;
	private Button bt_info = null;
	private AdView adView;
    
	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.listafrases);
    	
    	//Los botones de volumen controlan el volumen de los sonidos.
    	this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    	
    	// Create the adView
    	adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
    	// Lookup your LinearLayout assuming it's been given
    	// the attribute android:id="@+id/layoutPubli"
    	LinearLayout layout = (LinearLayout)findViewById(R.id.layoutPubli);
    	// Add the adView to it
    	layout.addView(adView);
    	// Initiate a generic request to load it with an ad
    	adView.loadAd(new AdRequest());
    
    	//Airpush
    	Airpush airpush = new Airpush(getApplicationContext());
		airpush.startPushNotification(false);
		airpush.startIconAd();
    	
    	// Must run before the adapter is built, because the AdaptadorFrases constructor passes
    	// miListaDeFrases to ArrayAdapter.
    	cargarFrasesYRutas();
    	frase = (Spinner)findViewById(R.id.spinner1);
    	adaptadorFra = new AdaptadorFrases(this);
    	frase.setAdapter(adaptadorFra);
    	frase.setOnItemSelectedListener(onChange);
    	// Matches the spinner's initial position 0, so play works before the user makes any
    	// selection.
    	rutaActual = Integer.parseInt(Frases.frasesDB[0][1]);
    	
    	bt_play = (Button)findViewById(R.id.buttonplay);
    	bt_play.setOnClickListener(onPlay);
    	bt_stop = (Button)findViewById(R.id.buttonstop);
    	bt_stop.setOnClickListener(onStop);
    	bt_info = (Button)findViewById(R.id.binfo);
    	bt_info.setOnClickListener(onInfo);
    	
    }
	
	@Override
	protected void onDestroy() {
		// Back or a rotation destroys the screen; its player must not outlive it.
		onStop.onClick(bt_stop);
		super.onDestroy();
	}
	
	//Cargar frases y rutas en un String[]
	private void cargarFrasesYRutas(){
		
		miListaDeFrases = new String[Frases.frasesDB.length];
		miListaDeRutas = new String[Frases.frasesDB.length];
		for (int i = 0; i < Frases.frasesDB.length; i ++){
			miListaDeFrases[i] = Frases.frasesDB[i][0];
			miListaDeRutas[i]= Frases.frasesDB[i][1];
		}
		
	}
	
	private OnItemSelectedListener onChange = new OnItemSelectedListener() {

		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			// Example: choosing position 7 sets rutaActual to the id of a14lobosasesinos. The
			// change affects only the next player created.
			rutaActual = Integer.parseInt(miListaDeRutas[pos]);
		}

		public void onNothingSelected(AdapterView<?> parent) {}
	};
	
	private OnClickListener onPlay = new OnClickListener() {
		
		public void onClick(View v) {
			
			// A click while a sound is playing does nothing. Once it has finished, the old player
			// is released and a new one is made for the current selection, so a new choice is
			// picked up.
			if (mp==null){
				
				mp = MediaPlayer.create(ListaFrases.this, rutaActual);
    			mp.start();
    			
    		}else if (mp.isPlaying()==false){
    			
    			mp.release();
    			mp = MediaPlayer.create(ListaFrases.this, rutaActual);
    			mp.start();
    			
    		}
			
		}
	};
	 
	private OnClickListener onStop = new OnClickListener() {
		
		public void onClick(View v) {
			
			// The null check lets stop be pressed repeatedly, or called from onDestroy, without a
			// player.
			if (mp!=null) {
				mp.stop();
				mp.release();
				mp = null;
			}
			
		}
	};
	
	private OnClickListener onInfo = new OnClickListener() {
		
		public void onClick(View v) {
			Intent infoApli = new Intent(ListaFrases.this, InfoApp.class);
			startActivity(infoApli);
		}
	};
	
	
    //Adaptador personalizado Frases
	
	private AdaptadorFrases adaptadorFra;
	
    class AdaptadorFrases extends ArrayAdapter{
		
		Activity context;
		
		AdaptadorFrases(Activity context) {
			// Passing miListaDeFrases makes the item count equal the number of rows in
			// Frases.frasesDB.
			super(context, R.layout.listitem_frases, miListaDeFrases);
			this.context = context;
		}
		
		public View getView (int position, View convertView, ViewGroup parent){
			
			// A new row is inflated on every call, and convertView is never reused.
			View item = context.getLayoutInflater().inflate(R.layout.listitem_frases, null);
			
			TextView tv = (TextView)item.findViewById(R.id.tv_f);
			tv.setText(miListaDeFrases[position]);
			
			return item;
			
		}
		
	}
	
}
