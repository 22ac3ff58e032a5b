// Stand-in for XPopup (com.lxj.xpopup), not served by the registry: only what the app calls.
package com.lxj.xpopup.core;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * A popup drawn over its activity: show() adds this full-size overlay to the activity's
 * android.R.id.content, with an optional dim shadow, and places a content container (holding the
 * layout of getImplLayoutId()) as the subclass type says. onCreate() runs once, before the first
 * show; dismiss() animates out, removes the overlay and calls onDismiss(). The popup is a
 * LifecycleOwner: CREATED after onCreate, RESUMED while shown, CREATED again after dismiss and
 * DESTROYED by destroy() or when the host activity is destroyed.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {

    public PopupInfo popupInfo = new PopupInfo();

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final ContentFrame contentContainer;
    private View implView;
    private boolean created, showing, dismissing, destroyed, enterStarted;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Runnable afterDismiss;
    private final Paint shadowPaint = new Paint();
    private float shadowFraction;
    private ValueAnimator shadowAnimator;
    // Transform the content starts from when shown and returns to when dismissed.
    private float outTx, outTy, outScale = 1f, outAlpha = 1f;

    public BasePopupView(@NonNull Context context) {
        super(context);
        contentContainer = new ContentFrame(context);
        setClickable(true);
        setFocusableInTouchMode(true);
        setWillNotDraw(false);
    }

    // ---- what subclasses override ----

    /** Layout of the popup's content; 0 when the subclass builds it in onCreateImplView. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the content view; by default inflates getImplLayoutId() into container. */
    protected View onCreateImplView(ViewGroup container) {
        int id = getImplLayoutId();
        return id == 0 ? null : LayoutInflater.from(getContext()).inflate(id, container, false);
    }

    /** Like XPopup, a center or bottom popup without a background of its own gets a white rounded one. */
    protected View withDefaultBackground(View content, boolean topCornersOnly) {
        if (content != null && content.getBackground() == null) {
            float r = 15 * getResources().getDisplayMetrics().density;
            android.graphics.drawable.GradientDrawable bg = new android.graphics.drawable.GradientDrawable();
            bg.setColor(0xFFFFFFFF);
            bg.setCornerRadii(topCornersOnly ? new float[]{r, r, r, r, 0, 0, 0, 0} : new float[]{r, r, r, r, r, r, r, r});
            content.setBackground(bg);
        }
        return content;
    }

    protected void onCreate() {}

    protected void onShow() {}

    protected void beforeDismiss() {}

    protected void onDismiss() {}

    /** Max content width in px; 0 for none. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Max content height in px; 0 for none. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Exact content width in px; 0 to size it by its content. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Exact content height in px; 0 to size it by its content. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Where the content container sits inside the full-size overlay. */
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Animation used when the builder set none. */
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    /** Top of the dimmed area (0: whole overlay). */
    protected int getShadowTop() {
        return 0;
    }

    /** Called after every layout pass; attached popups move the container here. */
    protected void onLayoutContent(View content) {}

    /** Sets the transform the content is shown from and dismissed to. */
    protected void setEnterStart(View c, PopupAnimation anim) {
        if (anim == null) anim = PopupAnimation.ScaleAlphaFromCenter;
        switch (anim) {
            case ScaleAlphaFromCenter:
                c.setScaleX(0.85f);
                c.setScaleY(0.85f);
                c.setAlpha(0f);
                break;
            case TranslateFromBottom:
                c.setTranslationY(getHeight() - c.getTop());
                break;
            case TranslateAlphaFromBottom:
                c.setTranslationY(c.getHeight() * 0.5f);
                c.setAlpha(0f);
                break;
            case TranslateFromTop:
                c.setTranslationY(-c.getBottom());
                break;
            default:
                break;
        }
    }

    // ---- public API ----

    public View getPopupImplView() {
        return implView;
    }

    /** The container holding the impl view. */
    public View getPopupContentView() {
        return contentContainer;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public boolean isShow() {
        return showing && !dismissing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(this::show);
            return this;
        }
        if (destroyed) return this;
        if (dismissing) { // shown again while animating out: finish that first
            contentContainer.animate().cancel();
            finishDismiss();
        }
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return this;
        ViewGroup host = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (host == null) return this;
        ensureCreated(activity);
        showing = true;
        if (popupInfo.callback != null) popupInfo.callback.beforeShow(this);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        host.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        requestFocus();
        animateIn();
        return this;
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(this::dismiss);
            return;
        }
        if (!showing || dismissing) return;
        dismissing = true;
        beforeDismiss();
        if (popupInfo.callback != null) popupInfo.callback.beforeDismiss(this);
        hideSoftInput();
        animateOut();
    }

    /** Dismisses, then runs r once the popup is gone. */
    public void dismissWith(Runnable r) {
        afterDismiss = r;
        dismiss();
    }

    public void delayDismiss(long delay) {
        postDelayed(this::dismiss, delay);
    }

    public void delayDismissWith(long delay, Runnable r) {
        postDelayed(() -> dismissWith(r), delay);
    }

    /**
     * Unlike XPopup, whose smartDismiss first closes an open soft keyboard and dismisses only when
     * none is open, this stub always dismisses at once.
     */
    public void smartDismiss() {
        dismiss();
    }

    public void toggle() {
        if (isShow()) dismiss(); else show();
    }

    /** Removes the popup for good and ends its lifecycle (cancelling its lifecycleScope). */
    public void destroy() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(this::destroy);
            return;
        }
        if (destroyed) return;
        destroyed = true;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        showing = false;
        dismissing = false;
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    // ---- internals ----

    private void ensureCreated(Activity activity) {
        if (created) return;
        created = true;
        FrameLayout.LayoutParams lp = createContentLayoutParams();
        if (getPopupWidth() > 0) lp.width = getPopupWidth();
        if (getPopupHeight() > 0) lp.height = getPopupHeight();
        contentContainer.maxWidth = getMaxWidth();
        contentContainer.maxHeight = getMaxHeight();
        addView(contentContainer, lp);
        implView = onCreateImplView(contentContainer);
        if (implView != null && implView.getParent() == null) contentContainer.addView(implView);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (src, e) -> {
                if (e == Lifecycle.Event.ON_DESTROY) destroy();
            });
        }
        onCreate();
        if (popupInfo.callback != null) popupInfo.callback.onCreated(this);
    }

    private PopupAnimation animation() {
        return popupInfo.popupAnimation != null ? popupInfo.popupAnimation : getDefaultAnimation();
    }

    private void animateIn() {
        final View c = contentContainer;
        final long d = popupInfo.animationDuration;
        animateShadow(1f, d);
        c.animate().cancel();
        resetTransform(c);
        enterStarted = false;
        final PopupAnimation anim = animation();
        if (anim == PopupAnimation.NoAnimation || d <= 0) {
            outTx = outTy = 0f;
            outScale = outAlpha = 1f;
            enterStarted = true;
            post(this::afterShown);
            return;
        }
        // Hidden until laid out, so the start transform can use the measured size.
        c.setAlpha(0f);
        post(() -> {
            if (!showing || dismissing) return;
            enterStarted = true;
            c.setAlpha(1f);
            setEnterStart(c, anim);
            outTx = c.getTranslationX();
            outTy = c.getTranslationY();
            outScale = c.getScaleX();
            outAlpha = c.getAlpha();
            c.animate().translationX(0f).translationY(0f).scaleX(1f).scaleY(1f).alpha(1f)
                    .setDuration(d).withEndAction(this::afterShown).start();
        });
    }

    private void afterShown() {
        if (!showing || dismissing) return;
        onShow();
        if (popupInfo.callback != null) popupInfo.callback.onShow(this);
        if (popupInfo.autoOpenSoftInput) showSoftInput();
    }

    private void animateOut() {
        final View c = contentContainer;
        long d = popupInfo.animationDuration;
        animateShadow(0f, d);
        c.animate().cancel();
        if (!enterStarted || animation() == PopupAnimation.NoAnimation || d <= 0
                || getParent() == null) {
            finishDismiss();
            return;
        }
        c.animate().translationX(outTx).translationY(outTy).scaleX(outScale).scaleY(outScale)
                .alpha(outAlpha).setDuration(d).withEndAction(this::finishDismiss).start();
    }

    private void finishDismiss() {
        if (!dismissing) return;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        showing = false;
        dismissing = false;
        resetTransform(contentContainer);
        if (shadowAnimator != null) shadowAnimator.cancel();
        shadowFraction = 0f;
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        onDismiss();
        if (popupInfo.callback != null) popupInfo.callback.onDismiss(this);
        Runnable r = afterDismiss;
        afterDismiss = null;
        if (r != null) r.run();
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    private static void resetTransform(View c) {
        c.setTranslationX(0f);
        c.setTranslationY(0f);
        c.setScaleX(1f);
        c.setScaleY(1f);
        c.setAlpha(1f);
    }

    private void animateShadow(float to, long duration) {
        if (shadowAnimator != null) shadowAnimator.cancel();
        if (duration <= 0) {
            shadowFraction = to;
            invalidate();
            return;
        }
        shadowAnimator = ValueAnimator.ofFloat(shadowFraction, to);
        shadowAnimator.setDuration(duration);
        shadowAnimator.addUpdateListener(a -> {
            shadowFraction = (float) a.getAnimatedValue();
            invalidate();
        });
        shadowAnimator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (popupInfo.hasShadowBg && shadowFraction > 0f) {
            shadowPaint.setColor(((int) (0x7F * shadowFraction) << 24));
            canvas.drawRect(0, getShadowTop(), getWidth(), getHeight(), shadowPaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        onLayoutContent(contentContainer);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && showing) {
            Rect rect = new Rect();
            contentContainer.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())
                    && popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        }
        return true; // the overlay swallows touches meant for the activity below
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()
                    && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void showSoftInput() {
        EditText et = findEditText(implView);
        if (et == null) return;
        et.requestFocus();
        et.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
        }, 100);
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    private static EditText findEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText et = findEditText(g.getChildAt(i));
                if (et != null) return et;
            }
        }
        return null;
    }

    static Activity findActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** Content container honouring max width/height. */
    private static final class ContentFrame extends FrameLayout {
        int maxWidth, maxHeight;

        ContentFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            super.onMeasure(clamp(widthSpec, maxWidth), clamp(heightSpec, maxHeight));
        }

        private static int clamp(int spec, int max) {
            if (max <= 0) return spec;
            int mode = MeasureSpec.getMode(spec);
            if (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(spec) > max) {
                return MeasureSpec.makeMeasureSpec(max,
                        mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            return spec;
        }
    }
}
