/*
 * Builds the launcher screen: for each of four tabs it loads sixteen raw sounds into one shared
 * SoundPool and adds a button per sound. A tap plays that sound's pool id, and a long press shows
 * the save dialog at the same index. Index i ties together SOUNDS[i], labels[i] from
 * R.array.labels and the i-th savedialog field, so all three must keep the same order and hold at
 * least 64 entries. The options menu builds a new timer or volume dialog each time an item is
 * chosen.
 */
package com.tallelin.machomansounds;

import android.app.Dialog;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TabHost;

import java.util.HashMap;

/**
 * The launcher activity: four tabs of sixteen sound buttons. A tap plays the button's sound, a long
 * press shows its save dialog, and the options menu opens the timer and volume dialogs.
 */
public class MyApp extends AppDialogs {

	// Sound N of this table pairs with R.string.buttonN_label, as in AppDialogs.
	private static final int[] SOUNDS = {
		R.raw.sound1, R.raw.sound2, R.raw.sound3, R.raw.sound4, R.raw.sound5, R.raw.sound6, R.raw.sound7, R.raw.sound8,
		R.raw.sound9, R.raw.sound10, R.raw.sound11, R.raw.sound12, R.raw.sound13, R.raw.sound14, R.raw.sound15, R.raw.sound16,
		R.raw.sound17, R.raw.sound18, R.raw.sound19, R.raw.sound20, R.raw.sound21, R.raw.sound22, R.raw.sound23, R.raw.sound24,
		R.raw.sound25, R.raw.sound26, R.raw.sound27, R.raw.sound28, R.raw.sound29, R.raw.sound30, R.raw.sound31, R.raw.sound32,
		R.raw.sound33, R.raw.sound34, R.raw.sound35, R.raw.sound36, R.raw.sound37, R.raw.sound38, R.raw.sound39, R.raw.sound40,
		R.raw.sound41, R.raw.sound42, R.raw.sound43, R.raw.sound44, R.raw.sound45, R.raw.sound46, R.raw.sound47, R.raw.sound48,
		R.raw.sound49, R.raw.sound50, R.raw.sound51, R.raw.sound52, R.raw.sound53, R.raw.sound54, R.raw.sound55, R.raw.sound56,
		R.raw.sound57, R.raw.sound58, R.raw.sound59, R.raw.sound60, R.raw.sound61, R.raw.sound62, R.raw.sound63, R.raw.sound64
	};

	// Each label, the button text, to its sound's id in soundPool.
	HashMap<String, Integer> soundsMap = new HashMap<String, Integer>();
	/**
	 * Created in onCreate, so playSound must not run before onCreate has.
	 */
	SoundPool soundPool;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Runs before the dialogs array below copies the savedialog references as they stand at
		// this point.
		init();

		// At most four sounds play at once, all on the music stream, which is the level the volume
		// dialog moves.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		String[] labels = getResources().getStringArray(R.array.labels);
		Dialog[] dialogs = {
			savedialog1, savedialog2, savedialog3, savedialog4, savedialog5, savedialog6, savedialog7, savedialog8,
			savedialog9, savedialog10, savedialog11, savedialog12, savedialog13, savedialog14, savedialog15, savedialog16,
			savedialog17, savedialog18, savedialog19, savedialog20, savedialog21, savedialog22, savedialog23, savedialog24,
			savedialog25, savedialog26, savedialog27, savedialog28, savedialog29, savedialog30, savedialog31, savedialog32,
			savedialog33, savedialog34, savedialog35, savedialog36, savedialog37, savedialog38, savedialog39, savedialog40,
			savedialog41, savedialog42, savedialog43, savedialog44, savedialog45, savedialog46, savedialog47, savedialog48,
			savedialog49, savedialog50, savedialog51, savedialog52, savedialog53, savedialog54, savedialog55, savedialog56,
			savedialog57, savedialog58, savedialog59, savedialog60, savedialog61, savedialog62, savedialog63, savedialog64
		};
		TabHost tabHost = getTabHost();
		for (int tab = 0; tab < 4; tab++) {
			LinearLayout column = new LinearLayout(this);
			column.setOrientation(LinearLayout.VERTICAL);
			// Tab t covers indexes t*16 to t*16+15; tab 2, for example, covers 32 to 47.
			for (int i = tab * 16; i < tab * 16 + 16; i++) {
				// load returns the pool's own id, not the resource id, and each listener captures
				// its own final copy of it.
				final int soundId = soundPool.load(this, SOUNDS[i], 1);
				final Dialog saveDialog = dialogs[i];
				// If two labels were equal, the later sound's id would replace the earlier one
				// under that key.
				soundsMap.put(labels[i], soundId);

				Button button = new Button(this);
				button.setText(labels[i]);
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						playSound(soundId);
					}
				});
				button.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(View v) {
						saveDialog.show();
						// Returning true consumes the long press, so no click follows it.
						return true;
					}
				});
				column.addView(button);
			}
			final ScrollView scroll = new ScrollView(this);
			scroll.addView(column);
			// The indicator counts from 1, so tab 0 reads "1-16" and tab 3 reads "49-64".
			tabHost.addTab(tabHost.newTabSpec("tab" + tab)
					.setIndicator((tab * 16 + 1) + "-" + (tab * 16 + 16))
					.setContent(new TabHost.TabContentFactory() {
						@Override
						public View createTabContent(String tag) {
							// The tag is ignored; every call returns the one scroll view built for
							// this tab.
							return scroll;
						}
					}));
		}
	}

	/** Plays a sound id from soundsMap on the music stream. */
	public void playSound(int soundId) {
		// Plays once (loop 0) at full left and right volume, at normal speed.
		soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Items other than these two fall through to the superclass.
		if (item.getItemId() == R.id.timer_item) {
			new TimerDialogMenu(this).show();
			return true;
		}
		if (item.getItemId() == R.id.volume_item) {
			new VolumeControllDialog(this).show();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
