package tcking.github.com.giraffeplayer2;

/**
 * Stand-in for GiraffePlayer2's VideoInfo: the settings of a VideoView's playback; here the
 * background colour shown around the video.
 */
public class VideoInfo {
    private int bgColor;

    public VideoInfo setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public int getBgColor() {
        return bgColor;
    }
}
