package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Real media for tests, made with Debian's ffmpeg, put where the app reads it: files on disk, rows
 * in the MediaStore, metadata in MediaMetadataRetriever's shadow.
 */
public final class TestMedia {

    /** Runs ffmpeg with the arguments and fails when it fails. */
    public static void ffmpeg(String... args) throws Exception {
        String[] cmd = new String[args.length + 4];
        cmd[0] = "ffmpeg";
        cmd[1] = "-hide_banner";
        cmd[2] = "-loglevel";
        cmd[3] = "error";
        System.arraycopy(args, 0, cmd, 4, args.length);
        Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes());
        if (process.waitFor() != 0) {
            throw new AssertionError("ffmpeg failed: " + out);
        }
    }

    /** A test pattern video with sound of that size and length, and its metadata registered. */
    public static File video(File file, int width, int height, double seconds) throws Exception {
        file.getParentFile().mkdirs();
        ffmpeg("-y", "-f", "lavfi", "-i", "testsrc=size=" + width + "x" + height + ":rate=25",
                "-f", "lavfi", "-i", "sine", "-t", String.valueOf(seconds), "-pix_fmt", "yuv420p",
                "-c:v", "libx264", "-b:v", "1000k", "-c:a", "aac", file.getPath());
        metadata(file);
        return file;
    }

    /** A one-colour image of that size (png or jpg by the file's extension). */
    public static File image(File file, int width, int height, String colour) throws Exception {
        file.getParentFile().mkdirs();
        ffmpeg("-y", "-f", "lavfi", "-i", "color=c=" + colour + ":s=" + width + "x" + height,
                "-frames:v", "1", file.getPath());
        return file;
    }

    /** Registers the file's real duration, size and bitrate (read by ffprobe) with the shadow. */
    public static void metadata(File file) throws Exception {
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height:format=duration,bit_rate", "-of", "default=nw=1", file.getPath()).start();
        DataSource source = DataSource.toDataSource(file.getPath());
        for (String line : new String(process.getInputStream().readAllBytes()).split("\n")) {
            String[] kv = line.split("=");
            if (kv.length < 2 || kv[1].equals("N/A")) continue;
            switch (kv[0]) {
                case "width":
                    ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, kv[1]);
                    break;
                case "height":
                    ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, kv[1]);
                    break;
                case "duration":
                    ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION,
                            String.valueOf(Math.round(Double.parseDouble(kv[1]) * 1000)));
                    break;
                case "bit_rate":
                    ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_BITRATE, kv[1]);
                    break;
            }
        }
        process.waitFor();
    }

    /** Adds the file to the MediaStore as the device's scanner would; added is in seconds. */
    public static Uri addToStore(File file, long added) throws Exception {
        boolean video = !file.getName().matches("(?i).*\\.(png|jpe?g)$");
        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        values.put("_display_name", file.getName());
        values.put("_size", file.length());
        values.put("date_added", added);
        values.put("date_modified", added);
        values.put("mime_type", video ? "video/mp4" : "image/" + (file.getName().endsWith("png") ? "png" : "jpeg"));
        if (video) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(file.getPath());
            values.put("duration", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            retriever.release();
        }
        return RuntimeEnvironment.getApplication().getContentResolver().insert(video
                ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    public static void grantMediaPermission() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    public static void waitFor(Callable<Boolean> condition, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /** Lets queued background work and its posts to the main looper finish. */
    public static void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
