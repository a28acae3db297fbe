/*
 * Wraps a full-frame platform VideoView; the path goes straight to it, and the single player
 * starts it.
 */
package tcking.github.com.giraffeplayer2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * Stand-in for GiraffePlayer2's VideoView: a FrameLayout around an android.widget.VideoView,
 * which plays the given file path or URL.
 */
public class VideoView extends FrameLayout {
    private final android.widget.VideoView playerView;
    private final VideoInfo videoInfo = new VideoInfo();
    private final GiraffePlayer player = new GiraffePlayer(this);

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerView = new android.widget.VideoView(context);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public VideoView setVideoPath(String path) {
        playerView.setVideoPath(path);
        return this;
    }

    public GiraffePlayer getPlayer() {
        return player;
    }

    android.widget.VideoView getPlayerView() {
        return playerView;
    }
}
