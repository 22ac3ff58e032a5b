// Stand-in for BGABanner (cn.bingoogolapple.bgabanner), not served by the registry: only what the app calls.
// A RelativeLayout holding a ViewPager and a row of dots. Pages come from views, a layout id or
// plain ImageViews (one per model); the Adapter fills each page, the Delegate gets page clicks,
// auto play flips pages every 3 s while attached (unless the layout's banner_pointAutoPlayAble is false), and page
// changes reach the listeners.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BGABanner extends RelativeLayout {

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }

    private static final long AUTO_PLAY_INTERVAL = 3000L;

    private final ViewPager viewPager;
    private final LinearLayout pointContainer;
    private final List<View> pages = new ArrayList<>();
    private final List<Object> models = new ArrayList<>();
    private final List<ViewPager.OnPageChangeListener> pageListeners = new ArrayList<>();
    private ViewPager.OnPageChangeListener onPageChangeListener;
    @SuppressWarnings("rawtypes")
    private Adapter adapter;
    @SuppressWarnings("rawtypes")
    private Delegate delegate;
    private boolean autoPlayAble = true;
    private boolean attached;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                // The pager holds exactly one page per view, so from the last page this scrolls
                // smoothly back across every page to page 0. With auto play on, the library's
                // banner instead keeps moving forward through a very large page count.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size(), true);
            }
            scheduleAutoPlay();
        }
    };

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointContainer = new LinearLayout(context);
        pointContainer.setOrientation(LinearLayout.HORIZONTAL);
        pointContainer.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.bottomMargin = dp(8);
        addView(pointContainer, lp);
        // Only banner_pointAutoPlayAble is read, and it is matched by attribute name alone. The
        // library's other banner_ layout attributes, such as the auto play interval, the point
        // drawable and the tip settings, have no effect here, so the interval stays at 3 s.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("banner_pointAutoPlayAble".equals(attrs.getAttributeName(i))) autoPlayAble = attrs.getAttributeBooleanValue(i, true);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                for (ViewPager.OnPageChangeListener l : listeners()) l.onPageScrolled(position, offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                updatePoints(position);
                for (ViewPager.OnPageChangeListener l : listeners()) l.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager.OnPageChangeListener l : listeners()) l.onPageScrollStateChanged(state);
            }
        });
    }

    private List<ViewPager.OnPageChangeListener> listeners() {
        List<ViewPager.OnPageChangeListener> all = new ArrayList<>(pageListeners);
        if (onPageChangeListener != null) all.add(0, onPageChangeListener);
        return all;
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Pages are the given views; no models (the adapter, if any, gets null). */
    public void setData(List<View> views) {
        setData(views, null, null);
    }

    /** One ImageView page per model; tips (titles) are not shown. */
    public void setData(List<? extends Object> models, List<String> tips) {
        List<View> views = new ArrayList<>();
        int count = models == null ? 0 : models.size();
        for (int i = 0; i < count; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            views.add(iv);
        }
        setData(views, models, tips);
    }

    /** One page inflated from layoutResId per model. */
    public void setData(int layoutResId, List<? extends Object> models, List<String> tips) {
        List<View> views = new ArrayList<>();
        int count = models == null ? 0 : models.size();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < count; i++) {
            views.add(inflater.inflate(layoutResId, viewPager, false));
        }
        setData(views, models, tips);
    }

    public void setData(List<View> views, List<? extends Object> models, List<String> tips) {
        pages.clear();
        this.models.clear();
        if (views != null) {
            for (View v : views) {
                if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
                pages.add(v);
            }
        }
        if (models != null) this.models.addAll(models);
        viewPager.setAdapter(new PageAdapter());
        viewPager.setCurrentItem(0, false);
        buildPoints();
        updatePoints(0);
        scheduleAutoPlay();
    }

    public void setAdapter(Adapter<? extends View, ? extends Object> adapter) {
        this.adapter = adapter;
        if (viewPager.getAdapter() != null) viewPager.getAdapter().notifyDataSetChanged();
    }

    public void setDelegate(Delegate<? extends View, ? extends Object> delegate) {
        this.delegate = delegate;
        for (int i = 0; i < pages.size(); i++) bindClick(pages.get(i), i);
    }

    @SuppressWarnings("unchecked")
    private void bindClick(final View page, final int position) {
        if (delegate == null) return;
        page.setOnClickListener(v -> {
            Object model = position < models.size() ? models.get(position) : null;
            if (delegate != null) delegate.onBannerItemClick(BGABanner.this, page, model, position);
        });
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        scheduleAutoPlay();
    }

    /** Replaces the single listener set here; listeners added with addOnPageChangeListener stay. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (listener != null) pageListeners.add(listener);
    }

    public int getCurrentItem() {
        return pages.isEmpty() ? 0 : viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item, true);
    }

    public int getItemCount() {
        return pages.size();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    private void buildPoints() {
        pointContainer.removeAllViews();
        if (pages.size() < 2) return;
        for (int i = 0; i < pages.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            pointContainer.addView(dot, lp);
        }
    }

    /**
     * Dots here are plain 6 dp ovals colored in code: white for the selected page and
     * half-transparent white for the others, instead of the library's point drawable. buildPoints
     * adds no dots at all when there are fewer than two pages.
     */
    private void updatePoints(int selected) {
        for (int i = 0; i < pointContainer.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == selected ? Color.WHITE : 0x80FFFFFF);
            pointContainer.getChildAt(i).setBackground(d);
        }
    }

    private void scheduleAutoPlay() {
        removeCallbacks(autoPlayTask);
        if (attached && autoPlayAble && pages.size() > 1) postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        scheduleAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) scheduleAutoPlay(); else removeCallbacks(autoPlayTask);
    }

    private class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final View page = pages.get(position);
            if (page.getParent() != null) ((ViewGroup) page.getParent()).removeView(page);
            container.addView(page);
            final Object model = position < models.size() ? models.get(position) : null;
            if (adapter != null) adapter.fillBannerItem(BGABanner.this, page, model, position);
            bindClick(page, position);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
