// Stand-in for the video-processing library's EpDraw: an image drawn over the video.
package VideoHandle;

/**
 * One image (a PNG, or a GIF when animated) drawn over the video at x,y, scaled to width x height.
 * A width or height of 0 keeps the image's own size on that side (ffmpeg's scale rule).
 */
public class EpDraw {
    private final String picFilePath;
    private final int picX;
    private final int picY;
    private final float picWidth;
    private final float picHeight;
    private final boolean isAnimation;
    private double rotate;

    public EpDraw(String picFilePath, int picX, int picY, float picWidth, float picHeight, boolean isAnimation) {
        this.picFilePath = picFilePath;
        this.picX = picX;
        this.picY = picY;
        this.picWidth = picWidth;
        this.picHeight = picHeight;
        this.isAnimation = isAnimation;
    }

    public EpDraw(String picFilePath, int picX, int picY, int picWidth, int picHeight, boolean isAnimation) {
        this(picFilePath, picX, picY, (float) picWidth, (float) picHeight, isAnimation);
    }

    /**
     * @param rotate clockwise, in degrees
     */
    public void setRotate(double rotate) {
        this.rotate = rotate;
    }

    public String getPicFilePath() {
        return picFilePath;
    }

    public int getPicX() {
        return picX;
    }

    public int getPicY() {
        return picY;
    }

    public float getPicWidth() {
        return picWidth;
    }

    public float getPicHeight() {
        return picHeight;
    }

    public boolean isAnimation() {
        return isAnimation;
    }

    public double getRotate() {
        return rotate;
    }
}
