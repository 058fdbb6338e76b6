/*
 * Builds sixty-four near-identical dialogs, one per bundled sound, and carries out what their
 * buttons ask for: saving a sound to shared storage and adding it to the media store, or opening a
 * timer dialog. init must run before any savedialog field is shown, because every field is null
 * until then. Each dialog uses the same layout and binds its save, share and cancel buttons to the
 * raw sound and label string with its own number. Save runs setRingtone, which makes the folder,
 * calls save_file to copy the raw resource into a file and, only if that file then exists, calls
 * addToMediaDB to insert a row and request a media scan. Share goes to playTimer, which logs its
 * arguments and shows a TimerDialog. A file that already exists makes setRingtone do nothing, so a
 * sound is copied and registered only once while its file stays on storage.
 */
package com.tallelin.machomansounds;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TabActivity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Declared abstract, so only a subclass can be instantiated. Nothing in this class calls init or
 * shows a savedialog, so both must be done from outside, such as from a subclass. Extending
 * TabActivity is what makes getString, getResources, getContentResolver and sendBroadcast below
 * the activity's own methods.
 */
public abstract class AppDialogs extends TabActivity{
    /**
     * Sixty-four dialog slots, numbered 1 to 64 to match R.raw.soundN and R.string.buttonN_label.
     * They are package-private and stay null until init assigns them, so showing one earlier
     * throws a NullPointerException. A field keeps its Dialog after dismiss, so the same object,
     * with its listeners, can be shown again.
     */
    Dialog savedialog1;
    Dialog savedialog2;
    Dialog savedialog3;
    Dialog savedialog4;
    Dialog savedialog5;
    Dialog savedialog6;
    Dialog savedialog7;
    Dialog savedialog8;
    Dialog savedialog9;
    Dialog savedialog10;
    Dialog savedialog11;
    Dialog savedialog12;
    Dialog savedialog13;
    Dialog savedialog14;
    Dialog savedialog15;
    Dialog savedialog16;
    Dialog savedialog17;
    Dialog savedialog18;
    Dialog savedialog19;
    Dialog savedialog20;
    Dialog savedialog21;
    Dialog savedialog22;
    Dialog savedialog23;
    Dialog savedialog24;
    Dialog savedialog25;
    Dialog savedialog26;
    Dialog savedialog27;
    Dialog savedialog28;
    Dialog savedialog29;
    Dialog savedialog30;
    Dialog savedialog31;
    Dialog savedialog32;
    Dialog savedialog33;
    Dialog savedialog34;
    Dialog savedialog35;
    Dialog savedialog36;
    Dialog savedialog37;
    Dialog savedialog38;
    Dialog savedialog39;
    Dialog savedialog40;
    Dialog savedialog41;
    Dialog savedialog42;
    Dialog savedialog43;
    Dialog savedialog44;
    Dialog savedialog45;
    Dialog savedialog46;
    Dialog savedialog47;
    Dialog savedialog48;
    Dialog savedialog49;
    Dialog savedialog50;
    Dialog savedialog51;
    Dialog savedialog52;
    Dialog savedialog53;
    Dialog savedialog54;
    Dialog savedialog55;
    Dialog savedialog56;
    Dialog savedialog57;
    Dialog savedialog58;
    Dialog savedialog59;
    Dialog savedialog60;
    Dialog savedialog61;
    Dialog savedialog62;
    Dialog savedialog63;
    /**
     * Last slot. Nothing loops over the numbers, so adding a sound means a new field here, a new
     * block in init, and matching soundN and buttonN_label resources.
     */
    Dialog savedialog64;

    /**
     * Builds and wires every savedialog field in turn, each in its own block with the same steps:
     * new Dialog, setContentView, setTitle, then listeners on save_button, share_button and
     * cancel_button. No dialog is shown here. Calling it again replaces every field with a fresh
     * Dialog.
     */
    protected void init() {
        // The activity is the context, so this dialog belongs to the activity's window and takes
        // its theme.
        savedialog1 = new Dialog(this);
        // The layout must be set before the findViewById calls below. They search only this
        // dialog's content, return null before setContentView, and the setOnClickListener calls
        // would then throw. R.layout.savedialog must contain save_button, share_button and
        // cancel_button.
        savedialog1.setContentView(R.layout.savedialog);
        // Every block sets this same literal title. The dialogs differ only in the sound and label
        // that their buttons pass on.
        savedialog1.setTitle("Save as Ringtone and Notification");
        // The cast needs the save_button view in the layout to be a Button or a subclass of it;
        // otherwise it throws ClassCastException.
        Button savebutton1= (Button) savedialog1.findViewById(R.id.save_button);
        savebutton1.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	// The label is resolved when the button is clicked, not when init runs. It is
	            	// used twice: with .ogg appended it is the file name, and alone it is the
	            	// media-store title. Example: if button1_label resolved to Intro, the file
	            	// would be Intro.ogg in the save folder and the title Intro. Two numbers whose
	            	// labels resolve to the same text share one file, so the second save finds the
	            	// file present and does nothing.
	            	setRingtone(R.raw.sound1, getString(R.string.button1_label) + ".ogg",getString(R.string.button1_label));
                    // Dismiss runs only after setRingtone returns. The copy and the media insert
                    // run on the thread that delivers the click, so the dialog stays up until both
                    // finish. If the insert fails, the alert from addToMediaDB stays on screen
                    // after this dialog closes.
                    savedialog1.dismiss();
	            	}
		        	});
        // The lookup covers only this dialog's content, not the activity's, so the same ids can
        // serve all sixty-four dialogs.
        Button sharebutton1= (Button) savedialog1.findViewById(R.id.share_button);
        sharebutton1.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			// Passes the label as both content and file name, plus the raw id, to
        			// playTimer. Unlike save, this listener does not dismiss savedialog1, so it
        			// stays open while the TimerDialog is shown.
        			playTimer(getString(R.string.button1_label),getString(R.string.button1_label),R.raw.sound1);
        			}
		        	});
        Button cancelbutton1= (Button) savedialog1.findViewById(R.id.cancel_button);
        cancelbutton1.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	// Cancel only hides the dialog. No file is written and no media row is added.
	            	savedialog1.dismiss();
	            	}
		        	});
// Dialog 2 has the same shape as the first. Its buttons are bound to R.raw.sound2 and
// R.string.button2_label, and nothing else sets it apart. Pairing one number's sound with another
// number's label would save that sound under the wrong file name and title.
savedialog2 = new Dialog(this);
        savedialog2.setContentView(R.layout.savedialog);
        savedialog2.setTitle("Save as Ringtone and Notification");
        Button savebutton2= (Button) savedialog2.findViewById(R.id.save_button);
        savebutton2.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound2, getString(R.string.button2_label) + ".ogg",getString(R.string.button2_label));
                    savedialog2.dismiss();
	            	}
		        	});
        Button sharebutton2= (Button) savedialog2.findViewById(R.id.share_button);
        sharebutton2.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button2_label),getString(R.string.button2_label),R.raw.sound2);
        			}
		        	});
        Button cancelbutton2= (Button) savedialog2.findViewById(R.id.cancel_button);
        cancelbutton2.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog2.dismiss();
	            	}
		        	});
// Dialog 3. A save writes /sdcard/<maindir>/<subdir>/<button3_label>.ogg, each bracketed part
// being the text its resource resolves to, and then registers that path with the label as title.
savedialog3 = new Dialog(this);
        savedialog3.setContentView(R.layout.savedialog);
        savedialog3.setTitle("Save as Ringtone and Notification");
        Button savebutton3= (Button) savedialog3.findViewById(R.id.save_button);
        savebutton3.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound3, getString(R.string.button3_label) + ".ogg",getString(R.string.button3_label));
                    savedialog3.dismiss();
	            	}
		        	});
        Button sharebutton3= (Button) savedialog3.findViewById(R.id.share_button);
        sharebutton3.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button3_label),getString(R.string.button3_label),R.raw.sound3);
        			}
		        	});
        Button cancelbutton3= (Button) savedialog3.findViewById(R.id.cancel_button);
        cancelbutton3.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog3.dismiss();
	            	}
		        	});
// Dialog 4. The anonymous listeners read the savedialog4 field when clicked instead of holding the
// Dialog itself. They dismiss whatever the field refers to at that moment, so reassigning the
// field after init changes which dialog they close.
savedialog4 = new Dialog(this);
        savedialog4.setContentView(R.layout.savedialog);
        savedialog4.setTitle("Save as Ringtone and Notification");
        Button savebutton4= (Button) savedialog4.findViewById(R.id.save_button);
        savebutton4.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound4, getString(R.string.button4_label) + ".ogg",getString(R.string.button4_label));
                    savedialog4.dismiss();
	            	}
		        	});
        Button sharebutton4= (Button) savedialog4.findViewById(R.id.share_button);
        sharebutton4.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button4_label),getString(R.string.button4_label),R.raw.sound4);
        			}
		        	});
        Button cancelbutton4= (Button) savedialog4.findViewById(R.id.cancel_button);
        cancelbutton4.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog4.dismiss();
	            	}
		        	});
