package com.videogo.exception;

/**
 * Stand-in for the EZVIZ SDK's InnerException: the checked error of local work, here a capture
 * that could not be written (util.video_util.EZUtils.saveCapturePictrue).
 */
public class InnerException extends Exception {

    public InnerException(String message) {
        super(message);
    }

    public InnerException(String message, Throwable cause) {
        super(message, cause);
    }
}
