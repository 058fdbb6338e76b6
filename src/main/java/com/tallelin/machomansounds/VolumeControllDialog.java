package com.tallelin.machomansounds;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

public class VolumeControllDialog extends Dialog implements SeekBar.OnSeekBarChangeListener, android.view.View.OnClickListener {

	SeekBar seekBar;
	AudioManager mAudioManager;
	
	public VolumeControllDialog(Context context) {
		super(context);

		setVolumeControlStream(AudioManager.STREAM_MUSIC );
		setContentView(R.layout.volume_controll_dialog);
		
		setTitle(R.string.volume_controll);
		
		seekBar = (SeekBar) findViewById(R.id.SeekBar01);
		 
		mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		// The bar's range equals the stream's volume steps, so progress is the volume index
		// directly.
		seekBar.setMax(mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));         
		// This is set before the listener is attached, so opening the dialog does not write the
		// volume back.
		seekBar.setProgress(mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
		
		seekBar.setOnSeekBarChangeListener(this);
		
		findViewById(R.id.done_button).setOnClickListener(this);

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		int volume = seekBar.getProgress();
		// With flags 0, no system volume panel or feedback sound appears.
		mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onClick(View v) {
		dismiss();
	}
	
	// Keep the bar in sync when hardware volume keys change the level
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// The window changes the level only after this returns, so the volume keys are applied here
		// first, or the bar would show the level from one press earlier.
		boolean volumeKey = keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN;
		if(volumeKey){
			mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, keyCode == KeyEvent.KEYCODE_VOLUME_UP ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
		}
		// If the level differs, setProgress fires onProgressChanged, which writes that same level
		// back.
		seekBar.setProgress(mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
		return volumeKey || super.onKeyDown(keyCode, event);
	}

}