// Dialog 5. The Button locals serve only to attach listeners. The dialog's own view tree keeps the
// buttons and their listeners, so nothing needs the locals after init.
savedialog5 = new Dialog(this);
        savedialog5.setContentView(R.layout.savedialog);
        savedialog5.setTitle("Save as Ringtone and Notification");
        Button savebutton5= (Button) savedialog5.findViewById(R.id.save_button);
        savebutton5.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound5, getString(R.string.button5_label) + ".ogg",getString(R.string.button5_label));
                    savedialog5.dismiss();
	            	}
		        	});
        Button sharebutton5= (Button) savedialog5.findViewById(R.id.share_button);
        sharebutton5.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button5_label),getString(R.string.button5_label),R.raw.sound5);
        			}
		        	});
        Button cancelbutton5= (Button) savedialog5.findViewById(R.id.cancel_button);
        cancelbutton5.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog5.dismiss();
	            	}
		        	});
// Dialog 6. After a successful save, pressing save again finds sound6's file already present, so
// setRingtone neither copies nor inserts again. The dialog still closes.
savedialog6 = new Dialog(this);
        savedialog6.setContentView(R.layout.savedialog);
        savedialog6.setTitle("Save as Ringtone and Notification");
        Button savebutton6= (Button) savedialog6.findViewById(R.id.save_button);
        savebutton6.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound6, getString(R.string.button6_label) + ".ogg",getString(R.string.button6_label));
                    savedialog6.dismiss();
	            	}
		        	});
        Button sharebutton6= (Button) savedialog6.findViewById(R.id.share_button);
        sharebutton6.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button6_label),getString(R.string.button6_label),R.raw.sound6);
        			}
		        	});
        Button cancelbutton6= (Button) savedialog6.findViewById(R.id.cancel_button);
        cancelbutton6.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog6.dismiss();
	            	}
		        	});
// Dialog 7. Share leaves this dialog open and opens a TimerDialog whose content is button7_label.
// Each press opens another one.
savedialog7 = new Dialog(this);
        savedialog7.setContentView(R.layout.savedialog);
        savedialog7.setTitle("Save as Ringtone and Notification");
        Button savebutton7= (Button) savedialog7.findViewById(R.id.save_button);
        savebutton7.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound7, getString(R.string.button7_label) + ".ogg",getString(R.string.button7_label));
                    savedialog7.dismiss();
	            	}
		        	});
        Button sharebutton7= (Button) savedialog7.findViewById(R.id.share_button);
        sharebutton7.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button7_label),getString(R.string.button7_label),R.raw.sound7);
        			}
		        	});
        Button cancelbutton7= (Button) savedialog7.findViewById(R.id.cancel_button);
        cancelbutton7.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog7.dismiss();
	            	}
		        	});
// Dialog 8. If the save folder cannot be made, save_file logs the failed open and returns, no file
// appears, and setRingtone skips the media insert. The dialog closes anyway.
savedialog8 = new Dialog(this);
        savedialog8.setContentView(R.layout.savedialog);
        savedialog8.setTitle("Save as Ringtone and Notification");
        Button savebutton8= (Button) savedialog8.findViewById(R.id.save_button);
        savebutton8.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound8, getString(R.string.button8_label) + ".ogg",getString(R.string.button8_label));
                    savedialog8.dismiss();
	            	}
		        	});
        Button sharebutton8= (Button) savedialog8.findViewById(R.id.share_button);
        sharebutton8.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button8_label),getString(R.string.button8_label),R.raw.sound8);
        			}
		        	});
        Button cancelbutton8= (Button) savedialog8.findViewById(R.id.cancel_button);
        cancelbutton8.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog8.dismiss();
	            	}
		        	});
// Dialog 9. Cancel touches neither storage nor the media store. It only hides the dialog, which
// keeps its buttons and listeners for the next show.
savedialog9 = new Dialog(this);
        savedialog9.setContentView(R.layout.savedialog);
        savedialog9.setTitle("Save as Ringtone and Notification");
        Button savebutton9= (Button) savedialog9.findViewById(R.id.save_button);
        savebutton9.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound9, getString(R.string.button9_label) + ".ogg",getString(R.string.button9_label));
                    savedialog9.dismiss();
	            	}
		        	});
        Button sharebutton9= (Button) savedialog9.findViewById(R.id.share_button);
        sharebutton9.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button9_label),getString(R.string.button9_label),R.raw.sound9);
        			}
		        	});
        Button cancelbutton9= (Button) savedialog9.findViewById(R.id.cancel_button);
        cancelbutton9.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog9.dismiss();
	            	}
		        	});
// Dialog 10 is the first with a two-digit number. Resource names follow the same pattern, sound10
// and button10_label, with no zero padding, so dialog 1 uses sound1, not sound01.
savedialog10 = new Dialog(this);
        savedialog10.setContentView(R.layout.savedialog);
        savedialog10.setTitle("Save as Ringtone and Notification");
        Button savebutton10= (Button) savedialog10.findViewById(R.id.save_button);
        savebutton10.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound10, getString(R.string.button10_label) + ".ogg",getString(R.string.button10_label));
                    savedialog10.dismiss();
	            	}
		        	});
        Button sharebutton10= (Button) savedialog10.findViewById(R.id.share_button);
        sharebutton10.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button10_label),getString(R.string.button10_label),R.raw.sound10);
        			}
		        	});
        Button cancelbutton10= (Button) savedialog10.findViewById(R.id.cancel_button);
        cancelbutton10.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog10.dismiss();
	            	}
		        	});
// Dialog 11. The label is looked up at click time, so the saved file name and media title follow
// the resources in effect when save is pressed, not those when init ran.
savedialog11 = new Dialog(this);
        savedialog11.setContentView(R.layout.savedialog);
        savedialog11.setTitle("Save as Ringtone and Notification");
        Button savebutton11= (Button) savedialog11.findViewById(R.id.save_button);
        savebutton11.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound11, getString(R.string.button11_label) + ".ogg",getString(R.string.button11_label));
                    savedialog11.dismiss();
	            	}
		        	});
        Button sharebutton11= (Button) savedialog11.findViewById(R.id.share_button);
        sharebutton11.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button11_label),getString(R.string.button11_label),R.raw.sound11);
        			}
		        	});
        Button cancelbutton11= (Button) savedialog11.findViewById(R.id.cancel_button);
        cancelbutton11.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog11.dismiss();
	            	}
		        	});
// Dialog 12. If the media insert for sound12 returns null, addToMediaDB shows its alert, and this
// dialog then dismisses. The alert stays on screen and the copied file stays on storage.
savedialog12 = new Dialog(this);
        savedialog12.setContentView(R.layout.savedialog);
        savedialog12.setTitle("Save as Ringtone and Notification");
        Button savebutton12= (Button) savedialog12.findViewById(R.id.save_button);
        savebutton12.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound12, getString(R.string.button12_label) + ".ogg",getString(R.string.button12_label));
                    savedialog12.dismiss();
	            	}
		        	});
        Button sharebutton12= (Button) savedialog12.findViewById(R.id.share_button);
        sharebutton12.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button12_label),getString(R.string.button12_label),R.raw.sound12);
        			}
		        	});
        Button cancelbutton12= (Button) savedialog12.findViewById(R.id.cancel_button);
        cancelbutton12.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog12.dismiss();
	            	}
		        	});
// Dialog 13. Save runs the copy and the insert on the thread that delivers the click, so a large
// resource keeps this dialog open until both have finished.
savedialog13 = new Dialog(this);
        savedialog13.setContentView(R.layout.savedialog);
        savedialog13.setTitle("Save as Ringtone and Notification");
        Button savebutton13= (Button) savedialog13.findViewById(R.id.save_button);
        savebutton13.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound13, getString(R.string.button13_label) + ".ogg",getString(R.string.button13_label));
                    savedialog13.dismiss();
	            	}
		        	});
        Button sharebutton13= (Button) savedialog13.findViewById(R.id.share_button);
        sharebutton13.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button13_label),getString(R.string.button13_label),R.raw.sound13);
        			}
		        	});
        Button cancelbutton13= (Button) savedialog13.findViewById(R.id.cancel_button);
        cancelbutton13.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog13.dismiss();
	            	}
		        	});
// Dialog 14. Its title is the literal shared by all blocks. What makes its save distinct is only
// R.raw.sound14 and the text of button14_label.
savedialog14 = new Dialog(this);
        savedialog14.setContentView(R.layout.savedialog);
        savedialog14.setTitle("Save as Ringtone and Notification");
        Button savebutton14= (Button) savedialog14.findViewById(R.id.save_button);
        savebutton14.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound14, getString(R.string.button14_label) + ".ogg",getString(R.string.button14_label));
                    savedialog14.dismiss();
	            	}
		        	});
        Button sharebutton14= (Button) savedialog14.findViewById(R.id.share_button);
        sharebutton14.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button14_label),getString(R.string.button14_label),R.raw.sound14);
        			}
		        	});
        Button cancelbutton14= (Button) savedialog14.findViewById(R.id.cancel_button);
        cancelbutton14.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog14.dismiss();
	            	}
		        	});
