package com.litesuits.http.request;

import java.io.File;

/**
 * Stand-in for LiteHttp's FileRequest: downloads a URL into a file; the result is the file.
 */
public class FileRequest extends AbstractRequest<File> {
    private final String savePath;

    public FileRequest(String url, String savePath) {
        super(url);
        this.savePath = savePath;
    }

    public String getSavePath() {
        return savePath;
    }
}
