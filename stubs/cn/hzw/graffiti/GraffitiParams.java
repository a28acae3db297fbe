package cn.hzw.graffiti;

import java.io.Serializable;

/**
 * Stand-in for Graffiti's GraffitiParams: what GraffitiActivity edits and where it saves. Passed
 * to the activity inside its Intent.
 */
public class GraffitiParams implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The picture to draw on. */
    public String mImagePath;
    /** The file the drawing is saved to, as JPEG. */
    public String mSavePath;
    /** The stroke width, in screen pixels. */
    public float mPaintSize;
}