// Dialog 15. Its file name is button15_label followed by .ogg. The extension is fixed here and is
// not taken from the raw resource, so the name ends in .ogg whatever bytes sound15 holds.
savedialog15 = new Dialog(this);
        savedialog15.setContentView(R.layout.savedialog);
        savedialog15.setTitle("Save as Ringtone and Notification");
        Button savebutton15= (Button) savedialog15.findViewById(R.id.save_button);
        savebutton15.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound15, getString(R.string.button15_label) + ".ogg",getString(R.string.button15_label));
                    savedialog15.dismiss();
	            	}
		        	});
        Button sharebutton15= (Button) savedialog15.findViewById(R.id.share_button);
        sharebutton15.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button15_label),getString(R.string.button15_label),R.raw.sound15);
        			}
		        	});
        Button cancelbutton15= (Button) savedialog15.findViewById(R.id.cancel_button);
        cancelbutton15.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog15.dismiss();
	            	}
		        	});
// Dialog 16. Once saved, the file for sound16 stays on storage after the dialog closes. A later
// save of 16 is skipped only while that file remains; if the file is deleted, the next save copies
// and registers it again.
savedialog16 = new Dialog(this);
        savedialog16.setContentView(R.layout.savedialog);
        savedialog16.setTitle("Save as Ringtone and Notification");
        Button savebutton16= (Button) savedialog16.findViewById(R.id.save_button);
        savebutton16.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound16, getString(R.string.button16_label) + ".ogg",getString(R.string.button16_label));
                    savedialog16.dismiss();
	            	}
		        	});
        Button sharebutton16= (Button) savedialog16.findViewById(R.id.share_button);
        sharebutton16.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button16_label),getString(R.string.button16_label),R.raw.sound16);
        			}
		        	});
        Button cancelbutton16= (Button) savedialog16.findViewById(R.id.cancel_button);
        cancelbutton16.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog16.dismiss();
	            	}
		        	});
// Dialog 17. Its save listener calls setRingtone, an instance method of this class, through the
// reference to the enclosing activity that every anonymous listener here carries.
savedialog17 = new Dialog(this);
        savedialog17.setContentView(R.layout.savedialog);
        savedialog17.setTitle("Save as Ringtone and Notification");
        Button savebutton17= (Button) savedialog17.findViewById(R.id.save_button);
        savebutton17.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound17, getString(R.string.button17_label) + ".ogg",getString(R.string.button17_label));
                    savedialog17.dismiss();
	            	}
		        	});
        Button sharebutton17= (Button) savedialog17.findViewById(R.id.share_button);
        sharebutton17.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button17_label),getString(R.string.button17_label),R.raw.sound17);
        			}
		        	});
        Button cancelbutton17= (Button) savedialog17.findViewById(R.id.cancel_button);
        cancelbutton17.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog17.dismiss();
	            	}
		        	});
// Dialog 18. Within each block only one order matters: setContentView before the findViewById
// calls. The title and the three listeners could be set in any order.
savedialog18 = new Dialog(this);
        savedialog18.setContentView(R.layout.savedialog);
        savedialog18.setTitle("Save as Ringtone and Notification");
        Button savebutton18= (Button) savedialog18.findViewById(R.id.save_button);
        savebutton18.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound18, getString(R.string.button18_label) + ".ogg",getString(R.string.button18_label));
                    savedialog18.dismiss();
	            	}
		        	});
        Button sharebutton18= (Button) savedialog18.findViewById(R.id.share_button);
        sharebutton18.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button18_label),getString(R.string.button18_label),R.raw.sound18);
        			}
		        	});
        Button cancelbutton18= (Button) savedialog18.findViewById(R.id.cancel_button);
        cancelbutton18.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog18.dismiss();
	            	}
		        	});
// Dialog 19. Save and cancel both end in dismiss; share is the only button that leaves the dialog
// up.
savedialog19 = new Dialog(this);
        savedialog19.setContentView(R.layout.savedialog);
        savedialog19.setTitle("Save as Ringtone and Notification");
        Button savebutton19= (Button) savedialog19.findViewById(R.id.save_button);
        savebutton19.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound19, getString(R.string.button19_label) + ".ogg",getString(R.string.button19_label));
                    savedialog19.dismiss();
	            	}
		        	});
        Button sharebutton19= (Button) savedialog19.findViewById(R.id.share_button);
        sharebutton19.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button19_label),getString(R.string.button19_label),R.raw.sound19);
        			}
		        	});
        Button cancelbutton19= (Button) savedialog19.findViewById(R.id.cancel_button);
        cancelbutton19.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog19.dismiss();
	            	}
		        	});
// Dialog 20. The label plus .ogg goes in as the filename argument and the bare label as the
// description. setRingtone joins the first to the folder path and hands the second to
// addToMediaDB.
savedialog20 = new Dialog(this);
        savedialog20.setContentView(R.layout.savedialog);
        savedialog20.setTitle("Save as Ringtone and Notification");
        Button savebutton20= (Button) savedialog20.findViewById(R.id.save_button);
        savebutton20.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound20, getString(R.string.button20_label) + ".ogg",getString(R.string.button20_label));
                    savedialog20.dismiss();
	            	}
		        	});
        Button sharebutton20= (Button) savedialog20.findViewById(R.id.share_button);
        sharebutton20.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button20_label),getString(R.string.button20_label),R.raw.sound20);
        			}
		        	});
        Button cancelbutton20= (Button) savedialog20.findViewById(R.id.cancel_button);
        cancelbutton20.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog20.dismiss();
	            	}
		        	});
// Dialog 21. Share for sound21 neither reads nor writes storage. It only logs and opens a
// TimerDialog.
savedialog21 = new Dialog(this);
        savedialog21.setContentView(R.layout.savedialog);
        savedialog21.setTitle("Save as Ringtone and Notification");
        Button savebutton21= (Button) savedialog21.findViewById(R.id.save_button);
        savebutton21.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound21, getString(R.string.button21_label) + ".ogg",getString(R.string.button21_label));
                    savedialog21.dismiss();
	            	}
		        	});
        Button sharebutton21= (Button) savedialog21.findViewById(R.id.share_button);
        sharebutton21.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button21_label),getString(R.string.button21_label),R.raw.sound21);
        			}
		        	});
        Button cancelbutton21= (Button) savedialog21.findViewById(R.id.cancel_button);
        cancelbutton21.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog21.dismiss();
	            	}
		        	});
// Dialog 22. Dismissing does not release the Dialog, because the field still holds it. Showing
// savedialog22 again reuses this object with its wiring intact.
savedialog22 = new Dialog(this);
        savedialog22.setContentView(R.layout.savedialog);
        savedialog22.setTitle("Save as Ringtone and Notification");
        Button savebutton22= (Button) savedialog22.findViewById(R.id.save_button);
        savebutton22.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound22, getString(R.string.button22_label) + ".ogg",getString(R.string.button22_label));
                    savedialog22.dismiss();
	            	}
		        	});
        Button sharebutton22= (Button) savedialog22.findViewById(R.id.share_button);
        sharebutton22.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button22_label),getString(R.string.button22_label),R.raw.sound22);
        			}
		        	});
        Button cancelbutton22= (Button) savedialog22.findViewById(R.id.cancel_button);
        cancelbutton22.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog22.dismiss();
	            	}
		        	});
// Dialog 23. Save passes R.raw.sound23 as the id that save_file gives to openRawResource. An id
// that is not a raw resource would throw there and escape the click handler.
savedialog23 = new Dialog(this);
        savedialog23.setContentView(R.layout.savedialog);
        savedialog23.setTitle("Save as Ringtone and Notification");
        Button savebutton23= (Button) savedialog23.findViewById(R.id.save_button);
        savebutton23.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound23, getString(R.string.button23_label) + ".ogg",getString(R.string.button23_label));
                    savedialog23.dismiss();
	            	}
		        	});
        Button sharebutton23= (Button) savedialog23.findViewById(R.id.share_button);
        sharebutton23.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button23_label),getString(R.string.button23_label),R.raw.sound23);
        			}
		        	});
        Button cancelbutton23= (Button) savedialog23.findViewById(R.id.cancel_button);
        cancelbutton23.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog23.dismiss();
	            	}
		        	});
// Dialog 24. init builds all the dialogs up front, so each layout is inflated once, when init
// runs, and not on first show.
savedialog24 = new Dialog(this);
        savedialog24.setContentView(R.layout.savedialog);
        savedialog24.setTitle("Save as Ringtone and Notification");
        Button savebutton24= (Button) savedialog24.findViewById(R.id.save_button);
        savebutton24.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound24, getString(R.string.button24_label) + ".ogg",getString(R.string.button24_label));
                    savedialog24.dismiss();
	            	}
		        	});
        Button sharebutton24= (Button) savedialog24.findViewById(R.id.share_button);
        sharebutton24.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button24_label),getString(R.string.button24_label),R.raw.sound24);
        			}
		        	});
        Button cancelbutton24= (Button) savedialog24.findViewById(R.id.cancel_button);
        cancelbutton24.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog24.dismiss();
	            	}
		        	});
