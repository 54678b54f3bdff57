/*
 * Launches the app's launcher activity, which must be a ListaFrases, under Robolectric and drives
 * its buttons and sound spinner by simulated clicks. Every MediaPlayer the activity creates is
 * recorded in created, and each sound is reported as one second long, so tests can count players
 * and run playback to its end on the main looper. Each test checks one behaviour through the
 * widgets: the listing, play, stop, and the info and web buttons.
 */
package net.selrinex.android.sonidosterror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.ads.AdView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ListaFrasesTest {

	/**
	 * The create listener fills this in creation order, so index 0 is the first player the
	 * activity built, and its size counts how many plays made a new player.
	 */
	private final List<MediaPlayer> created = new ArrayList<>();
	private ListaFrases activity;

	@Before
	public void openFromLauncher() throws Exception {
		// Host set-up: every sound lasts one second.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the launcher activity named in the manifest is
		// not a ListaFrases, so set-up fails early.
		Class<?> start = Class.forName(launch.getComponent().getClassName());
		activity = Robolectric.buildActivity(start.asSubclass(ListaFrases.class), launch)
				.setup().get();
	}

	@Test
	public void opensWithBannerAndAllSoundsListed() {
		LinearLayout publi = activity.findViewById(R.id.layoutPubli);
		assertTrue(publi.getChildAt(0) instanceof AdView);
		assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
		Spinner spinner = activity.findViewById(R.id.spinner1);
		// 19 must match the rows of Frases.frasesDB, and column 0 of each row is the text the
		// spinner shows.
		assertEquals(19, spinner.getCount());
		for (int i = 0; i < 19; i++) {
			TextView row = (TextView) spinner.getAdapter().getView(i, null, spinner);
			assertEquals(Frases.frasesDB[i][0], row.getText().toString());
		}
		assertEquals(0, spinner.getSelectedItemPosition());
		spinner.performClick();
		// The drop-down is shown through posted work, so the looper must run before the popup and
		// its rows can be read.
		shadowOf(Looper.getMainLooper()).idle();
		ListPopupWindow dropDown = ShadowListPopupWindow.getLatestListPopupWindow();
		assertTrue(dropDown.isShowing());
		TextView first = (TextView) dropDown.getListView().getChildAt(0);
		assertEquals(Frases.frasesDB[0][0], first.getText().toString());
	}

	@Test
	public void playStartsTheChosenSound() {
		Spinner spinner = activity.findViewById(R.id.spinner1);
		spinner.setSelection(3);
		shadowOf(Looper.getMainLooper()).idle();
		activity.findViewById(R.id.buttonplay).performClick();
		// A count of 1 shows that changing the selection created no player and only the tap did.
		assertLastPlayerPlays(1, R.raw.a08alaridoaterrador);
	}

	@Test
	public void playIgnoresTapsDuringPlaybackAndStartsAnewAfterTheEnd() {
		View play = activity.findViewById(R.id.buttonplay);
		play.performClick();
		play.performClick();
		// The second tap during playback must neither create a player nor restart the first.
		assertEquals(1, created.size());
		// Two seconds is past the one-second length set in set-up, so completion fires and
		// playback ends.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertFalse(created.get(0).isPlaying());
		play.performClick();
		// With no selection made, row 0 plays, and the finished first player must have been
		// released rather than reused.
		assertLastPlayerPlays(2, R.raw.a01traslapuerta);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(created.get(0)).getState());
	}

	/** The taps so far have created count players, and the last one plays the sound resId. */
	private void assertLastPlayerPlays(int count, int resId) {
		assertEquals(count, created.size());
		// Players are counted from 1, so the last one sits at index count - 1.
		MediaPlayer last = created.get(count - 1);
		assertEquals(resId, shadowOf(last).getSourceResId());
		assertTrue(last.isPlaying());
	}

	@Test
	public void stopReleasesThePlayerAndDoesNothingWhenIdle() {
		View stop = activity.findViewById(R.id.buttonstop);
		// Stop before any play must not throw and must create nothing.
		stop.performClick();
		activity.findViewById(R.id.buttonplay).performClick();
		// A call that the released player's state forbids would now throw.
		shadowOf(created.get(0)).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
		stop.performClick();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(created.get(0)).getState());
		// The player is already released, so a second stop that touched it would throw under
		// ASSERT.
		stop.performClick();
		assertEquals(1, created.size());
	}

	@Test
	public void infoButtonOpensInfoApp() {
		activity.findViewById(R.id.binfo).performClick();
		// Robolectric only records the started intent and launches nothing, so InfoApp is built on
		// its own in the next test.
		Intent info = shadowOf(activity).getNextStartedActivity();
		assertEquals(InfoApp.class.getName(), info.getComponent().getClassName());
	}

	@Test
	public void webButtonOpensTheWebsite() {
		InfoApp infoApp = Robolectric.buildActivity(InfoApp.class).setup().get();
		infoApp.findViewById(R.id.button_WEB).performClick();
		Intent web = shadowOf(infoApp).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://website.example/", web.getDataString());
	}
}
