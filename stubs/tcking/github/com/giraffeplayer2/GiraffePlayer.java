package tcking.github.com.giraffeplayer2;

/**
 * Stand-in for GiraffePlayer2's GiraffePlayer: starts the playback of its VideoView.
 */
public class GiraffePlayer {
    private final VideoView videoView;

    GiraffePlayer(VideoView videoView) {
        this.videoView = videoView;
    }

    public void start() {
        videoView.setBackgroundColor(videoView.getVideoInfo().getBgColor());
        videoView.getPlayerView().start();
    }
}
