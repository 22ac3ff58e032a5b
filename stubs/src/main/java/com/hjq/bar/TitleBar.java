// Stand-in for TitleBar (com.hjq.bar), not served by the registry: only what the app calls.
package com.hjq.bar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A 48dp bar (plus any top padding, e.g. the status bar inset ImmersionBar adds): a "返回" text
 * on the left, the centred title and an optional right text or icon. Clicks go
 * to the OnTitleBarListener. From XML it reads the attributes title, leftTitle, leftIcon (@null: no back), rightTitle and rightIcon.
 */
public class TitleBar extends FrameLayout {
    private final TextView leftView, titleView, rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) setBackgroundColor(Color.WHITE);
        int pad = dp(12);
        leftView = part(Gravity.START | Gravity.CENTER_VERTICAL, 15, pad);
        // The back control is this text, with no drawable. The TitleBar library shows a back-arrow
        // icon on the left by default.
        leftView.setText("返回");
        titleView = part(Gravity.CENTER, 17, 0);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        rightView = part(Gravity.END | Gravity.CENTER_VERTICAL, 15, pad);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER);
        titleLp.leftMargin = titleLp.rightMargin = dp(72);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START));
        addView(titleView, titleLp);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END));
        leftView.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(this); });
        titleView.setOnClickListener(v -> { if (listener != null) listener.onTitleClick(this); });
        rightView.setOnClickListener(v -> {
            if (listener != null && hasRightContent()) listener.onRightClick(this);
        });
        if (attrs != null) {
            CharSequence t = attr(attrs, "title");
            if (t != null) setTitle(t);
            CharSequence l = attr(attrs, "leftTitle");
            if (l != null) setLeftTitle(l);
            CharSequence r = attr(attrs, "rightTitle");
            if (r != null) setRightTitle(r);
            // Only title, leftTitle, rightTitle, rightIcon and an @null leftIcon are read from
            // XML. The library's other attributes, such as colours, text sizes, backgrounds and
            // the bottom line, are ignored here, where the library applies them.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("rightIcon".equals(attrs.getAttributeName(i))) setRightIcon(attrs.getAttributeResourceValue(i, 0));
                // leftIcon="@null": no back button (a tab's bar)
                if ("leftIcon".equals(attrs.getAttributeName(i)) && attrs.getAttributeResourceValue(i, 0) == 0) leftView.setText(null);
            }
        }
    }

    private TextView part(int gravity, float sp, int hPad) {
        TextView tv = new TextView(getContext());
        tv.setGravity(gravity);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(0xFF333333);
        tv.setPadding(hPad, 0, hPad, 0);
        return tv;
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A string attribute of the app namespace, literal or @string reference. */
    private CharSequence attr(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String n = attrs.getAttributeName(i);
            if (n == null || !(n.equals(name) || n.endsWith(":" + name))) continue;
            int res = attrs.getAttributeResourceValue(i, 0);
            if (res != 0) {
                try {
                    return getResources().getText(res);
                } catch (RuntimeException ignored) {
                    // not a string resource: fall back to the raw value
                }
            }
            return attrs.getAttributeValue(i);
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    dp(48) + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int resId) {
        setTitle(getResources().getText(resId));
    }

    public CharSequence getLeftTitle() {
        return leftView.getText();
    }

    public void setLeftTitle(CharSequence title) {
        leftView.setText(title);
    }

    public CharSequence getRightTitle() {
        return rightView.getText();
    }

    /** The right part reports clicks only while it shows a text or an icon. */
    public void setRightTitle(CharSequence title) {
        rightView.setText(title);
    }

    public void setRightIcon(Drawable drawable) {
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
    }

    public void setRightIcon(int resId) {
        setRightIcon(resId == 0 ? null : getContext().getDrawable(resId));
    }

    private boolean hasRightContent() {
        return !TextUtils.isEmpty(rightView.getText())
                || rightView.getCompoundDrawablesRelative()[2] != null;
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setLeftTitleColor(int color) {
        leftView.setTextColor(color);
    }

    public void setRightTitleColor(int color) {
        rightView.setTextColor(color);
    }

    /** Tints the left "icon" (the back text and any drawable). */
    public void setLeftIconTint(int color) {
        leftView.setTextColor(color);
        leftView.setCompoundDrawableTintList(ColorStateList.valueOf(color));
    }

    public void setRightIconTint(int color) {
        rightView.setCompoundDrawableTintList(ColorStateList.valueOf(color));
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }
}
