/*
 * Data-binding adapters that let layout XML drive custom views, image loading, list and pager
 * wiring, and progress widgets. Each static method is registered under the attribute name in its
 * annotation, and the binding framework calls it whenever that bound value changes. The gradient
 * adapters turn a "start,end" number pair into RGB endpoints on a GradientView. The image adapters
 * all go through Glide and differ in transform, caching and fallback drawable.
 */
package com.melteza.ylremoteshop.util;

import android.databinding.BindingAdapter;
import android.databinding.BindingConversion;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.signature.StringSignature;
import com.litesuits.common.assist.Check;
import com.vondear.rxtools.view.RxCobwebView;
import com.vondear.rxtools.view.roundprogressbar.RxTextRoundProgressBar;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.model.StringData;
import com.melteza.ylremoteshop.ui.view.GradientView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @description: dataBinding绑定适配器
 */
public class BindingUtil {

    /**
     * As a BindingConversion, this lets a layout pass a plain int color wherever a Drawable is
     * expected, wrapping it in a ColorDrawable.
     */
    @BindingConversion
    public static Drawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }

    //设置渐变色1
    @BindingAdapter(value = {"setGradientLow"})
    public static void setGradientLow(GradientView gradientView, String gradient) {
        // Input is "start,end", two decimal numbers. With fewer than two parts the view keeps its
        // current colors, and a non-numeric part makes parseDouble throw NumberFormatException.
        String[] colors = gradient.split(",");
        if (colors.length < 2) {
            return;
        }
        double startColor = Double.parseDouble(colors[0]);
        double endColor = Double.parseDouble(colors[1]);
        // 蓝色分量只取结束值的镜像，红绿分量仍使用原始结束值
        int blue = (int) (160 + (endColor > 0.5 ? 1 - endColor : endColor) * 80);
        // Start 0 gives red 255 and green 90, and start 1 gives red 90 and green 255, so low
        // values lean red and high values lean green. An end of 0.8 gives blue 160 + 0.2 * 80 =
        // 176.
        gradientView.setStartRed((int) (255 - startColor * 165));
        gradientView.setStartGreen((int) (90 + startColor * 165));
        gradientView.setStartBlue(blue);
        gradientView.setEndRed((int) (255 - endColor * 165));
        gradientView.setEndGreen((int) (90 + endColor * 165));
        gradientView.setEndBlue(blue);
        // invalidate schedules a redraw from the UI thread, and postInvalidate also works off it.
        // requestLayout re-measures the view in case the colors affect its size.
        gradientView.requestLayout();
        gradientView.invalidate();
        gradientView.postInvalidate();
    }

    //设置渐变色2
    @BindingAdapter(value = {"setGradient"})
    public static void setGradient(GradientView gradientView, String gradient) {
        String[] colors = gradient.split(",");
        if (colors.length < 2) {
            return;
        }
        double startColor = Double.parseDouble(colors[0]);
        double endColor = Double.parseDouble(colors[1]);
        // 蓝色分量只取结束值的镜像，红绿分量仍使用原始结束值
        int blue = (int) (160 + (endColor > 0.5 ? 1 - endColor : endColor) * 80);
        // Mirror of setGradientLow with red and green swapped: 0 leans green (red 90, green 255)
        // and 1 leans red.
        gradientView.setStartRed((int) (90 + startColor * 165));
        gradientView.setStartGreen((int) (255 - startColor * 165));
        gradientView.setStartBlue(blue);
        gradientView.setEndRed((int) (90 + endColor * 165));
        gradientView.setEndGreen((int) (255 - endColor * 165));
        gradientView.setEndBlue(blue);
        gradientView.requestLayout();
        gradientView.invalidate();
        gradientView.postInvalidate();
    }

    //设置视频封面
    @BindingAdapter({"setVideoImagePath"})
    public static void setVideoImagePath(ImageView imageView, String path) {
        // The signature is the current time to the second, so loads in different seconds get
        // different cache keys and Glide fetches again rather than reusing an earlier result.
        // SOURCE keeps the original data on disk, and ic_data_null is shown both while loading and
        // on failure.
        Glide.with(imageView.getContext())
                .load(path)
                .transform(new BitmapTransformation[]{new GlideRoundTransform(imageView.getContext())})
                .signature(new StringSignature(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date())))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.drawable.ic_data_null)
                .error(R.drawable.ic_data_null)
                .into(imageView);
    }


    /**
     * Same pipeline as setVideoImagePath, but a failed or pending load leaves the view transparent
     * instead of showing a fallback image.
     */
    @BindingAdapter({"setSideImagePath"})
    public static void setSideImagePath(ImageView imageView, String path) {
        Glide.with(imageView.getContext())
                .load(path)
                .transform(new BitmapTransformation[]{new GlideRoundTransform(imageView.getContext())})
                .signature(new StringSignature(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date())))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.color.transparent)
                .error(R.color.transparent)
                .into(imageView);
    }


    /**
     * No time signature here, so Glide's default cache key applies and a repeated path can be
     * served from cache.
     */
    @BindingAdapter({"setRoundCornerImage"})
    public static void setRoundCornerImage(ImageView imageView, String imgPath) {
        Glide.with(imageView.getContext()).load(imgPath).transform(new BitmapTransformation[]{new GlideRoundTransform(imageView.getContext())})
                .placeholder(R.color.transparent).into(imageView);
    }

    @BindingAdapter({"setCircleImageUrl"})
    public static void setCircleImageUrl(ImageView imageView, String imgPath) {
        // GlideCircleTransform crops to a circle where the other adapters use the rounded-corner
        // transform.
        Glide.with(imageView.getContext()).load(imgPath).transform(new BitmapTransformation[]{new GlideCircleTransform(imageView.getContext())})
                .placeholder(R.color.transparent).into(imageView);
    }

    @BindingAdapter(value = {"setImagePath"})
    public static void setImagePath(ImageView imageView, String path) {
        // Only local file paths take the load branch: an empty path, a URL or a missing file all
        // fail the File.exists check and show ic_video_null.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            Glide.with(imageView.getContext()).load(Integer.valueOf(R.drawable.ic_video_null))
                    .placeholder(R.color.transparent)
                    .error(R.drawable.ic_video_null)
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext())
                    .load(path)
                    .signature(new StringSignature(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date())))
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(R.color.transparent)
                    .into(imageView);
        }
    }

    @BindingAdapter(value = {"setDrawable"})
    public static void setDrawable(ImageView imageView, int resId) {
        // Zero is treated as "no resource", so the image view keeps whatever it already shows.
        if (resId == 0) {
            return;
        }
        Glide.with(imageView.getContext())
                .load(Integer.valueOf(resId))
                .placeholder(R.color.transparent)
                .into(imageView);
    }

    /**
     * dataBinding绑定支持RecyclerView的LayoutManager属性
     */
    @BindingAdapter(value = {"layoutManager"})
    public static void setLayoutManager(RecyclerView view, RecyclerView.LayoutManager linearLayoutManager) {
        view.setLayoutManager(linearLayoutManager);
    }

    /**
     * dataBinding绑定支持RecyclerView的Adapter属性
     */
    @BindingAdapter(value = {"adapter"})
    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * dataBinding绑定支持ViewPager的OnPageChangeListener属性
     */
    @BindingAdapter(value = {"addOnPageChangeListener"})
    public static void setAddOnPageChangeListener(ViewPager view, ViewPager.OnPageChangeListener onPageChangeListener) {
        // Each call adds a listener without removing earlier ones, so the listeners from every
        // call stay attached.
        view.addOnPageChangeListener(onPageChangeListener);
    }

    /**
     * dataBinding绑定支持ViewPager的FragmentPagerAdapter属性
     */
    @BindingAdapter(value = {"fragmentPagerAdapter"})
    public static void setFragmentPagerAdapter(ViewPager view, FragmentPagerAdapter fragmentPagerAdapter) {
        view.setAdapter(fragmentPagerAdapter);
    }

    /**
     * dataBinding绑定支持ViewPager的CurrentItem属性
     */
    @BindingAdapter(value = {"viewPagerCurrentItem"})
    public static void setViewPagerCurrentItem(ViewPager view, int index) {
        view.setCurrentItem(index);
    }

    /**
     * dataBinding绑定设置SwipeRefreshLayout的下拉进度颜色
     */
    @BindingAdapter(value = {"swipeLayoutColorSchemeResources"})
    public static void setSwipeLayoutColorSchemeResources(SwipeRefreshLayout swipeRefreshLayout, boolean isRefreshing) {
        // The boolean only decides whether to apply the colors. When it is false the layout's
        // existing scheme is left alone, and when it is true the four fixed holo colors are set.
        if (!isRefreshing) {
            return;
        }
        // 设置下拉进度的主题颜色
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_dark, android.R.color.holo_green_dark, android.R.color.holo_orange_dark, android.R.color.holo_blue_dark);
    }

    /**
     * dataBinding绑定设置圆形进度条属性
     */
    @BindingAdapter(value = {"setProgress"})
    public static void setProgress(RxTextRoundProgressBar circleProgressBar, String text) {
        // Null or empty text becomes 0. Any other non-numeric text makes parseFloat throw
        // NumberFormatException.
        circleProgressBar.setProgress(Float.parseFloat(TextUtils.isEmpty(text) ? "0" : text));
    }

    /**
     * dataBinding绑定蜘蛛网控件
     */
    @BindingAdapter(value = {"setSpiderList"})
    public static void setSpiderList(RxCobwebView rxCobwebView, StringData stringData) {
        // The observable's value is cast to a raw List. An empty list returns early, so the web
        // keeps its previous data.
        List list = (List) stringData.stringObject.get();
        if (Check.isEmpty(list)) {
            return;
        }
        rxCobwebView.setSpiderList(list);
    }
}
