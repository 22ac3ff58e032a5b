// Stand-in for XPopup (com.lxj.xpopup), not served by the registry: only what the app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen black viewer paging through the images (loaded by the given loader), with a
 * "n/total" indicator and an optional save button. A tap closes it, a long press calls the
 * long-press listener.
 */
public class ImageViewerPopupView extends BasePopupView {
    private final List<Object> urls = new ArrayList<>();
    private int position;
    private XPopupImageLoader imageLoader;
    private OnImageViewerLongPressListener longPressListener;
    private OnSrcViewUpdateListener srcViewUpdateListener;
    private boolean showSaveButton = true;
    /**
     * Here srcView is only stored and never read. XPopup animates the viewer out of this view's
     * on-screen bounds and back into them, while this stub uses the plain animation of
     * BasePopupView.
     */
    private ImageView srcView;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    public ImageViewerPopupView setImageUrls(List<?> urls) {
        this.urls.clear();
        if (urls != null) this.urls.addAll(urls);
        return this;
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        this.srcView = srcView;
        this.urls.clear();
        this.urls.add(url);
        this.position = 0;
        return this;
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView setLongPressListener(OnImageViewerLongPressListener listener) {
        this.longPressListener = listener;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean show) {
        this.showSaveButton = show;
        return this;
    }

    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    @Override
    protected View onCreateImplView(ViewGroup container) {
        Context c = getContext();
        float dp = getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(c);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(c);
        TextView indicator = new TextView(c);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup parent, int pos) {
                // Each page is a plain ImageView, so this stub has no pinch zoom and no
                // drag-to-close. XPopup's image viewer offers both through its zoomable photo
                // pages.
                ImageView iv = new ImageView(c);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(v -> dismiss());
                iv.setOnLongClickListener(v -> {
                    if (longPressListener == null) return false;
                    longPressListener.onLongPressed(ImageViewerPopupView.this, pos);
                    return true;
                });
                if (imageLoader != null) imageLoader.loadImage(pos, urls.get(pos), iv);
                parent.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup parent, int pos, @NonNull Object object) {
                parent.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                position = pos;
                indicator.setText((pos + 1) + "/" + urls.size());
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, pos);
                }
            }
        });
        int start = Math.max(0, Math.min(position, urls.size() - 1));
        pager.setCurrentItem(start, false);
        indicator.setText((start + 1) + "/" + urls.size());
        indicator.setVisibility(urls.size() > 1 ? View.VISIBLE : View.GONE);
        root.addView(pager);
        FrameLayout.LayoutParams ilp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        ilp.bottomMargin = (int) (30 * dp);
        root.addView(indicator, ilp);
        if (showSaveButton) {
            TextView save = new TextView(c);
            save.setText("保存");
            save.setTextColor(Color.WHITE);
            save.setTextSize(15);
            int p = (int) (10 * dp);
            save.setPadding(p, p, p, p);
            save.setOnClickListener(v -> save());
            FrameLayout.LayoutParams slp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.END);
            slp.bottomMargin = (int) (20 * dp);
            slp.rightMargin = (int) (16 * dp);
            root.addView(save, slp);
        }
        return root;
    }

    /** Saves the current image to the album, off the main thread. */
    @SuppressWarnings("deprecation")
    private void save() {
        if (imageLoader == null || urls.isEmpty()) return;
        final Context app = getContext().getApplicationContext();
        final Object url = urls.get(Math.max(0, Math.min(position, urls.size() - 1)));
        new Thread(() -> {
            boolean ok = false;
            try {
                File f = imageLoader.getImageFile(app, url);
                ok = f != null && MediaStore.Images.Media.insertImage(app.getContentResolver(),
                        f.getAbsolutePath(), f.getName(), null) != null;
            } catch (Exception ignored) {
            }
            final boolean saved = ok;
            new Handler(Looper.getMainLooper()).post(() ->
                    Toast.makeText(app, saved ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show());
        }).start();
    }
}
