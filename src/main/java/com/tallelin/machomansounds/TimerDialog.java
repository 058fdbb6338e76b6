/*
 * Lets the user pick a delay from a spinner, counts it down on screen, then plays the sound named
 * at construction through MyApp and closes. Start swaps in the countdown layout and sends the
 * first tick. The handler re-posts a tick each second while timerRun holds, and Stop, Close or the
 * last tick clear it.
 */
package com.tallelin.machomansounds;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.HashMap;

public class TimerDialog extends Dialog implements View.OnClickListener{

	private final int START_THREAD = 1;
	boolean timerRun = true;
	boolean run = true;
	private Handler timerHandler;
	
	Spinner timeSpinner;
	TextView soundNameText, currentTime;
	HashMap<String, Integer> soundsMap;
	MyApp myApp;
	String soundName;
	int secondsLeft;

	
	public TimerDialog(Context context,final String soundName){
		super(context);
		
		// Ticks once a second until timerRun is cleared
		timerHandler = new Handler(){

			@Override
			public void handleMessage(Message msg) {
				setCurrentTime();
				
				// Checked after setCurrentTime, so the tick that ends the count and clears
				// timerRun posts no more.
				if(timerRun){
					sendMessageDelayed(new Message(), 1000);
				}
				super.handleMessage(msg);
			}
		};
		
		// The context must be the MyApp instance or this cast throws.
		myApp = (MyApp)context;
		soundsMap = myApp.soundsMap;
		
		setContentView(R.layout.timer);
		setVolumeControlStream(AudioManager.STREAM_MUSIC );
		setTitle("Play Sound In ...");
		
		findViewById(R.id.start_button).setOnClickListener(this);
		findViewById(R.id.timer_button_close).setOnClickListener(this);
		
		timeSpinner = (Spinner) findViewById(R.id.time_spinner);
		soundNameText = (TextView) findViewById(R.id.message_text);
		soundNameText.setText(soundName);

 	}
	
	/**
	 * Shows the count, then lowers it: a choice of 3 shows 3, 2, 1, 0 a second apart, and the tick
	 * showing 0 takes it to -1, playing the sound and closing.
	 */
	private void setCurrentTime(){
		
		currentTime.setText("" + secondsLeft);
		
		Log.i("Thread", "--" + secondsLeft);
		
		secondsLeft--;
		
		if(secondsLeft < 0){
			timerRun = false;
			// The map key is the label text set in the constructor.
			myApp.playSound(soundsMap.get(soundNameText.getText().toString()));
			
			this.dismiss();
		}

	}


	@Override
	public void onClick(View v) {

		if(v.getId() == R.id.start_button){

			secondsLeft = Integer.parseInt(((String)timeSpinner.getAdapter().getItem(
					timeSpinner.getSelectedItemPosition())));
			
			Log.i("Sound","" + secondsLeft+"<--");
			
			setContentView(R.layout.timer_countdown);
			// currentTime exists only in this layout, so no tick may run before it is found here.
			currentTime = (TextView) findViewById(R.id.current_time);
			
			findViewById(R.id.stop_timer_button).setOnClickListener(this);
			
			
			Message m = new Message();
			m.what = START_THREAD;
			timerHandler.sendMessage(m);		
		}
		
		if(v.getId() == R.id.stop_timer_button){
			timerRun = false;
			this.dismiss();
		}
		
		if(v.getId() == R.id.timer_button_close){
			timerRun = false;
			this.dismiss();
		}		
		
	}
	
	// However the dialog goes (Stop, Close, Back), no queued tick may stay, or the sound plays after it
	@Override
	protected void onStop() {
		timerRun = false;
		timerHandler.removeCallbacksAndMessages(null);
		super.onStop();
	}

}
