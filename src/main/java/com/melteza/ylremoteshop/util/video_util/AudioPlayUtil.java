package com.melteza.ylremoteshop.util.video_util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaActionSound;

/**
 * Plays the video screens' feedback sounds with the system's own sounds, so no sound files are
 * needed. Sounds are skipped while the phone is set to silent or vibrate.
 */
public class AudioPlayUtil {
    /**
     * This is the only sound type; any other value plays nothing.
     */
    public static final int CAPTURE_SOUND = 1;

    private final AudioManager audioManager;
    private final MediaActionSound mediaActionSound = new MediaActionSound();

    public AudioPlayUtil(Context context) {
        // The application context is kept, so this object never holds on to a screen.
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Can be called off the UI thread.
     */
    public void playAudioFile(int soundType) {
        // Without an AudioManager the ringer cannot be checked, and the sound still plays.
        if (audioManager != null && audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            return;
        }
        switch (soundType) {
            case CAPTURE_SOUND:
                mediaActionSound.play(MediaActionSound.SHUTTER_CLICK);
                break;
        }
    }
}
