package com.huawei.hms.videoeditor.ui.util;

/**
 * The video converter: each call re-encodes one file into the app's /myTemp folder and reports
 * to its ConvertCallback on the main thread.
 */
public interface VideoConverter {

    /**
     * Plays the video at speed (0.5 is half speed, 2 double); audio 1 keeps the sound at the new
     * tempo, any other value drops it.
     */
    void changeSpeed(String path, float speed, int audio, ConvertCallback callback);

    /**
     * Re-encodes at width x height (0 keeps the source size) and bitrate in bits per second (0 or
     * less lets the encoder choose).
     */
    void convert(String path, int width, int height, int bitrate, ConvertCallback callback);

    /**
     * Keeps the range from startMs to endMs.
     */
    void cut(String path, long startMs, long endMs, ConvertCallback callback);
}