// Dialog 25. A first save produces one media-store row. Its DATA column is the absolute path of
// <button25_label>.ogg in the save folder, and its TITLE is the label alone.
savedialog25 = new Dialog(this);
        savedialog25.setContentView(R.layout.savedialog);
        savedialog25.setTitle("Save as Ringtone and Notification");
        Button savebutton25= (Button) savedialog25.findViewById(R.id.save_button);
        savebutton25.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound25, getString(R.string.button25_label) + ".ogg",getString(R.string.button25_label));
                    savedialog25.dismiss();
	            	}
		        	});
        Button sharebutton25= (Button) savedialog25.findViewById(R.id.share_button);
        sharebutton25.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button25_label),getString(R.string.button25_label),R.raw.sound25);
        			}
		        	});
        Button cancelbutton25= (Button) savedialog25.findViewById(R.id.cancel_button);
        cancelbutton25.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog25.dismiss();
	            	}
		        	});
savedialog26 = new Dialog(this);
        savedialog26.setContentView(R.layout.savedialog);
        savedialog26.setTitle("Save as Ringtone and Notification");
        Button savebutton26= (Button) savedialog26.findViewById(R.id.save_button);
        savebutton26.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound26, getString(R.string.button26_label) + ".ogg",getString(R.string.button26_label));
                    savedialog26.dismiss();
	            	}
		        	});
        Button sharebutton26= (Button) savedialog26.findViewById(R.id.share_button);
        sharebutton26.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button26_label),getString(R.string.button26_label),R.raw.sound26);
        			}
		        	});
        Button cancelbutton26= (Button) savedialog26.findViewById(R.id.cancel_button);
        cancelbutton26.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog26.dismiss();
	            	}
		        	});
// Dialog 27. Save writes under the fixed /sdcard root. When that root cannot be written, the only
// signs are a log line and the missing file, which makes setRingtone skip the insert.
savedialog27 = new Dialog(this);
        savedialog27.setContentView(R.layout.savedialog);
        savedialog27.setTitle("Save as Ringtone and Notification");
        Button savebutton27= (Button) savedialog27.findViewById(R.id.save_button);
        savebutton27.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound27, getString(R.string.button27_label) + ".ogg",getString(R.string.button27_label));
                    savedialog27.dismiss();
	            	}
		        	});
        Button sharebutton27= (Button) savedialog27.findViewById(R.id.share_button);
        sharebutton27.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button27_label),getString(R.string.button27_label),R.raw.sound27);
        			}
		        	});
        Button cancelbutton27= (Button) savedialog27.findViewById(R.id.cancel_button);
        cancelbutton27.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog27.dismiss();
	            	}
		        	});
// Dialog 28. playTimer logs with the content as its tag, so share output for this sound appears in
// the log under button28_label.
savedialog28 = new Dialog(this);
        savedialog28.setContentView(R.layout.savedialog);
        savedialog28.setTitle("Save as Ringtone and Notification");
        Button savebutton28= (Button) savedialog28.findViewById(R.id.save_button);
        savebutton28.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound28, getString(R.string.button28_label) + ".ogg",getString(R.string.button28_label));
                    savedialog28.dismiss();
	            	}
		        	});
        Button sharebutton28= (Button) savedialog28.findViewById(R.id.share_button);
        sharebutton28.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button28_label),getString(R.string.button28_label),R.raw.sound28);
        			}
		        	});
        Button cancelbutton28= (Button) savedialog28.findViewById(R.id.cancel_button);
        cancelbutton28.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog28.dismiss();
	            	}
		        	});
// Dialog 29. save calls dismiss only after setRingtone returns, so a runtime exception thrown
// inside the save path would leave savedialog29 open.
savedialog29 = new Dialog(this);
        savedialog29.setContentView(R.layout.savedialog);
        savedialog29.setTitle("Save as Ringtone and Notification");
        Button savebutton29= (Button) savedialog29.findViewById(R.id.save_button);
        savebutton29.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound29, getString(R.string.button29_label) + ".ogg",getString(R.string.button29_label));
                    savedialog29.dismiss();
	            	}
		        	});
        Button sharebutton29= (Button) savedialog29.findViewById(R.id.share_button);
        sharebutton29.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button29_label),getString(R.string.button29_label),R.raw.sound29);
        			}
		        	});
        Button cancelbutton29= (Button) savedialog29.findViewById(R.id.cancel_button);
        cancelbutton29.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog29.dismiss();
	            	}
		        	});
// Dialog 30. Save resolves the label with getString twice, in the same click, so the file name and
// the title carry the same text.
savedialog30 = new Dialog(this);
        savedialog30.setContentView(R.layout.savedialog);
        savedialog30.setTitle("Save as Ringtone and Notification");
        Button savebutton30= (Button) savedialog30.findViewById(R.id.save_button);
        savebutton30.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound30, getString(R.string.button30_label) + ".ogg",getString(R.string.button30_label));
                    savedialog30.dismiss();
	            	}
		        	});
        Button sharebutton30= (Button) savedialog30.findViewById(R.id.share_button);
        sharebutton30.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button30_label),getString(R.string.button30_label),R.raw.sound30);
        			}
		        	});
        Button cancelbutton30= (Button) savedialog30.findViewById(R.id.cancel_button);
        cancelbutton30.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog30.dismiss();
	            	}
		        	});
// Dialog 31. setRingtone creates the save folder on demand. The first save from any dialog, this
// one included, may create both maindir and subdir, and later saves find them in place.
savedialog31 = new Dialog(this);
        savedialog31.setContentView(R.layout.savedialog);
        savedialog31.setTitle("Save as Ringtone and Notification");
        Button savebutton31= (Button) savedialog31.findViewById(R.id.save_button);
        savebutton31.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound31, getString(R.string.button31_label) + ".ogg",getString(R.string.button31_label));
                    savedialog31.dismiss();
	            	}
		        	});
        Button sharebutton31= (Button) savedialog31.findViewById(R.id.share_button);
        sharebutton31.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button31_label),getString(R.string.button31_label),R.raw.sound31);
        			}
		        	});
        Button cancelbutton31= (Button) savedialog31.findViewById(R.id.cancel_button);
        cancelbutton31.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog31.dismiss();
	            	}
		        	});
// Dialog 32. The blocks are independent of one another. Removing one leaves its field null, and
// showing that field would then throw.
savedialog32 = new Dialog(this);
        savedialog32.setContentView(R.layout.savedialog);
        savedialog32.setTitle("Save as Ringtone and Notification");
        Button savebutton32= (Button) savedialog32.findViewById(R.id.save_button);
        savebutton32.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound32, getString(R.string.button32_label) + ".ogg",getString(R.string.button32_label));
                    savedialog32.dismiss();
	            	}
		        	});
        Button sharebutton32= (Button) savedialog32.findViewById(R.id.share_button);
        sharebutton32.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button32_label),getString(R.string.button32_label),R.raw.sound32);
        			}
		        	});
        Button cancelbutton32= (Button) savedialog32.findViewById(R.id.cancel_button);
        cancelbutton32.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog32.dismiss();
	            	}
		        	});
// Dialog 33. If the file for sound33 exists from an earlier save whose media insert failed, a new
// save still skips the insert, because setRingtone tests only whether the file exists.
savedialog33 = new Dialog(this);
        savedialog33.setContentView(R.layout.savedialog);
        savedialog33.setTitle("Save as Ringtone and Notification");
        Button savebutton33= (Button) savedialog33.findViewById(R.id.save_button);
        savebutton33.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound33, getString(R.string.button33_label) + ".ogg",getString(R.string.button33_label));
                    savedialog33.dismiss();
	            	}
		        	});
        Button sharebutton33= (Button) savedialog33.findViewById(R.id.share_button);
        sharebutton33.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button33_label),getString(R.string.button33_label),R.raw.sound33);
        			}
		        	});
        Button cancelbutton33= (Button) savedialog33.findViewById(R.id.cancel_button);
        cancelbutton33.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog33.dismiss();
	            	}
		        	});
// Dialog 34. Save flags the row as ringtone, notification and alarm at once, so one save of
// sound34 offers it in all three roles.
savedialog34 = new Dialog(this);
        savedialog34.setContentView(R.layout.savedialog);
        savedialog34.setTitle("Save as Ringtone and Notification");
        Button savebutton34= (Button) savedialog34.findViewById(R.id.save_button);
        savebutton34.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound34, getString(R.string.button34_label) + ".ogg",getString(R.string.button34_label));
                    savedialog34.dismiss();
	            	}
		        	});
        Button sharebutton34= (Button) savedialog34.findViewById(R.id.share_button);
        sharebutton34.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button34_label),getString(R.string.button34_label),R.raw.sound34);
        			}
		        	});
        Button cancelbutton34= (Button) savedialog34.findViewById(R.id.cancel_button);
        cancelbutton34.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog34.dismiss();
	            	}
		        	});
