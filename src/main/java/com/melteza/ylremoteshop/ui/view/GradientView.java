/*
 * Fills the view with a left-to-right blend between two colours, each kept as three separate
 * channel fields that onDraw combines into colours at draw time.
 */
package com.melteza.ylremoteshop.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 描述：从左到右的渐变色条，起止颜色由 RGB 分量（0..255）设置
 */
public class GradientView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Channels start at 0, so a view whose setters were never called draws solid black. Color.rgb
     * packs each channel into 8 bits of one opaque colour, so values are kept within 0..255.
     */
    private int startRed;
    private int startGreen;
    private int startBlue;
    private int endRed;
    private int endGreen;
    private int endBlue;

    public GradientView(Context context) {
        super(context);
    }

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStartRed(int startRed) {
        this.startRed = startRed;
    }

    public void setStartGreen(int startGreen) {
        this.startGreen = startGreen;
    }

    public void setStartBlue(int startBlue) {
        this.startBlue = startBlue;
    }

    public void setEndRed(int endRed) {
        this.endRed = endRed;
    }

    public void setEndGreen(int endGreen) {
        this.endGreen = endGreen;
    }

    public void setEndBlue(int endBlue) {
        this.endBlue = endBlue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Before layout the view has no size, and there is nothing to fill.
        if (width == 0 || height == 0) {
            return;
        }
        // The setters only store the channels; the shader is rebuilt here from the current values,
        // so the caller's invalidate() is enough to show new colours.
        paint.setShader(new LinearGradient(0, 0, width, 0,
                Color.rgb(startRed, startGreen, startBlue),
                Color.rgb(endRed, endGreen, endBlue),
                Shader.TileMode.CLAMP));
        // The gradient runs along x only, from 0 to width, so each column has a single colour.
        // With start red 255, end red 0 and width 200, the column at x 100 is about red 128.
        canvas.drawRect(0, 0, width, height, paint);
    }
}
