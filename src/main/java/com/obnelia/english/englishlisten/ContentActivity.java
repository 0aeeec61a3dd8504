/*
 * Shows one lesson's text from a raw resource and plays its matching MP3 asset, with a checkbox
 * that toggles playback and a seek bar that follows and sets the position. The launching intent
 * supplies a title and a zero-based index, and the index picks both the text resource and the
 * audio file. The player gets its data source on the first play, and at that point a timer starts
 * copying the playback position into the seek bar. Lifecycle callbacks pause, resume and release
 * playback, and a dialog stores a self-rated mastery level before closing the screen.
 */
package com.obnelia.english.englishlisten;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Timer;
import java.util.TimerTask;

public class ContentActivity extends Activity {
    private TextView txttitle;
    private TextView txtcontent;
    private CheckBox rbplayandstop;
    private SeekBar seekbar;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Set to true when playback first starts and never cleared in this class, so every later play
     * takes the plain resume branch.
     */
    private boolean ifplay=false;
    private MediaPlayer player=null;
    private int index;
    /**
     * True once the data source is prepared and the timer is scheduled. It is cleared when pausing
     * while audio is actually playing.
     */
    private boolean iffirst=false;
    /**
     * True while the user drags the seek bar, so the timer task does not overwrite the thumb
     * position mid-drag.
     */
    private boolean isChanging=false;
    private String strtitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_content2);
        // Must run before iniControls, which reads strtitle and index to choose the text and
        // audio.
        getIntentData();
        player=new MediaPlayer();

        TextView tv= (TextView) findViewById(R.id.textGoodsTabTitleName);
        tv.setText(strtitle);
        ImageView imageBack= (ImageView) findViewById(R.id.imageBack);
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Button btnjilu= (Button) findViewById(R.id.btnjilu);
        btnjilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDialog();
            }
        });

        iniControls();

    }
    private void iniControls(){
        txttitle= (TextView) findViewById(R.id.txttitle);
        txtcontent= (TextView) findViewById(R.id.txtcontent);


        txttitle.setText(strtitle);
        // lesson texts are consecutive raw resources, starting with the first lesson
        txtcontent.setText(getFromRaw(R.raw.c1+index));
        rbplayandstop=(CheckBox)findViewById(R.id.rbplayandstop);
        rbplayandstop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Unchecked means play and checked means pause.
                if (!isChecked)
                {
                    if (player!=null&&!ifplay)
                    {
                        // First play only: load and prepare the asset, size the seek bar to its
                        // duration, and start the position-polling timer.
                        if (!iffirst)
                        {
                            player.reset();
                            try{
                                // Asset names are one-based, so index 0 opens NCE1.mp3 and index 4
                                // opens NCE5.mp3.
                                AssetFileDescriptor afd1=getAssets().openFd("NCE"+(index+1)+".mp3");
                                player.setDataSource(afd1.getFileDescriptor(),afd1.getStartOffset(), afd1.getLength());
                                player.prepare();
                                afd1.close();
                            }catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // getDuration is in milliseconds, so seek bar progress is a position
                            // in milliseconds and can be passed straight to seekTo.
                            seekbar.setMax(player.getDuration());
                            mTimer = new Timer();
                            mTimerTask = new TimerTask() {
                                @Override
                                public void run() {
                                    if(isChanging) {
                                        return;
                                    }
                                    seekbar.setProgress(player.getCurrentPosition());
                                }
                            };
                            // The task runs on the timer's own thread with no initial delay and
                            // then every 10 ms until the timer is cancelled in onDestroy.
                            mTimer.schedule(mTimerTask, 0, 10);
                            iffirst=true;
                        }
                        player.start();
                        ifplay=true;

                    }else if (ifplay) {
                        player.start();
                        ifplay = true;
                    }
                }
                else
                {
                    // Pausing is skipped until playback has started at least once.
                    if (player!=null&&ifplay){
                        if (player.isPlaying()) {
                            iffirst=false;
                        }
                        player.pause();
                    }
                }
            }
        });
        seekbar=(SeekBar)findViewById(R.id.seekbar);
        seekbar.setOnSeekBarChangeListener(new MySeekbar());
    }
    class MySeekbar implements SeekBar.OnSeekBarChangeListener{
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isChanging=true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Jumps playback to where the user released the thumb, then lets the timer resume
            // updating the bar.
            player.seekTo(seekbar.getProgress());
            isChanging=false;
        }
    }
    private void getIntentData(){
        Intent intent=getIntent();
        strtitle=intent.getStringExtra("title");
        index=intent.getIntExtra("index", 0);
        // Stores the index as a string under the key LastLearn, so index 3 is saved as "3".
        SharedPreferencesOperations.SaveIni("LastLearn","" + index, this);

    }
    @Override
    protected void onDestroy() {
        try {
            // The timer is cancelled before the player is released so the task stops polling the
            // player. Any exception is swallowed so super.onDestroy still runs.
            if (mTimer!=null){
                mTimer.cancel();
            }
            if (player!=null){
                player.release();
            }
        }catch (Exception ex){

        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Resumes only when the checkbox is in its unchecked play state and audio is not already
        // running.
        if (player!=null&&!player.isPlaying()&&!rbplayandstop.isChecked()) {
            player.start();
        }
        super.onResume();
    }

    public String getFromRaw(int rawid){
        String result="";
        try{
            InputStreamReader inputReader=new InputStreamReader(getResources().openRawResource(rawid));
            BufferedReader bufReader=new BufferedReader(inputReader);
            String line="";
            // Each line gets a newline appended, so a resource holding "A" and "B" on two lines
            // returns "A\nB\n".
            while ((line=bufReader.readLine())!=null){
                result+=line+"\n";
            }
            bufReader.close();
        }catch (Exception ex){
            ex.printStackTrace();
            result="";
        }
        return result;
    }
    private void ShowDialog(){
        // The three buttons store the title with a level of "2", "1" or "0", from fully mastered
        // down to not understood at all. Each choice then closes this screen.
        Dialog dialog=new AlertDialog.Builder(this).setIcon(android.R.drawable.btn_star).setTitle("学习记录").setMessage("是否完全掌握这段听力资料？").setPositiveButton("完全掌握", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ManagerHistroyInfo mhi=new ManagerHistroyInfo(strtitle, "2");
                mhi.AddManagerHistroyInfo(mhi, ContentActivity.this);
                finish();
            }
        }).setNegativeButton("掌握一些", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ManagerHistroyInfo mhi=new ManagerHistroyInfo(strtitle,"1");
                mhi.AddManagerHistroyInfo(mhi,ContentActivity.this);
                finish();
            }
        }).setNeutralButton("完全听不懂", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ManagerHistroyInfo mhi=new ManagerHistroyInfo(strtitle,"0");
                mhi.AddManagerHistroyInfo(mhi,ContentActivity.this);

                finish();
            }
        }).create();
        dialog.show();
    }
}
