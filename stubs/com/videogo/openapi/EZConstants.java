package com.videogo.openapi;

/**
 * Stand-in for the EZVIZ SDK's EZConstants: the message ids that an EZPlayer sends to its
 * handler.
 */
public class EZConstants {

    public static class EZRealPlayConstants {
        /** Live play started. */
        public static final int MSG_REALPLAY_PLAY_SUCCESS = 102;
        /** Live play failed: arg1 is the error code, obj the BaseException that describes it. */
        public static final int MSG_REALPLAY_PLAY_FAIL = 103;
    }
}