// Dialog 35. A click on save passes through three methods of this class in turn: setRingtone,
// save_file and addToMediaDB. The dialog dismisses only after all of them return.
savedialog35 = new Dialog(this);
        savedialog35.setContentView(R.layout.savedialog);
        savedialog35.setTitle("Save as Ringtone and Notification");
        Button savebutton35= (Button) savedialog35.findViewById(R.id.save_button);
        savebutton35.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound35, getString(R.string.button35_label) + ".ogg",getString(R.string.button35_label));
                    savedialog35.dismiss();
	            	}
		        	});
        Button sharebutton35= (Button) savedialog35.findViewById(R.id.share_button);
        sharebutton35.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button35_label),getString(R.string.button35_label),R.raw.sound35);
        			}
		        	});
        Button cancelbutton35= (Button) savedialog35.findViewById(R.id.cancel_button);
        cancelbutton35.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog35.dismiss();
	            	}
		        	});
// Dialog 36 pairs R.raw.sound36 with R.string.button36_label. If that label read Clip, a save
// would write Clip.ogg and title the row Clip.
savedialog36 = new Dialog(this);
        savedialog36.setContentView(R.layout.savedialog);
        savedialog36.setTitle("Save as Ringtone and Notification");
        Button savebutton36= (Button) savedialog36.findViewById(R.id.save_button);
        savebutton36.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound36, getString(R.string.button36_label) + ".ogg",getString(R.string.button36_label));
                    savedialog36.dismiss();
	            	}
		        	});
        Button sharebutton36= (Button) savedialog36.findViewById(R.id.share_button);
        sharebutton36.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button36_label),getString(R.string.button36_label),R.raw.sound36);
        			}
		        	});
        Button cancelbutton36= (Button) savedialog36.findViewById(R.id.cancel_button);
        cancelbutton36.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog36.dismiss();
	            	}
		        	});
// Dialog 37. No block depends on another, so the order of the blocks in init does not change
// behaviour.
savedialog37 = new Dialog(this);
        savedialog37.setContentView(R.layout.savedialog);
        savedialog37.setTitle("Save as Ringtone and Notification");
        Button savebutton37= (Button) savedialog37.findViewById(R.id.save_button);
        savebutton37.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound37, getString(R.string.button37_label) + ".ogg",getString(R.string.button37_label));
                    savedialog37.dismiss();
	            	}
		        	});
        Button sharebutton37= (Button) savedialog37.findViewById(R.id.share_button);
        sharebutton37.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button37_label),getString(R.string.button37_label),R.raw.sound37);
        			}
		        	});
        Button cancelbutton37= (Button) savedialog37.findViewById(R.id.cancel_button);
        cancelbutton37.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog37.dismiss();
	            	}
		        	});
// Dialog 38. The label is neither trimmed nor escaped, so leading or trailing spaces in
// button38_label become part of both the file name and the media title.
savedialog38 = new Dialog(this);
        savedialog38.setContentView(R.layout.savedialog);
        savedialog38.setTitle("Save as Ringtone and Notification");
        Button savebutton38= (Button) savedialog38.findViewById(R.id.save_button);
        savebutton38.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound38, getString(R.string.button38_label) + ".ogg",getString(R.string.button38_label));
                    savedialog38.dismiss();
	            	}
		        	});
        Button sharebutton38= (Button) savedialog38.findViewById(R.id.share_button);
        sharebutton38.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button38_label),getString(R.string.button38_label),R.raw.sound38);
        			}
		        	});
        Button cancelbutton38= (Button) savedialog38.findViewById(R.id.cancel_button);
        cancelbutton38.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog38.dismiss();
	            	}
		        	});
// Dialog 39. The media row for sound39 takes DATE_ADDED from the clock at insert time and
// DATE_MODIFIED from the file just written, so both dates fall within the same save.
savedialog39 = new Dialog(this);
        savedialog39.setContentView(R.layout.savedialog);
        savedialog39.setTitle("Save as Ringtone and Notification");
        Button savebutton39= (Button) savedialog39.findViewById(R.id.save_button);
        savebutton39.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound39, getString(R.string.button39_label) + ".ogg",getString(R.string.button39_label));
                    savedialog39.dismiss();
	            	}
		        	});
        Button sharebutton39= (Button) savedialog39.findViewById(R.id.share_button);
        sharebutton39.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button39_label),getString(R.string.button39_label),R.raw.sound39);
        			}
		        	});
        Button cancelbutton39= (Button) savedialog39.findViewById(R.id.cancel_button);
        cancelbutton39.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog39.dismiss();
	            	}
		        	});
// Dialog 40. The share listener never reads savedialog40, so pressing share has no effect on this
// dialog's state.
savedialog40 = new Dialog(this);
        savedialog40.setContentView(R.layout.savedialog);
        savedialog40.setTitle("Save as Ringtone and Notification");
        Button savebutton40= (Button) savedialog40.findViewById(R.id.save_button);
        savebutton40.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound40, getString(R.string.button40_label) + ".ogg",getString(R.string.button40_label));
                    savedialog40.dismiss();
	            	}
		        	});
        Button sharebutton40= (Button) savedialog40.findViewById(R.id.share_button);
        sharebutton40.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button40_label),getString(R.string.button40_label),R.raw.sound40);
        			}
		        	});
        Button cancelbutton40= (Button) savedialog40.findViewById(R.id.cancel_button);
        cancelbutton40.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog40.dismiss();
	            	}
		        	});
// Dialog 41. Every save goes through setRingtone with an id from R.raw and a label from R.string.
// Each saved file is therefore a copy of a packaged resource, named from packaged text.
savedialog41 = new Dialog(this);
        savedialog41.setContentView(R.layout.savedialog);
        savedialog41.setTitle("Save as Ringtone and Notification");
        Button savebutton41= (Button) savedialog41.findViewById(R.id.save_button);
        savebutton41.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound41, getString(R.string.button41_label) + ".ogg",getString(R.string.button41_label));
                    savedialog41.dismiss();
	            	}
		        	});
        Button sharebutton41= (Button) savedialog41.findViewById(R.id.share_button);
        sharebutton41.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button41_label),getString(R.string.button41_label),R.raw.sound41);
        			}
		        	});
        Button cancelbutton41= (Button) savedialog41.findViewById(R.id.cancel_button);
        cancelbutton41.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog41.dismiss();
	            	}
		        	});
// Dialog 42. The file name and the folder both come from string resources. If button42_label
// changes between releases, a later save writes a new file beside the old one instead of finding
// it.
savedialog42 = new Dialog(this);
        savedialog42.setContentView(R.layout.savedialog);
        savedialog42.setTitle("Save as Ringtone and Notification");
        Button savebutton42= (Button) savedialog42.findViewById(R.id.save_button);
        savebutton42.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound42, getString(R.string.button42_label) + ".ogg",getString(R.string.button42_label));
                    savedialog42.dismiss();
	            	}
		        	});
        Button sharebutton42= (Button) savedialog42.findViewById(R.id.share_button);
        sharebutton42.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button42_label),getString(R.string.button42_label),R.raw.sound42);
        			}
		        	});
        Button cancelbutton42= (Button) savedialog42.findViewById(R.id.cancel_button);
        cancelbutton42.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog42.dismiss();
	            	}
		        	});
// Dialog 43. Share gives button43_label to playTimer as both content and filename. The content
// becomes the log tag and the TimerDialog's content; the filename appears in the log message.
savedialog43 = new Dialog(this);
        savedialog43.setContentView(R.layout.savedialog);
        savedialog43.setTitle("Save as Ringtone and Notification");
        Button savebutton43= (Button) savedialog43.findViewById(R.id.save_button);
        savebutton43.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound43, getString(R.string.button43_label) + ".ogg",getString(R.string.button43_label));
                    savedialog43.dismiss();
	            	}
		        	});
        Button sharebutton43= (Button) savedialog43.findViewById(R.id.share_button);
        sharebutton43.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button43_label),getString(R.string.button43_label),R.raw.sound43);
        			}
		        	});
        Button cancelbutton43= (Button) savedialog43.findViewById(R.id.cancel_button);
        cancelbutton43.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog43.dismiss();
	            	}
		        	});
