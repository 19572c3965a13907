/*
 * Wraps one Android MediaPlayer to play raw sound resources either once or in a loop, and only
 * while the background-music flag is on. play and playInLoop reset the player, load the resource,
 * register this object as its listener and prepare in the background. onPrepared then starts
 * playback and clears the ended flag. stop and natural completion set ended, and pause and resume
 * are ignored from then until the next prepare. onError reloads the last sound, using the
 * remembered soundId and looping mode.
 */
package com.obtara.fivepillars.infrastructure.audio;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.google.firebase.crash.FirebaseCrash;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.data2.FlagStore;
import com.obtara.fivepillars.playback.PlaybackController;

public class SoundPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
    MediaPlayer.OnPreparedListener, PlaybackController {
  private static final String TAG = Logger.tagFor(SoundPlayer.class);
  private final Context context;
  private final FlagStore soundSettings;
  /**
   * Created once in the constructor and reused for every sound; reset() before each load returns
   * it to the idle state, so setDataSource can be called again.
   */
  private MediaPlayer mediaPlayer;
  /**
   * Set by stop() or natural completion and cleared in onPrepared; while it is true, resume() and
   * pause() do nothing.
   */
  private boolean ended;
  /**
   * Kept together with soundId so that onError can reload the last sound in the same mode.
   */
  private boolean looping;
  private int soundId;

  public SoundPlayer(Context context, FlagStore soundSettings) {
    this.context = context;
    this.soundSettings = soundSettings;
    this.mediaPlayer = new MediaPlayer();
  }

  @Override public void resume() {
    if (mediaPlayer != null && !ended) {
      Logger.logDebug(TAG, "resumeMediaPlayer() called");
      mediaPlayer.start();
    }
  }

  @Override public void play(int soundId) {
    Logger.logDebug(TAG, Thread.currentThread().getStackTrace()[2].getMethodName() + " called startMediaPlayer()with: soundId = [" + soundId + "]");
    // When the flag is off, nothing is loaded and the player keeps its current state and sound.
    if (soundSettings.isBackgroundMusicEnabled()) {
      // Opened before the try, so an unknown resource ID throws Resources.NotFoundException out of
      // play instead of being logged.
      AssetFileDescriptor soundFile = context.getResources().openRawResourceFd(soundId);
      try {
        looping = false;
        this.soundId = soundId;
        mediaPlayer.reset();
        // The offset and declared length pick out this resource's bytes inside the packaged file;
        // MediaPlayer allows the descriptor to be closed once setDataSource returns.
        mediaPlayer.setDataSource(soundFile.getFileDescriptor(), soundFile.getStartOffset(),
            soundFile.getDeclaredLength());
        soundFile.close();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        // Preparation runs in the background and playback begins only in onPrepared, so ended
        // keeps its old value until then.
        mediaPlayer.prepareAsync();
      } catch (Exception e) {
        // Failures from reset, setDataSource or prepareAsync are only logged; play returns
        // normally and no new sound starts.
        Logger.logException(TAG, "Unable to play audio queue do to exception: " + e.getMessage(), e);
      }
    }
  }

  @Override public void pause() {
    if (mediaPlayer != null && !ended) {
      Logger.logDebug(TAG, "pauseMediaPlayer() called");
      mediaPlayer.pause();
    }
  }

  @Override public void playInLoop(int soundId) {
    Logger.logDebug(TAG, "startMediaPlayerInLoop() called with: soundId = [" + soundId + "]");
    if (soundSettings.isBackgroundMusicEnabled()) {
      AssetFileDescriptor soundFile = context.getResources().openRawResourceFd(soundId);
      try {
        looping = true;
        this.soundId = soundId;
        mediaPlayer.reset();
        mediaPlayer.setDataSource(soundFile.getFileDescriptor(), soundFile.getStartOffset(), soundFile.getDeclaredLength());
        soundFile.close();
        // Looping stops the sound from completing on its own, so onCompletion does not set ended
        // for this sound.
        mediaPlayer.setLooping(true);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.prepareAsync();
      } catch (Exception e) {
        // Only this path also sends the exception to Firebase crash reporting; play only logs it.
        FirebaseCrash.report(e);
        Logger.logException(TAG, "Unable to play audio queue do to exception: " + e.getMessage(), e);
      }
    }
  }

  /**
   * Stops rather than pauses, so resume() and pause() are ignored until a new sound is prepared.
   */
  @Override public void stop() {
    if (mediaPlayer != null) {
      Logger.logDebug(TAG, "stopMediaPlayer() called");
      mediaPlayer.stop();
      ended = true;
    }
  }

  @Override public void onCompletion(MediaPlayer mp) {
    // Called when a non-looping sound reaches its end; after that, pause and resume do nothing.
    this.ended = true;
  }

  @Override public boolean onError(MediaPlayer mp, int what, int extra) {
    Logger.logDebug(TAG, "onError() called with: mp = [" + mp + "], what = [" + what + "], extra = [" + extra + "]");
    // reset() returns the errored player to idle before it is reloaded below.
    mp.reset();
    // restart the last sound in the same mode
    if (looping) {
      playInLoop(soundId);
    } else {
      play(soundId);
    }
    // Returning true marks the error as handled, so MediaPlayer does not go on to call
    // onCompletion.
    return true;
  }

  @Override public void onPrepared(MediaPlayer mp) {
    if (mediaPlayer != null) {
      Logger.logDebug(TAG, "onPrepared() called with: mp = [" + mp + "]");
      // Clearing ended here turns pause and resume back on for the sound that was just prepared.
      this.ended = false;
      mediaPlayer.start();
    }
  }
}
