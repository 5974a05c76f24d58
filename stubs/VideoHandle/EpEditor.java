// Stand-in for the video-processing library's EpEditor: runs the system's ffmpeg binary.
package VideoHandle;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs ffmpeg (the system property "videohandle.ffmpeg" names the binary; default /usr/bin/ffmpeg,
 * else "ffmpeg" on the PATH) on a plain background thread. Progress comes from ffmpeg's
 * "-progress" output measured against the expected output duration, the result from its exit code.
 * Output is H.264 (yuv420p) with AAC audio, in the container the output path's suffix names.
 */
public class EpEditor {
    private static final Logger LOG = Logger.getLogger("VideoHandle.EpEditor");
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d{2}):(\\d{2}(?:\\.\\d+)?)");
    private static final Pattern OUT_TIME = Pattern.compile("^out_time_(?:us|ms)=(\\d+)");

    public static class OutputOption {
        public String outPath;
        /** Output frame size; 0 keeps the source size. Odd values are rounded down to even. */
        public int width;
        public int height;
        /** Video bitrate in bits per second; 0 lets the encoder choose. */
        public int bitRate;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setBitRate(int bitRate) {
            this.bitRate = bitRate;
        }
    }

    /**
     * Encodes epVideo (time range, filters, drawn images) into outputOption.outPath.
     */
    public static void exec(EpVideo epVideo, OutputOption outputOption, OnEditorListener listener) {
        long durationMs = (long) (epVideo.getClipDuration() * 1000);
        execCmd(buildArgs(epVideo, outputOption), durationMs, listener);
    }

    /**
     * The ffmpeg arguments (without the binary and the global options execCmd adds) for exec.
     */
    public static List<String> buildArgs(EpVideo epVideo, OutputOption outputOption) {
        List<String> args = new ArrayList<>();
        if (epVideo.getClipDuration() > 0) {
            args.add("-ss");
            args.add(seconds(epVideo.getClipStart()));
            args.add("-t");
            args.add(seconds(epVideo.getClipDuration()));
        }
        args.add("-i");
        args.add(epVideo.getVideoPath());
        List<EpDraw> draws = epVideo.getDraws();
        for (EpDraw draw : draws) {
            if (draw.isAnimation()) {
                args.add("-ignore_loop");
                args.add("0");
            }
            args.add("-i");
            args.add(draw.getPicFilePath());
        }

        StringBuilder graph = new StringBuilder("[0:v]");
        graph.append(epVideo.getFilters().isEmpty() ? "null" : join(epVideo.getFilters(), ","));
        graph.append("[v0]");
        for (int i = 1; i <= draws.size(); i++) {
            EpDraw draw = draws.get(i - 1);
            graph.append(";[").append(i).append(":v]format=rgba");
            int w = Math.round(draw.getPicWidth());
            int h = Math.round(draw.getPicHeight());
            if (w > 0 || h > 0) {
                graph.append(",scale=").append(Math.max(w, 0)).append(':').append(Math.max(h, 0));
            }
            if (draw.getRotate() != 0) {
                String rad = String.format(Locale.US, "%.6f", Math.toRadians(draw.getRotate()));
                graph.append(",rotate=").append(rad).append(":c=none:ow=rotw(").append(rad)
                        .append("):oh=roth(").append(rad).append(')');
            }
            graph.append("[p").append(i).append("];[v").append(i - 1).append("][p").append(i)
                    .append("]overlay=").append(draw.getPicX()).append(':').append(draw.getPicY());
            if (draw.isAnimation()) {
                graph.append(":shortest=1");
            }
            graph.append("[v").append(i).append(']');
        }
        graph.append(";[v").append(draws.size()).append(']');
        if (outputOption.width > 0 && outputOption.height > 0) {
            graph.append("scale=").append(outputOption.width / 2 * 2).append(':').append(outputOption.height / 2 * 2);
        } else {
            // H.264 in yuv420p needs even sides.
            graph.append("scale=trunc(iw/2)*2:trunc(ih/2)*2");
        }
        graph.append("[vout]");

        args.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[vout]", "-map", "0:a?"));
        args.addAll(Arrays.asList("-c:v", "libx264", "-preset", "veryfast", "-pix_fmt", "yuv420p"));
        if (outputOption.bitRate > 0) {
            args.add("-b:v");
            args.add(String.valueOf(outputOption.bitRate));
        }
        args.addAll(Arrays.asList("-c:a", "aac", outputOption.outPath));
        return args;
    }

    /**
     * Runs ffmpeg with args on a background thread. durationMs is the expected output length
     * for progress; 0 or less takes the first input's duration from ffmpeg's own output.
     */
    public static void execCmd(final List<String> args, final long durationMs, final OnEditorListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = runFfmpeg(args, durationMs, listener);
                if (ok) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            }
        }, "EpEditor").start();
    }

    private static boolean runFfmpeg(List<String> args, long durationMs, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>();
        cmd.add(ffmpeg());
        cmd.addAll(Arrays.asList("-hide_banner", "-y", "-nostats", "-stats_period", "0.2", "-progress", "pipe:1"));
        cmd.addAll(args);
        LOG.info(join(cmd, " "));
        LinkedList<String> tail = new LinkedList<>();
        try {
            // This stub starts a separate ffmpeg executable found on the host, unlike the
            // VideoHandle library, which runs its bundled ffmpeg in-process through native code.
            // Here the run fails, with a logged warning and onFailure, when no such binary can be
            // started.
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            process.getOutputStream().close();
            long total = durationMs;
            int lastPercent = -1;
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                if (total <= 0 && line.contains("Duration:")) {
                    total = parseDuration(line);
                    // only the first input's duration counts
                    if (total <= 0) total = -1;
                }
                Matcher m = OUT_TIME.matcher(line);
                if (m.find() && total > 0) {
                    float progress = Math.min(1f, Long.parseLong(m.group(1)) / 1000f / total);
                    int percent = (int) (progress * 100);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        listener.onProgress(progress);
                    }
                } else if (!line.contains("=") || line.contains(" ")) {
                    tail.add(line);
                    if (tail.size() > 30) tail.removeFirst();
                }
            }
            int code = process.waitFor();
            String out = args.get(args.size() - 1);
            if (code == 0 && new File(out).length() > 0) {
                if (lastPercent < 100) listener.onProgress(1f);
                return true;
            }
            LOG.warning("ffmpeg exited with " + code + ":\n" + join(tail, "\n"));
        } catch (IOException e) {
            LOG.warning("ffmpeg could not run: " + e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return false;
    }

    /**
     * The duration of a media file in ms, or 0 when ffmpeg cannot read it.
     */
    public static long getDuration(String path) {
        return parseDuration(probe(path));
    }

    public static boolean hasAudio(String path) {
        return Pattern.compile("Stream #\\S+.*: Audio:").matcher(probe(path)).find();
    }

    /**
     * ffmpeg's description of the input (it exits with an error since no output is given).
     */
    private static String probe(String path) {
        StringBuilder sb = new StringBuilder();
        try {
            Process process = new ProcessBuilder(ffmpeg(), "-hide_banner", "-i", path).redirectErrorStream(true).start();
            process.getOutputStream().close();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
            process.waitFor();
        } catch (IOException e) {
            LOG.warning("ffmpeg could not run: " + e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return sb.toString();
    }

    private static long parseDuration(String text) {
        Matcher m = DURATION.matcher(text);
        if (!m.find()) return 0;
        double s = Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
        return Math.round(s * 1000);
    }

    private static String ffmpeg() {
        String bin = System.getProperty("videohandle.ffmpeg");
        if (bin != null && !bin.isEmpty()) return bin;
        return new File("/usr/bin/ffmpeg").exists() ? "/usr/bin/ffmpeg" : "ffmpeg";
    }

    private static String seconds(float s) {
        return String.format(Locale.US, "%.3f", s);
    }

    private static String join(List<String> parts, String sep) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (sb.length() > 0) sb.append(sep);
            sb.append(part);
        }
        return sb.toString();
    }
}
