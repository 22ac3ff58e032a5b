// Stand-in for AgentWeb's BaseIndicatorView (com.just.agentweb), not served by the registry: the base of
// a page-load progress view: told the progress (0-100), shows itself while loading.
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseIndicatorView extends FrameLayout {
    public BaseIndicatorView(Context context) {
        super(context);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void reset() {
    }

    public void setProgress(int newProgress) {
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /** Height in px the view wants at the top of the web page. */
    public int offerHeight() {
        return (int) (3 * getResources().getDisplayMetrics().density + 0.5f);
    }
}
