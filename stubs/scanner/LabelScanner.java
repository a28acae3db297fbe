package scanner;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the phone camera's code scanner (no camera runs here, and the scanning library the
 * app used is unknown): a scan reads the text of the label held in front of the camera, which
 * hold() sets. With no label in view it reads nothing. The text comes back on the main thread, as
 * a scanner's result would.
 */
public final class LabelScanner {

    public interface Callback {
        /**
         * The label's text, or null when nothing was read.
         */
        void onScanned(String text);
    }

    private static volatile String label;

    private LabelScanner() {
    }

    /**
     * Holds a label with this text in front of the camera; null takes it away.
     */
    public static void hold(String text) {
        label = text;
    }

    public static void scan(final Callback callback) {
        final String text = label;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onScanned(text);
            }
        });
    }
}
