// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary), not served by the registry: only what the app calls.
// A TextView showing setContent(text) cut to 4 lines with an ellipsis; a tap expands it to full length
// and a second tap collapses it again (only when the text is longer than 4 lines).
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {
    private static final int LIMIT_LINES = 4;
    private String content;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(LIMIT_LINES);
        setOnClickListener(v -> {
            if (expanded || isCut()) setExpanded(!expanded);
        });
    }

    /** Whether the collapsed text is currently cut short. */
    private boolean isCut() {
        android.text.Layout l = getLayout();
        if (l == null) return false;
        int lines = l.getLineCount();
        return lines >= LIMIT_LINES && l.getEllipsisCount(lines - 1) > 0;
    }

    public void setContent(String content) {
        this.content = content;
        expanded = false;
        setMaxLines(LIMIT_LINES);
        setText(content == null ? "" : content);
    }

    public String getContent() {
        return content;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : LIMIT_LINES);
    }
}
