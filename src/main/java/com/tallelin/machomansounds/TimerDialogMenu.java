/*
 * Counts down a chosen delay, then plays a sound picked from a second spinner through MyApp and
 * closes. Start records both choices, swaps in the countdown layout and sends the first tick. Each
 * tick re-posts itself a second later until the count passes zero or Stop clears timerRun.
 */
package com.tallelin.machomansounds;

import android.app.Dialog;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.HashMap;

public class TimerDialogMenu extends Dialog implements View.OnClickListener{

	private final int START_THREAD = 1;
	boolean timerRun = true;
	boolean run = true;
	private Handler timerHandler;
	
	Spinner soundNamesSpinner, timeSpinner;
	TextView currentTime;
	HashMap<String, Integer> soundsMap;
	MyApp myApp;
	String soundName;
	int secondsLeft;

	
	public TimerDialogMenu(MyApp context){
		super(context);
		
		// Ticks once a second until timerRun is cleared
		timerHandler = new Handler(){

			@Override
			public void handleMessage(Message msg) {
				setCurrentTime();
				
				// Tested after setCurrentTime, so the final tick, which clears timerRun, schedules
				// nothing more.
				if(timerRun){
					sendMessageDelayed(new Message(), 1000);
				}
				super.handleMessage(msg);
			}
		};
		
		myApp = context;
		soundsMap = myApp.soundsMap;
		
		setContentView(R.layout.timer_menu);
		setVolumeControlStream(AudioManager.STREAM_MUSIC );
		setTitle("Play Sound In ...");
		
		findViewById(R.id.start_button).setOnClickListener(this);
		
		soundNamesSpinner = (Spinner) findViewById(R.id.sound_spinner);
		timeSpinner = (Spinner) findViewById(R.id.time_spinner);

 	}
	
	/**
	 * A delay of 2 shows 2, 1, 0 one second apart; the tick showing 0 drops secondsLeft to -1 and
	 * plays soundName.
	 */
	private void setCurrentTime(){
		
		currentTime.setText("" + secondsLeft);
		
		Log.i("Thread", "--" + secondsLeft);
		
		secondsLeft--;
		
		if(secondsLeft < 0){
			timerRun = false;
			myApp.playSound(soundsMap.get(soundName));
			
			this.dismiss();
		}

	}


	@Override
	public void onClick(View v) {

		if(v.getId() == R.id.start_button){

			// Read once here, because the sound spinner is gone after the layout swap below.
			soundName = ((String)soundNamesSpinner.getAdapter().getItem(
					soundNamesSpinner.getSelectedItemPosition()));
			// parseInt throws NumberFormatException unless the item is a digit string.
			secondsLeft = Integer.parseInt(((String)timeSpinner.getAdapter().getItem(
					timeSpinner.getSelectedItemPosition())));
			
			Log.i("Sound","" + secondsLeft+"<--");
			
			setContentView(R.layout.timer_countdown);
			// Looked up only after the swap, since setCurrentTime needs it and only this layout
			// has it.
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
		
	}
	
	// However the dialog goes (Stop, Back), no queued tick may stay, or the sound plays after it
	@Override
	protected void onStop() {
		timerRun = false;
		timerHandler.removeCallbacksAndMessages(null);
		super.onStop();
	}

}