// Dialog 44. The media insert can fail by returning null without throwing. Then the file stays,
// the alert appears, and no scan broadcast is sent for sound44.
savedialog44 = new Dialog(this);
        savedialog44.setContentView(R.layout.savedialog);
        savedialog44.setTitle("Save as Ringtone and Notification");
        Button savebutton44= (Button) savedialog44.findViewById(R.id.save_button);
        savebutton44.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound44, getString(R.string.button44_label) + ".ogg",getString(R.string.button44_label));
                    savedialog44.dismiss();
	            	}
		        	});
        Button sharebutton44= (Button) savedialog44.findViewById(R.id.share_button);
        sharebutton44.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button44_label),getString(R.string.button44_label),R.raw.sound44);
        			}
		        	});
        Button cancelbutton44= (Button) savedialog44.findViewById(R.id.cancel_button);
        cancelbutton44.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog44.dismiss();
	            	}
		        	});
// Dialog 45. A Dialog whose context is the activity has to be shown while the activity is running.
// init itself shows nothing, so it is not bound by that.
savedialog45 = new Dialog(this);
        savedialog45.setContentView(R.layout.savedialog);
        savedialog45.setTitle("Save as Ringtone and Notification");
        Button savebutton45= (Button) savedialog45.findViewById(R.id.save_button);
        savebutton45.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound45, getString(R.string.button45_label) + ".ogg",getString(R.string.button45_label));
                    savedialog45.dismiss();
	            	}
		        	});
        Button sharebutton45= (Button) savedialog45.findViewById(R.id.share_button);
        sharebutton45.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button45_label),getString(R.string.button45_label),R.raw.sound45);
        			}
		        	});
        Button cancelbutton45= (Button) savedialog45.findViewById(R.id.cancel_button);
        cancelbutton45.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog45.dismiss();
	            	}
		        	});
// Dialog 46. Every block uses the same three button ids. Renaming one in the savedialog layout
// means changing it in every findViewById call here as well.
savedialog46 = new Dialog(this);
        savedialog46.setContentView(R.layout.savedialog);
        savedialog46.setTitle("Save as Ringtone and Notification");
        Button savebutton46= (Button) savedialog46.findViewById(R.id.save_button);
        savebutton46.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound46, getString(R.string.button46_label) + ".ogg",getString(R.string.button46_label));
                    savedialog46.dismiss();
	            	}
		        	});
        Button sharebutton46= (Button) savedialog46.findViewById(R.id.share_button);
        sharebutton46.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button46_label),getString(R.string.button46_label),R.raw.sound46);
        			}
		        	});
        Button cancelbutton46= (Button) savedialog46.findViewById(R.id.cancel_button);
        cancelbutton46.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog46.dismiss();
	            	}
		        	});
// Dialog 47. Its field is one of the sixty-four declared above. A field with no block stays null,
// and a block with no field does not compile.
savedialog47 = new Dialog(this);
        savedialog47.setContentView(R.layout.savedialog);
        savedialog47.setTitle("Save as Ringtone and Notification");
        Button savebutton47= (Button) savedialog47.findViewById(R.id.save_button);
        savebutton47.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound47, getString(R.string.button47_label) + ".ogg",getString(R.string.button47_label));
                    savedialog47.dismiss();
	            	}
		        	});
        Button sharebutton47= (Button) savedialog47.findViewById(R.id.share_button);
        sharebutton47.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button47_label),getString(R.string.button47_label),R.raw.sound47);
        			}
		        	});
        Button cancelbutton47= (Button) savedialog47.findViewById(R.id.cancel_button);
        cancelbutton47.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog47.dismiss();
	            	}
		        	});
// Dialog 48. Save copies, then inserts, then dismisses. Moving dismiss before setRingtone would
// close the dialog sooner but would not change what is written.
savedialog48 = new Dialog(this);
        savedialog48.setContentView(R.layout.savedialog);
        savedialog48.setTitle("Save as Ringtone and Notification");
        Button savebutton48= (Button) savedialog48.findViewById(R.id.save_button);
        savebutton48.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound48, getString(R.string.button48_label) + ".ogg",getString(R.string.button48_label));
                    savedialog48.dismiss();
	            	}
		        	});
        Button sharebutton48= (Button) savedialog48.findViewById(R.id.share_button);
        sharebutton48.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button48_label),getString(R.string.button48_label),R.raw.sound48);
        			}
		        	});
        Button cancelbutton48= (Button) savedialog48.findViewById(R.id.cancel_button);
        cancelbutton48.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog48.dismiss();
	            	}
		        	});
// Dialog 49 is the last block whose save-button local is named savebuttonN. From 50 on the local
// is save_buttonN, which changes nothing, since the local only serves to attach the listener.
savedialog49 = new Dialog(this);
        savedialog49.setContentView(R.layout.savedialog);
        savedialog49.setTitle("Save as Ringtone and Notification");
        Button savebutton49= (Button) savedialog49.findViewById(R.id.save_button);
        savebutton49.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound49, getString(R.string.button49_label) + ".ogg",getString(R.string.button49_label));
                    savedialog49.dismiss();
	            	}
		        	});
        Button sharebutton49= (Button) savedialog49.findViewById(R.id.share_button);
        sharebutton49.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button49_label),getString(R.string.button49_label),R.raw.sound49);
        			}
		        	});
        Button cancelbutton49= (Button) savedialog49.findViewById(R.id.cancel_button);
        cancelbutton49.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog49.dismiss();
	            	}
		        	});
// Dialog 50 has the same wiring as the earlier blocks under the save_button50 local. Save passes
// sound50 and button50_label to setRingtone, and share passes them to playTimer.
savedialog50 = new Dialog(this);
        savedialog50.setContentView(R.layout.savedialog);
        savedialog50.setTitle("Save as Ringtone and Notification");
        Button save_button50= (Button) savedialog50.findViewById(R.id.save_button);
        save_button50.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound50, getString(R.string.button50_label) + ".ogg",getString(R.string.button50_label));
                    savedialog50.dismiss();
	            	}
		        	});
        Button sharebutton50= (Button) savedialog50.findViewById(R.id.share_button);
        sharebutton50.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button50_label),getString(R.string.button50_label),R.raw.sound50);
        			}
		        	});
        Button cancelbutton50= (Button) savedialog50.findViewById(R.id.cancel_button);
        cancelbutton50.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog50.dismiss();
	            	}
		        	});
// Dialog 51. setRingtone rebuilds the folder path from resources on each save, so every dialog
// saves into the same maindir/subdir folder.
savedialog51 = new Dialog(this);
        savedialog51.setContentView(R.layout.savedialog);
        savedialog51.setTitle("Save as Ringtone and Notification");
        Button save_button51= (Button) savedialog51.findViewById(R.id.save_button);
        save_button51.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound51, getString(R.string.button51_label) + ".ogg",getString(R.string.button51_label));
                    savedialog51.dismiss();
	            	}
		        	});
        Button sharebutton51= (Button) savedialog51.findViewById(R.id.share_button);
        sharebutton51.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button51_label),getString(R.string.button51_label),R.raw.sound51);
        			}
		        	});
        Button cancelbutton51= (Button) savedialog51.findViewById(R.id.cancel_button);
        cancelbutton51.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog51.dismiss();
	            	}
		        	});
// Dialog 52. A save while the file already exists gives no sign: the dialog closes, nothing is
// logged, and no alert is shown.
savedialog52 = new Dialog(this);
        savedialog52.setContentView(R.layout.savedialog);
        savedialog52.setTitle("Save as Ringtone and Notification");
        Button save_button52= (Button) savedialog52.findViewById(R.id.save_button);
        save_button52.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound52, getString(R.string.button52_label) + ".ogg",getString(R.string.button52_label));
                    savedialog52.dismiss();
	            	}
		        	});
        Button sharebutton52= (Button) savedialog52.findViewById(R.id.share_button);
        sharebutton52.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button52_label),getString(R.string.button52_label),R.raw.sound52);
        			}
		        	});
        Button cancelbutton52= (Button) savedialog52.findViewById(R.id.cancel_button);
        cancelbutton52.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog52.dismiss();
	            	}
		        	});
// Dialog 53. The TimerDialog opened by share is a separate object from savedialog53, and closing
// it leaves this dialog as it was.
savedialog53 = new Dialog(this);
        savedialog53.setContentView(R.layout.savedialog);
        savedialog53.setTitle("Save as Ringtone and Notification");
        Button save_button53= (Button) savedialog53.findViewById(R.id.save_button);
        save_button53.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound53, getString(R.string.button53_label) + ".ogg",getString(R.string.button53_label));
                    savedialog53.dismiss();
	            	}
		        	});
        Button sharebutton53= (Button) savedialog53.findViewById(R.id.share_button);
        sharebutton53.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button53_label),getString(R.string.button53_label),R.raw.sound53);
        			}
		        	});
        Button cancelbutton53= (Button) savedialog53.findViewById(R.id.cancel_button);
        cancelbutton53.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog53.dismiss();
	            	}
		        	});
