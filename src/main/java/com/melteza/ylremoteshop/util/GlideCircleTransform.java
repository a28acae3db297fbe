/*
 * Crops a bitmap for Glide to its largest centred square and draws it as a circle on a transparent
 * background, ignoring outWidth and outHeight.
 */
package com.melteza.ylremoteshop.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 描述：Glide 圆形图片，取原图中央的正方形，切成圆形
 */
public class GlideCircleTransform extends BitmapTransformation {

    public GlideCircleTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // For a 400x300 source, size is 300, dx is 50 and dy is 0, so the result is 300x300.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        // The shader is shifted so that the centre square of the source lands on the result.
        float dx = (toTransform.getWidth() - size) / 2f;
        float dy = (toTransform.getHeight() - size) / 2f;

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        // The pool gives null when it holds no bitmap of that size and config, so a new one is
        // made.
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        // A reused bitmap may still hold old pixels, and clearing it keeps the area outside the
        // circle transparent.
        result.eraseColor(0);
        Canvas canvas = new Canvas(result);
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setTranslate(-dx, -dy);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        return result;
    }

    @Override
    public String getId() {
        // The transform has no settings, so the class name alone is a stable cache id shared by
        // every instance.
        return getClass().getName();
    }
}
