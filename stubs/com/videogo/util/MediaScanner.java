package com.videogo.util;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Stand-in for the EZVIZ SDK's MediaScanner: hands a saved file on to the system media scanner.
 */
public class MediaScanner {
    private final Context context;

    public MediaScanner(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * A type without a '/' (the app passes "jpeg") is left to the scanner, which takes it from the
     * file's extension.
     */
    public void scanFile(String path, String mimeType) {
        String type = mimeType != null && mimeType.indexOf('/') > 0 ? mimeType : null;
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{type}, null);
    }
}
