/*
 * Runs speed changes, re-encodes and cuts through VideoHandle's EpEditor, each into a fresh .mp4
 * under the app's files folder. Invalid arguments are reported at once, before any output path is
 * made. Otherwise each operation picks its output path first, then hands EpEditor a Listener that
 * posts progress, success or failure to the ConvertCallback on the main thread, deleting the
 * output on failure. changeSpeed runs raw ffmpeg arguments from speedArgs on a new thread; convert
 * and cut use EpEditor's option objects.
 */
package com.huawei.hms.videoeditor.ui.util;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

/**
 * The converter on top of VideoHandle's ffmpeg runs. Every result is an H.264/AAC .mp4 in /myTemp;
 * a caller wanting another suffix copies it under that name.
 */
public class EpVideoConverter implements VideoConverter {

    @Override
    public void changeSpeed(final String path, final float speed, final int audio, final ConvertCallback callback) {
        // Zero or negative speed fails at once on the caller's thread.
        if (speed <= 0) {
            callback.onFailure("speed must be positive: " + speed);
            return;
        }
        // outPath normally creates the empty file now; Listener deletes it if the run fails.
        final String outPath = outPath("speed");
        // hasAudio and the duration need ffmpeg runs of their own, so they stay off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Sound is encoded only when audio is 1 and the source has a sound track;
                // otherwise speedArgs drops it.
                boolean withAudio = audio == 1 && EpEditor.hasAudio(path);
                // The expected output length: a source of 10000 at speed 2 gives 5000, handed to
                // execCmd with the arguments.
                long durationMs = (long) (EpEditor.getDuration(path) / speed);
                EpEditor.execCmd(speedArgs(path, outPath, speed, withAudio), durationMs, new Listener(outPath, callback));
            }
        }).start();
    }

    @Override
    public void convert(String path, int width, int height, int bitrate, ConvertCallback callback) {
        String outPath = outPath("conv");
        EpEditor.OutputOption option = new EpEditor.OutputOption(outPath);
        option.setWidth(width);
        option.setHeight(height);
        // A negative bitrate is passed on as 0.
        option.setBitRate(Math.max(bitrate, 0));
        EpEditor.exec(new EpVideo(path), option, new Listener(outPath, callback));
    }

    @Override
    public void cut(String path, long startMs, long endMs, ConvertCallback callback) {
        // A negative start or an empty or reversed range fails without running ffmpeg.
        if (startMs < 0 || endMs <= startMs) {
            callback.onFailure("bad range: " + startMs + " to " + endMs);
            return;
        }
        String outPath = outPath("cut");
        EpVideo epVideo = new EpVideo(path);
        // clip takes start and length in seconds: 1500 to 4000 ms becomes clip(1.5, 2.5).
        epVideo.clip(startMs / 1000f, (endMs - startMs) / 1000f);
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outPath), new Listener(outPath, callback));
    }

    /**
     * ffmpeg arguments that play path at speed: setpts for the frames, atempo for the sound (each
     * atempo step takes 0.5 to 100, so slower speeds are chained).
     */
    public static List<String> speedArgs(String path, String outPath, float speed, boolean withAudio) {
        // Locale.US keeps a dot as the decimal separator. setpts=PTS/2 halves the timestamps for
        // double speed; the scale filter rounds width and height down to even numbers, 721 to 720,
        // for the yuv420p libx264 encode.
        List<String> args = new ArrayList<>(Arrays.asList("-i", path, "-filter:v",
                String.format(Locale.US, "setpts=PTS/%.4f,scale=trunc(iw/2)*2:trunc(ih/2)*2", speed),
                "-c:v", "libx264", "-preset", "veryfast", "-pix_fmt", "yuv420p"));
        if (withAudio) {
            StringBuilder tempo = new StringBuilder();
            float rest = speed;
            // Speed 0.2 gives atempo=0.5,atempo=0.5,atempo=0.8000, whose product is 0.2; speeds of
            // 0.5 and above get a single step.
            while (rest < 0.5f) {
                tempo.append("atempo=0.5,");
                rest /= 0.5f;
            }
            tempo.append(String.format(Locale.US, "atempo=%.4f", rest));
            args.addAll(Arrays.asList("-filter:a", tempo.toString(), "-c:a", "aac"));
        } else {
            // Without audio the output has no sound track at all.
            args.add("-an");
        }
        args.add(outPath);
        return args;
    }

    private static String outPath(String kind) {
        File dir = new File(PathUtils.getAppFilesPath() + "/myTemp");
        dir.mkdirs();
        try {
            // createTempFile adds a unique part to the name and creates the empty file; the
            // fallback name from nanoTime is not created here.
            return File.createTempFile(kind + "_", ".mp4", dir).getAbsolutePath();
        } catch (IOException e) {
            return new File(dir, kind + "_" + System.nanoTime() + ".mp4").getAbsolutePath();
        }
    }

    /**
     * Hands one run's results to the ConvertCallback on the main thread, progress as 0 to 100.
     */
    private static class Listener implements OnEditorListener {
        private final String outPath;
        private final ConvertCallback callback;
        private final Handler handler = new Handler(Looper.getMainLooper());

        Listener(String outPath, ConvertCallback callback) {
            this.outPath = outPath;
            this.callback = callback;
        }

        @Override
        public void onSuccess() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(outPath);
                }
            });
        }

        @Override
        public void onFailure() {
            // The output is deleted before the failure is reported, so no partial file stays in
            // myTemp.
            new File(outPath).delete();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure("ffmpeg failed on " + outPath);
                }
            });
        }

        @Override
        public void onProgress(final float progress) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The fraction is scaled and truncated: 0.456 becomes 45.
                    callback.onProgress((int) (progress * 100));
                }
            });
        }
    }
}
