/*
 * Robolectric tests that start MyApp through its launcher intent and drive it as a user would.
 * They check the tabs and labels, tap playback, and saving a sound as a tone file with its media
 * store row and scanner broadcast. They also cover the failing write and refused insert, both
 * timer dialogs on the main looper's fake clock, cancelling a timer, and the volume dialog. Every
 * test gets a fresh activity from launch, and deleteSavedFiles removes what the save tests write.
 * Helpers find a button by its 1-based sound number, open dialogs, pick spinner items, ask the
 * SoundPool shadow what played and advance the clock.
 */
package com.tallelin.machomansounds;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

	/**
	 * The folder the save button writes into; the save tests and the cleanup both depend on this
	 * path.
	 */
	private static final File TONES = new File("/sdcard/media/tones");

	private MyApp app;

	@Before
	public void launch() {
		Context context = RuntimeEnvironment.getApplication();
		// Started as the launcher starts it, through the manifest's MAIN/LAUNCHER entry.
		Intent start = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails when the manifest declares no launcher entry for this package.
		assertNotNull(start);
		// setup() carries the activity through create, start and resume, so onCreate has built all
		// tabs before any test runs.
		app = Robolectric.buildActivity(MyApp.class, start).setup().get();
		assertEquals(MyApp.class.getName(), start.getComponent().getClassName());
	}

	@After
	public void deleteSavedFiles() {
		// Only the two files these tests save are named here.
		new File(TONES, "Sound 5.ogg").delete();
		new File(TONES, "Sound 7.ogg").delete();
		// Only folders left empty go.
		for (File dir = TONES; dir != null; dir = dir.getParentFile()) {
			// Walks from the tones folder up to the root, where getParentFile returns null. In the
			// failed-write test TONES is a plain file, and this first delete removes it.
			dir.delete();
		}
	}

	@Test
	public void launchShowsFourTabsOfSixteenLabelledButtons() {
		for (int tab = 0; tab < 4; tab++) {
			ViewGroup column = column(tab);
			assertEquals(16, column.getChildCount());
			for (int i = 0; i < 16; i++) {
				// The label follows the sound number, tab*16+i+1; tab 3, child 15 must read "Sound
				// 64".
				assertEquals("Sound " + (tab * 16 + i + 1), ((Button) column.getChildAt(i)).getText().toString());
			}
		}
	}

	@Test
	public void tapPlaysItsSound() {
		// Sound 20 sits on tab (20-1)/16 = 1, at child (20-1)%16 = 3.
		button(20).performClick();
		assertTrue(played(R.raw.sound20));
		// Checking the neighbouring sound catches a button wired to the wrong index.
		assertFalse(played(R.raw.sound21));
	}

	@Test
	public void saveCopiesTheSoundRegistersItAndSkipsASecondSave() throws Exception {
		Dialog saveDialog = longPress(5);
		saveDialog.findViewById(R.id.save_button).performClick();
		assertFalse(saveDialog.isShowing());

		File file = new File(TONES, "Sound 5.ogg");
		try (InputStream raw = app.getResources().openRawResource(R.raw.sound5)) {
			// The saved file must match the raw resource byte for byte.
			assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(file.toPath()));
		}
		List<ShadowContentResolver.InsertStatement> inserts = shadowOf(app.getContentResolver()).getInsertStatements();
		// Exactly one row, in the external audio table, marked for ringtone, notification and
		// alarm but not music.
		assertEquals(1, inserts.size());
		assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
		ContentValues row = inserts.get(0).getContentValues();
		assertEquals("Sound 5", row.getAsString(MediaStore.Audio.Media.TITLE));
		assertEquals(file.getAbsolutePath(), row.getAsString(MediaStore.MediaColumns.DATA));
		assertEquals("1", row.getAsString(MediaStore.Audio.Media.IS_RINGTONE));
		assertEquals("1", row.getAsString(MediaStore.Audio.Media.IS_NOTIFICATION));
		assertEquals("1", row.getAsString(MediaStore.Audio.Media.IS_ALARM));
		assertEquals("0", row.getAsString(MediaStore.Audio.Media.IS_MUSIC));
		Intent scan = shadowOf(app.getApplication()).getBroadcastIntents().get(0);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		// The scanner is pointed at an id under the external audio URI, so the broadcast uses the
		// row's URI and not the file path.
		assertTrue(scan.getData().toString().startsWith(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/"));

		// A file already there is kept as it is and not registered again.
		Files.write(file.toPath(), new byte[] {1, 2, 3});
		longPress(5).findViewById(R.id.save_button).performClick();
		// The changed bytes survive and the insert count stays at 1, so an existing file is
		// neither overwritten nor added again.
		assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(file.toPath()));
		assertEquals(1, shadowOf(app.getContentResolver()).getInsertStatements().size());
	}

	@Test
	public void saveThatCannotWriteTheFileRegistersNothing() throws Exception {
		// A plain file where the tones folder should be, so the folder can't be made.
		TONES.getParentFile().mkdirs();
		// Returns true only if nothing was at that path before; the cleanup deletes this file
		// afterwards.
		assertTrue(TONES.createNewFile());
		longPress(5).findViewById(R.id.save_button).performClick();

		// The save neither replaced the blocking file nor added a row.
		assertTrue(TONES.isFile());
		assertTrue(shadowOf(app.getContentResolver()).getInsertStatements().isEmpty());
	}

	@Test
	public void refusedMediaStoreInsertShowsTheErrorAlert() {
		// Its insert returns null for every row, standing in for a refused insert.
		ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new RefusingProvider());
		longPress(7).findViewById(R.id.save_button).performClick();

		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(alert.isShowing());
		assertEquals(app.getString(R.string.error_mediadb_new_record), shadowOf(alert).getMessage().toString());
		// No scanner broadcast is sent once the insert has failed.
		assertTrue(shadowOf(app.getApplication()).getBroadcastIntents().isEmpty());
	}

	@Test
	public void saveDialogTimerPlaysTheSoundAfterTheChosenSeconds() {
		longPress(3).findViewById(R.id.share_button).performClick();
		Dialog timer = ShadowDialog.getLatestDialog();
		assertTrue(timer instanceof TimerDialog);
		assertEquals("Sound 3", ((TextView) timer.findViewById(R.id.message_text)).getText().toString());
		// With 2 seconds chosen, the sound must still be silent at 1.5 s and must have played by
		// 2.5 s.
		select(timer, R.id.time_spinner, "2");
		timer.findViewById(R.id.start_button).performClick();
		// Runs whatever the start button posted, so the countdown shows its first value.
		idle(0);
		assertEquals("2", ((TextView) timer.findViewById(R.id.current_time)).getText().toString());

		idle(1500);
		assertFalse(played(R.raw.sound3));
		idle(1000);
		assertTrue(played(R.raw.sound3));
		assertFalse(timer.isShowing());
	}

	@Test
	public void menuTimerPlaysTheChosenSound() {
		Dialog timer = menuItem(R.id.timer_item);
		assertTrue(timer instanceof TimerDialogMenu);
		select(timer, R.id.sound_spinner, "Sound 41");
		select(timer, R.id.time_spinner, "1");
		timer.findViewById(R.id.start_button).performClick();
		idle(0);

		// 999 ms is one short of the chosen second, so the sound plays exactly at the 1000 ms
		// mark.
		idle(999);
		assertFalse(played(R.raw.sound41));
		idle(1);
		assertTrue(played(R.raw.sound41));
		// Sound 1 is the spinner's first item; it must not play in place of the one chosen.
		assertFalse(played(R.raw.sound1));
		assertFalse(timer.isShowing());
	}

	@Test
	public void stopOrBackInTheLastSecondPlaysNothing() {
		Dialog timer = menuItem(R.id.timer_item);
		select(timer, R.id.time_spinner, "1");
		timer.findViewById(R.id.start_button).performClick();
		idle(0);
		timer.findViewById(R.id.stop_timer_button).performClick();

		// Advances well past the one-second mark, so any timer still running would have fired.
		idle(2500);
		assertFalse(played(R.raw.sound1));
		assertFalse(timer.isShowing());

		longPress(3).findViewById(R.id.share_button).performClick();
		timer = ShadowDialog.getLatestDialog();
		select(timer, R.id.time_spinner, "1");
		timer.findViewById(R.id.start_button).performClick();
		idle(0);
		// Back cancels the same way the stop button does.
		timer.onBackPressed();

		idle(2500);
		assertFalse(played(R.raw.sound3));
		assertFalse(timer.isShowing());
	}

	@Test
	public void volumeBarSetsTheMusicVolumeAndDoneCloses() {
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		Dialog volume = menuItem(R.id.volume_item);
		SeekBar bar = (SeekBar) volume.findViewById(R.id.SeekBar01);
		// The bar's range is the music stream's full range.
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());

		bar.setProgress(3);
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// A hardware key moves the level, and the bar shows the new one.
		assertTrue(volume.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// The bar moves with the key press, not only with the user's drag.
		assertEquals(4, bar.getProgress());
		volume.findViewById(R.id.done_button).performClick();
		assertFalse(volume.isShowing());
	}

	/** The buttons of one tab, inside its scroll view. */
	private ViewGroup column(int tab) {
		TabHost tabHost = app.getTabHost();
		// The current tab is set first, because getCurrentView only returns the content of the tab
		// on show.
		tabHost.setCurrentTab(tab);
		// The scroll view's single child is the column of buttons.
		return (ViewGroup) ((ScrollView) tabHost.getCurrentView()).getChildAt(0);
	}

	/** Sound n's button, on the tab that holds it. */
	private Button button(int n) {
		// n counts from 1; n = 17 gives tab 1, child 0.
		return (Button) column((n - 1) / 16).getChildAt((n - 1) % 16);
	}

	private Dialog longPress(int n) {
		// Also checks that the long press was consumed.
		assertTrue(button(n).performLongClick());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private Dialog menuItem(int id) {
		// Filled through the activity's own inflation, so the ids come from R.menu.main.
		Menu menu = new RoboMenu(app);
		assertTrue(app.onCreateOptionsMenu(menu));
		assertTrue(app.onOptionsItemSelected(menu.findItem(id)));
		return ShadowDialog.getLatestDialog();
	}

	private static void select(Dialog dialog, int spinnerId, String item) {
		Spinner spinner = (Spinner) dialog.findViewById(spinnerId);
		for (int i = 0; i < spinner.getCount(); i++) {
			// Items are compared by equals, so a match needs adapter items equal to the given
			// string.
			if (item.equals(spinner.getItemAtPosition(i))) {
				spinner.setSelection(i);
				return;
			}
		}
		// Fails the test when the text is not in the spinner.
		throw new AssertionError(item + " is not offered");
	}

	private boolean played(int rawId) {
		ShadowSoundPool pool = shadowOf(app.soundPool);
		// The shadow records which raw resources were played, whatever pool ids they were given.
		return pool.wasResourcePlayed(rawId);
	}

	private static void idle(long millis) {
		// Moves the paused main looper's clock forward and runs every task due by then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** A media store that refuses every row. */
	private static class RefusingProvider extends ContentProvider {
		@Override public boolean onCreate() { return true; }
		@Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
		@Override public String getType(Uri uri) { return null; }
		/**
		 * Returning null tells the caller no row was created.
		 */
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String s, String[] a) { return 0; }
		@Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}
}
