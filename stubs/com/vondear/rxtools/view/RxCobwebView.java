/*
 * Draws a radar chart from the list given to setSpiderList. With three or more entries, the axes
 * are spread evenly clockwise from straight up, and one ring is drawn per whole level up to the
 * top of the scale (5, or the largest level rounded up). The polygon of the levels is filled and
 * outlined, and the names sit just past the rim; the radius leaves two text heights free for them.
 * With fewer than three entries, only the names are listed. E.g. levels 3, 4.2 and 6 give six
 * rings, with 3 at half the radius.
 */
package com.vondear.rxtools.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.vondear.rxtools.model.ModelSpider;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for RxTools' RxCobwebView: a radar chart with one axis per ModelSpider, a web of
 * level rings and the polygon of the levels, with each name at the end of its axis. The scale
 * runs from 0 to 5 (the app passes rate * 5), or to the largest level if that is higher.
 */
public class RxCobwebView extends View {
    private static final int MIN_MAX_LEVEL = 5;

    private final List<ModelSpider> spiderList = new ArrayList<>();
    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RxCobwebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setColor(Color.LTGRAY);
        webPaint.setStrokeWidth(density);
        areaPaint.setStyle(Paint.Style.FILL);
        areaPaint.setColor(0x663F9FFF);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(0xFF3F9FFF);
        linePaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSpiderList(List<ModelSpider> list) {
        spiderList.clear();
        if (list != null) {
            spiderList.addAll(list);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int wanted = (int) (260 * getResources().getDisplayMetrics().density);
        int size = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? wanted : Math.min(width, wanted);
        setMeasuredDimension(resolveSize(width > 0 ? width : size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = spiderList.size();
        if (count < 3) {
            // A web needs at least three axes; with fewer, only the names are drawn.
            for (int i = 0; i < count; i++) {
                canvas.drawText(spiderList.get(i).getName(), getWidth() / 2f, textPaint.getTextSize() * (i + 1), textPaint);
            }
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - textPaint.getTextSize() * 2;
        if (radius <= 0) {
            return;
        }
        float maxLevel = MIN_MAX_LEVEL;
        for (ModelSpider spider : spiderList) {
            maxLevel = Math.max(maxLevel, spider.getLevel());
        }
        int rings = (int) Math.ceil(maxLevel);
        double step = 2 * Math.PI / count;

        // The web: one ring per level, and the axes.
        for (int ring = 1; ring <= rings; ring++) {
            float r = radius * ring / rings;
            Path path = new Path();
            for (int i = 0; i < count; i++) {
                float x = (float) (cx + r * Math.sin(i * step));
                float y = (float) (cy - r * Math.cos(i * step));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            canvas.drawPath(path, webPaint);
        }
        for (int i = 0; i < count; i++) {
            canvas.drawLine(cx, cy, (float) (cx + radius * Math.sin(i * step)), (float) (cy - radius * Math.cos(i * step)), webPaint);
        }

        // The levels.
        Path area = new Path();
        for (int i = 0; i < count; i++) {
            float r = radius * Math.max(0f, spiderList.get(i).getLevel()) / rings;
            float x = (float) (cx + r * Math.sin(i * step));
            float y = (float) (cy - r * Math.cos(i * step));
            if (i == 0) {
                area.moveTo(x, y);
            } else {
                area.lineTo(x, y);
            }
        }
        area.close();
        canvas.drawPath(area, areaPaint);
        canvas.drawPath(area, linePaint);

        // The names, just outside the web.
        float labelRadius = radius + textPaint.getTextSize();
        for (int i = 0; i < count; i++) {
            float x = (float) (cx + labelRadius * Math.sin(i * step));
            float y = (float) (cy - labelRadius * Math.cos(i * step)) + textPaint.getTextSize() / 3;
            canvas.drawText(spiderList.get(i).getName(), x, y, textPaint);
        }
    }
}