// Dialog 54. save_file copies sound54 in reads of at most 256 bytes. With full reads, a 2,600-byte
// resource takes ten reads of 256 and one of 40 before the end of the stream.
savedialog54 = new Dialog(this);
        savedialog54.setContentView(R.layout.savedialog);
        savedialog54.setTitle("Save as Ringtone and Notification");
        Button save_button54= (Button) savedialog54.findViewById(R.id.save_button);
        save_button54.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound54, getString(R.string.button54_label) + ".ogg",getString(R.string.button54_label));
                    savedialog54.dismiss();
	            	}
		        	});
        Button sharebutton54= (Button) savedialog54.findViewById(R.id.share_button);
        sharebutton54.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button54_label),getString(R.string.button54_label),R.raw.sound54);
        			}
		        	});
        Button cancelbutton54= (Button) savedialog54.findViewById(R.id.cancel_button);
        cancelbutton54.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog54.dismiss();
	            	}
		        	});
// Dialog 55. The media row's TITLE is button55_label alone, while DATA is the folder path plus
// that label plus .ogg.
savedialog55 = new Dialog(this);
        savedialog55.setContentView(R.layout.savedialog);
        savedialog55.setTitle("Save as Ringtone and Notification");
        Button save_button55= (Button) savedialog55.findViewById(R.id.save_button);
        save_button55.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound55, getString(R.string.button55_label) + ".ogg",getString(R.string.button55_label));
                    savedialog55.dismiss();
	            	}
		        	});
        Button sharebutton55= (Button) savedialog55.findViewById(R.id.share_button);
        sharebutton55.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button55_label),getString(R.string.button55_label),R.raw.sound55);
        			}
		        	});
        Button cancelbutton55= (Button) savedialog55.findViewById(R.id.cancel_button);
        cancelbutton55.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog55.dismiss();
	            	}
		        	});
// Dialog 56. Although the save goes through setRingtone, it only copies the file and adds a media
// row flagged as ringtone, notification and alarm. No code here changes which sound the device
// uses.
savedialog56 = new Dialog(this);
        savedialog56.setContentView(R.layout.savedialog);
        savedialog56.setTitle("Save as Ringtone and Notification");
        Button save_button56= (Button) savedialog56.findViewById(R.id.save_button);
        save_button56.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound56, getString(R.string.button56_label) + ".ogg",getString(R.string.button56_label));
                    savedialog56.dismiss();
	            	}
		        	});
        Button sharebutton56= (Button) savedialog56.findViewById(R.id.share_button);
        sharebutton56.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button56_label),getString(R.string.button56_label),R.raw.sound56);
        			}
		        	});
        Button cancelbutton56= (Button) savedialog56.findViewById(R.id.cancel_button);
        cancelbutton56.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog56.dismiss();
	            	}
		        	});
// Dialog 57. The share listener calls getString for button57_label twice per click, and both calls
// return the same text.
savedialog57 = new Dialog(this);
        savedialog57.setContentView(R.layout.savedialog);
        savedialog57.setTitle("Save as Ringtone and Notification");
        Button save_button57= (Button) savedialog57.findViewById(R.id.save_button);
        save_button57.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound57, getString(R.string.button57_label) + ".ogg",getString(R.string.button57_label));
                    savedialog57.dismiss();
	            	}
		        	});
        Button sharebutton57= (Button) savedialog57.findViewById(R.id.share_button);
        sharebutton57.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button57_label),getString(R.string.button57_label),R.raw.sound57);
        			}
		        	});
        Button cancelbutton57= (Button) savedialog57.findViewById(R.id.cancel_button);
        cancelbutton57.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog57.dismiss();
	            	}
		        	});
// Dialog 58. Its label is resolved by the activity's getString, the same method that resolves
// maindir and subdir inside setRingtone. Every part of the saved path therefore comes from this
// app's string resources.
savedialog58 = new Dialog(this);
        savedialog58.setContentView(R.layout.savedialog);
        savedialog58.setTitle("Save as Ringtone and Notification");
        Button save_button58= (Button) savedialog58.findViewById(R.id.save_button);
        save_button58.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound58, getString(R.string.button58_label) + ".ogg",getString(R.string.button58_label));
                    savedialog58.dismiss();
	            	}
		        	});
        Button sharebutton58= (Button) savedialog58.findViewById(R.id.share_button);
        sharebutton58.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button58_label),getString(R.string.button58_label),R.raw.sound58);
        			}
		        	});
        Button cancelbutton58= (Button) savedialog58.findViewById(R.id.cancel_button);
        cancelbutton58.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog58.dismiss();
	            	}
		        	});
// Dialog 59. The cancel listener is the only one of the three that calls nothing outside the
// Dialog itself.
savedialog59 = new Dialog(this);
        savedialog59.setContentView(R.layout.savedialog);
        savedialog59.setTitle("Save as Ringtone and Notification");
        Button save_button59= (Button) savedialog59.findViewById(R.id.save_button);
        save_button59.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound59, getString(R.string.button59_label) + ".ogg",getString(R.string.button59_label));
                    savedialog59.dismiss();
	            	}
		        	});
        Button sharebutton59= (Button) savedialog59.findViewById(R.id.share_button);
        sharebutton59.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button59_label),getString(R.string.button59_label),R.raw.sound59);
        			}
		        	});
        Button cancelbutton59= (Button) savedialog59.findViewById(R.id.cancel_button);
        cancelbutton59.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog59.dismiss();
	            	}
		        	});
// Dialog 60. Saves from all the dialogs land in one folder, so each label must resolve to
// different text for its sound to get its own file.
savedialog60 = new Dialog(this);
        savedialog60.setContentView(R.layout.savedialog);
        savedialog60.setTitle("Save as Ringtone and Notification");
        Button save_button60= (Button) savedialog60.findViewById(R.id.save_button);
        save_button60.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound60, getString(R.string.button60_label) + ".ogg",getString(R.string.button60_label));
                    savedialog60.dismiss();
	            	}
		        	});
        Button sharebutton60= (Button) savedialog60.findViewById(R.id.share_button);
        sharebutton60.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button60_label),getString(R.string.button60_label),R.raw.sound60);
        			}
		        	});
        Button cancelbutton60= (Button) savedialog60.findViewById(R.id.cancel_button);
        cancelbutton60.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog60.dismiss();
	            	}
		        	});
// Dialog 61. The file is registered under EXTERNAL_CONTENT_URI, which matches the /sdcard location
// it is written to.
savedialog61 = new Dialog(this);
        savedialog61.setContentView(R.layout.savedialog);
        savedialog61.setTitle("Save as Ringtone and Notification");
        Button save_button61= (Button) savedialog61.findViewById(R.id.save_button);
        save_button61.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound61, getString(R.string.button61_label) + ".ogg",getString(R.string.button61_label));
                    savedialog61.dismiss();
	            	}
		        	});
        Button sharebutton61= (Button) savedialog61.findViewById(R.id.share_button);
        sharebutton61.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button61_label),getString(R.string.button61_label),R.raw.sound61);
        			}
		        	});
        Button cancelbutton61= (Button) savedialog61.findViewById(R.id.cancel_button);
        cancelbutton61.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog61.dismiss();
	            	}
		        	});
// Dialog 62. The three listeners of a block never call each other; each goes straight to
// setRingtone, playTimer or dismiss.
savedialog62 = new Dialog(this);
        savedialog62.setContentView(R.layout.savedialog);
        savedialog62.setTitle("Save as Ringtone and Notification");
        Button save_button62= (Button) savedialog62.findViewById(R.id.save_button);
        save_button62.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound62, getString(R.string.button62_label) + ".ogg",getString(R.string.button62_label));
                    savedialog62.dismiss();
	            	}
		        	});
        Button sharebutton62= (Button) savedialog62.findViewById(R.id.share_button);
        sharebutton62.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button62_label),getString(R.string.button62_label),R.raw.sound62);
        			}
		        	});
        Button cancelbutton62= (Button) savedialog62.findViewById(R.id.cancel_button);
        cancelbutton62.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog62.dismiss();
	            	}
		        	});
// Dialog 63 follows the pattern unchanged, with sound63 and button63_label.
savedialog63 = new Dialog(this);
        savedialog63.setContentView(R.layout.savedialog);
        savedialog63.setTitle("Save as Ringtone and Notification");
        Button save_button63= (Button) savedialog63.findViewById(R.id.save_button);
        save_button63.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound63, getString(R.string.button63_label) + ".ogg",getString(R.string.button63_label));
                    savedialog63.dismiss();
	            	}
		        	});
        Button sharebutton63= (Button) savedialog63.findViewById(R.id.share_button);
        sharebutton63.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button63_label),getString(R.string.button63_label),R.raw.sound63);
        			}
		        	});
        Button cancelbutton63= (Button) savedialog63.findViewById(R.id.cancel_button);
        cancelbutton63.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog63.dismiss();
	            	}
		        	});
