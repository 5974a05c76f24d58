package com.huawei.hms.videoeditor.ui.util;

/**
 * The video converter: each call re-encodes one file into the app's /myTemp folder and reports
 * to its ku on the main thread.
 */
public interface ju {

    /**
     * Plays the video at speed (0.5 is half speed, 2 double); audio 1 keeps the sound at the new
     * tempo, any other value drops it.
     */
    void a(String path, float speed, int audio, ku callback);

    /**
     * Re-encodes at width x height (0 keeps the source size) and bitrate in bits per second (0 or
     * less lets the encoder choose).
     */
    void b(String path, int width, int height, int bitrate, ku callback);

    /**
     * Keeps the range from startMs to endMs.
     */
    void d(String path, long startMs, long endMs, ku callback);
}
