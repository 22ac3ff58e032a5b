// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts), not served by the
// registry: a plain View that draws each series of its LineData as a polyline through its points, each
// point's value written above it, scaled to the view; with no data, the text "No chart data available."
// centred, as the real chart does when empty. Measured as the real chart: 50dp where the size is left open.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String noDataText = "No chart data available.";
    private LineData data;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setColor(Color.rgb(247, 189, 51));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        line.setColor(Color.rgb(243, 27, 27));
        line.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() { return data; }

    /** As the real chart: 50dp where the parent leaves the size open (wrap_content), else the size given. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getEntryCount() == 0) {
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets())
            for (Entry e : set.getValues()) {
                minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY()); maxY = Math.max(maxY, e.getY());
            }
        float pad = paint.getTextSize() * 2, w = getWidth() - 2 * pad, h = getHeight() - 2 * pad;
        float spanX = maxX > minX ? maxX - minX : 1, spanY = maxY > minY ? maxY - minY : 1;
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> values = set.getValues();
            float px = 0, py = 0;
            for (int i = 0; i < values.size(); i++) {
                Entry e = values.get(i);
                float x = pad + (e.getX() - minX) / spanX * w, y = pad + h - (e.getY() - minY) / spanY * h;
                if (i > 0) canvas.drawLine(px, py, x, y, line);
                canvas.drawCircle(x, y, line.getStrokeWidth() * 2, line);
                canvas.drawText(String.valueOf(e.getY()), x, y - paint.getTextSize() / 2, paint);
                px = x;
                py = y;
            }
        }
    }
}