// Dialog 64, the last. A sixty-fifth sound would need a savedialog65 field, a block like this one
// with every 64 changed to 65, a sound65 raw file, a button65_label string, and a call that shows
// the new dialog.
savedialog64 = new Dialog(this);
        savedialog64.setContentView(R.layout.savedialog);
        savedialog64.setTitle("Save as Ringtone and Notification");
        Button save_button64= (Button) savedialog64.findViewById(R.id.save_button);
        save_button64.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	setRingtone(R.raw.sound64, getString(R.string.button64_label) + ".ogg",getString(R.string.button64_label));
                    savedialog64.dismiss();
	            	}
		        	});
        Button sharebutton64= (Button) savedialog64.findViewById(R.id.share_button);
        sharebutton64.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View arg0) {
        			playTimer(getString(R.string.button64_label),getString(R.string.button64_label),R.raw.sound64);
        			}
		        	});
        Button cancelbutton64= (Button) savedialog64.findViewById(R.id.cancel_button);
        cancelbutton64.setOnClickListener(new View.OnClickListener() 
        {
                @Override
                public void onClick(View arg0) {
	            	
	            	savedialog64.dismiss();
	            	}
		        	});

        
    }//end init
            
        

        /**
         * Copies the raw resource with the given id to the path in filename, byte for byte. The
         * parent folder must already exist, because FileOutputStream does not create folders;
         * setRingtone makes it first. An existing file at that path is truncated and rewritten.
         * Failures are logged and never rethrown, so the method always returns normally. A failed
         * copy leaves no file behind, which is how the caller tells that it failed.
         */
        public void save_file(int id, String filename) {
     	           
     	   
     	   // Creates only a path object; the file itself is created when the FileOutputStream
     	   // below opens it.
     	   File targetFile = new File(filename);
     	   // Opens the packaged resource as a stream. An id that is not a raw resource throws
     	   // Resources.NotFoundException, which this method does not catch, so it reaches the
     	   // click handler.
     	   InputStream is= this.getResources().openRawResource(id);
     	   
     	   
     	   // Stays null until the open succeeds. Because a failed open returns early, the finally
     	   // below never sees it null.
     	   FileOutputStream fos = null;
     	   try {
     	        // Throws FileNotFoundException when the parent folder is missing, when the path
     	        // names a directory, or when it cannot be written.
     	        fos = new FileOutputStream(targetFile);
     	       } catch (FileNotFoundException e) {   
     	           // Marker 1 in the message marks a failed open; marker 2 below marks a failed
     	           // copy. Both use the same tag.
     	           Log.i("File Not Found..", " ==> 1. "+e.getMessage());
     	           // Without a target there is nothing to copy, and no file for setRingtone to register.
     	           try { is.close(); } catch (IOException x) { }
     	           return;
     	       }
     	   
     	   // Reads at most 256 bytes at a time. With full reads, a 600-byte resource gives 256,
     	   // 256 and 88, then -1.
     	   byte buf[]=new byte[256];
     	   int len;
     	   try{            
     	           // read returns -1 only at the end of the stream. With a non-empty buffer it
     	           // blocks rather than return 0, so the test >0 stops the loop exactly at the
     	           // end.
     	           while((len=is.read(buf))>0)
     	           {
     	               // Writes only len bytes, so a short last read does not copy bytes left in
     	               // buf by the read before it.
     	               fos.write(buf,0,len);
     	           }
     	       }
     	       catch (Exception e) {
     	           
     	           // Any read or write error stops the copy partway and is logged. The partial file
     	           // is removed, so it is not registered and a later save tries again.
     	           Log.i("File Not Found..", " ==> 2. "+e.getMessage());
     	           targetFile.delete();
     	       }
     	       finally {
     	           // Runs after both a normal and a failed copy. fos cannot be null here, because
     	           // a failed open has already returned.
     	           try { fos.close(); is.close(); } catch (IOException e) { }
     	       }
    	  
     	}//end save_file
            
        /**
         * Adds file to the external audio table of the media store, titled ringtoneDescription,
         * and returns the new row's Uri, or null when the insert gives none. On null it shows an
         * alert that cannot be cancelled; otherwise it sends a scan request for the row. The
         * caller must pass a file that exists, since the modification date is read from it.
         */
        private Uri addToMediaDB(File file,String ringtoneDescription)
       {
       // Holds the column values for one insert; columns not put here are left to the media store.
       ContentValues cv = new ContentValues();
       // Milliseconds since the epoch, read once so that DATE_ADDED is the moment of this insert.
       long current = System.currentTimeMillis();
       // Also in milliseconds. File.lastModified returns 0 for a missing file, and the existence
       // check in setRingtone ensures the file is there.
       long modDate = file.lastModified();
       Uri result = null;
       // The flags go in as the strings 0 and 1: not music, but a ringtone, a notification sound
       // and an alarm, so queries that filter on these columns sort the row accordingly.
       cv.put(MediaStore.Audio.Media.IS_MUSIC, "0");
       cv.put(MediaStore.Audio.Media.IS_RINGTONE, "1");
       cv.put(MediaStore.Audio.Media.IS_NOTIFICATION, "1");
       cv.put(MediaStore.Audio.Media.IS_ALARM, "1");
       // The title is the label that setRingtone passes, without the .ogg suffix.
       cv.put(MediaStore.Audio.Media.TITLE, ringtoneDescription);
       Log.d("track","track");
       // DATA holds the absolute path on storage, which is how the row points at the copied file.
       cv.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
       // Both date columns take seconds, so the milliseconds are divided by 1000 and cast to int.
       // For example 90,500 ms becomes 90, and the remainder is dropped.
       cv.put(MediaStore.MediaColumns.DATE_ADDED,(int)(current/1000));
       cv.put(MediaStore.MediaColumns.DATE_MODIFIED,(int) (modDate/1000));
       ContentResolver resolver = getContentResolver();
       // The external audio table, matching a file written under /sdcard.
       Uri base = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
       // insert returns the new row's Uri, or null when the provider adds no row; the branch below
       // tests that null.
       result = resolver.insert(base, cv);
      
       // No row was added. The file stays on storage, so setRingtone will not try this insert
       // again while the file remains.
       if (result == null)
           {
           // Built on this activity. setCancelable(false) stops the back key and outside taps from
           // closing it, and the OK button with a null listener simply closes it.
           new AlertDialog.Builder(this)
      .setTitle(R.string.app_name)
      .setMessage(R.string.error_mediadb_new_record)
      .setPositiveButton(R.string.button_ok, null)
      .setCancelable(false)
      .show();
           }
       else
           {
           // Asks the media scanner to scan the content named by the new row's Uri, carried as the
           // intent's data.
           sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
           
           }
       // Either the new row's Uri or null, according to which branch ran above.
       return result;
       
       

       }//end addToMediaDB
   
       
        /**
         * Does the save button's work. It builds the save folder from two string resources and
         * creates it if needed; for a file name not yet present, it copies the raw resource there
         * and registers it. If the file name already exists, it returns at once with no copy, no
         * insert and no message. id is a raw resource id, filename is a bare name such as a label
         * plus .ogg, and ringtoneDescription becomes the media title.
         */
        public void  setRingtone(int id, String filename, String ringtoneDescription){
        	
        	// The fixed /sdcard root plus maindir and subdir. Example: if maindir read Snd and
        	// subdir read Tones, the folder would be /sdcard/Snd/Tones, with no trailing slash,
        	// which is why a slash is added when the file name is joined.
        	String savetodirectory = "/sdcard/"+getString(R.string.maindir) +"/" + getString(R.string.subdir);
        	
        	File filedir = new File(savetodirectory);

        	// Checked on each call, so the first save creates the folder and later saves skip
        	// mkdirs.
        	if( ! filedir.exists()){
        		// mkdirs also creates missing parents. Its boolean result is not acted on here; if
        		// it fails, the failure shows up when save_file cannot open the target.
        		filedir.mkdirs();
        	}//end if
        	
        	// filename is joined unchanged, so a slash inside it would name a subfolder that the
        	// mkdirs above did not create.
        	String f = savetodirectory + "/" + filename;
        	
        	// Only a File object; no disk access happens until exists is called.
        	File file = new File(f);
        	
        	// The path is tested before the copy, so a file already present, whatever wrote it,
        	// stops both the copy and the insert.
        	if( ! file.exists()){
        		// Passes the path string rather than the File, so save_file builds its own File
        		// for the same path.
        		save_file(id , f);
       		   
        		// Only a copy that succeeded is registered. The returned Uri is dropped. A failed
        		// insert is reported only through the alert dialog that addToMediaDB shows itself.
        		if(file.exists()){
        			addToMediaDB(file, ringtoneDescription);
        		}
        	 
        	}//end if
        }//end set Ringtone
        
       
      		   
        	   


        
        
  /**
   * Every share button calls this with its label as both content and filename, plus the raw id of
   * the same sound. It logs them with content as the tag, then creates and shows a TimerDialog for
   * this activity with that content.
   */
  private void  playTimer(String content,String filename, int id){
        	
        // Example: content Clip, filename Clip and id N are logged under tag Clip with the message
        // Clip--N.
        Log.i(content, filename + "--" + id);
        // A new TimerDialog on each call, with no reference kept, so two presses of share open two
        // dialogs.
        TimerDialog diag = new TimerDialog(this,content);
	     diag.show();
  } //end play Timer
   
    }//end class
