/*
 * Reads an image file, scales it down so neither side is much above 600 pixels, and returns it as
 * Base64-encoded JPEG text, or null when the file cannot be decoded.
 */
package com.melteza.ylremoteshop.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class ImageUtil {

    public static String imageFile2Base64(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 先只读取图片尺寸
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        int h = options.outHeight;
        int w = options.outWidth;
        int maxSize = 600;
        int beImgSize = 1;
        // The scale is the larger rounded ratio to 600. For example, 1800x1200 gives 3 and 2, so 3
        // is used. An image within 600 on both sides is decoded at full size.
        if (h > maxSize || w > maxSize) {
            double hScale = h / (double) maxSize;
            double wScale = w / (double) maxSize;
            int scale = (int) Math.max(Math.round(hScale), Math.round(wScale));
            beImgSize = scale >= 1 ? scale : beImgSize;
        }
        options.inSampleSize = beImgSize;
        // decodeFile returns null for an unreadable or unsupported file, in which case null is
        // returned.
        Bitmap imageBitmap = BitmapFactory.decodeFile(path, options);
        if (imageBitmap == null) {
            return null;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG quality is 60. Base64.DEFAULT inserts line breaks into the encoded text.
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        byte[] byteArray = stream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }
}
