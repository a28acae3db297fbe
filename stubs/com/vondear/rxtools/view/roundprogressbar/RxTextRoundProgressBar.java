/*
 * Draws a grey rounded track with an orange fill of min(progress, 100)/100 and the value written
 * in the middle, whole values without decimals (42.0 shows 42). The text is white from half full
 * and dark grey below that. Negative progress counts as 0, and values over 100 fill the bar but
 * still show as given.
 */
package com.vondear.rxtools.view.roundprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for RxTools' RxTextRoundProgressBar: a rounded horizontal bar filled to
 * progress / 100, with the value written on it.
 */
public class RxTextRoundProgressBar extends View {
    private static final float MAX = 100f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;

    public RxTextRoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0xFFE0E0E0);
        progressPaint.setColor(0xFFFF9800);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, progress);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedHeight = (int) (textPaint.getTextSize() * 1.6f) + getPaddingTop() + getPaddingBottom();
        int wantedWidth = (int) (120 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        float corner = (bottom - top) / 2;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, corner, corner, trackPaint);
        float fraction = Math.min(progress, MAX) / MAX;
        if (fraction > 0) {
            rect.set(left, top, left + (right - left) * fraction, bottom);
            canvas.drawRoundRect(rect, corner, corner, progressPaint);
        }
        String text = progress == (int) progress ? String.valueOf((int) progress) : String.valueOf(progress);
        float baseline = (top + bottom) / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        textPaint.setColor(fraction >= 0.5f ? Color.WHITE : Color.DKGRAY);
        canvas.drawText(text, (left + right) / 2, baseline, textPaint);
    }
}
