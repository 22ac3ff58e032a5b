// Stand-in for android-pdf-viewer's PDFView (com.github.mhiew:android-pdf-viewer, served, but its pdfium native
// libraries are built for Android and cannot load on the JVM). It cannot render pages: it reads the file, counts its
// pages and draws the file's name, size and page count and the plain text lines of its uncompressed page contents.
// A file that is no PDF does not load (no load callback).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern TEXT = Pattern.compile("\\(((?:[^()\\\\]|\\\\.)*)\\)\\s*Tj");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> lines = new ArrayList<>();

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
        setBackgroundColor(Color.WHITE);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public void recycle() {
        lines.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = paint.getTextSize() * 2;
        for (String line : lines) {
            canvas.drawText(line, paint.getTextSize(), y, paint);
            y += paint.getTextSize() * 1.6f;
        }
    }

    public class Configurator {
        private final File file;
        private OnLoadCompleteListener onLoad;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public void load() {
            String text;
            try {
                text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            } catch (IOException e) {
                return;
            }
            if (!text.startsWith("%PDF-")) return;
            int pages = 0;
            for (Matcher m = PAGE.matcher(text); m.find(); ) pages++;
            lines.clear();
            lines.add(file.getName() + "  " + file.length() + " B  " + pages + " 页");
            for (Matcher m = TEXT.matcher(text); m.find(); ) lines.add(m.group(1).replaceAll("\\\\(.)", "$1"));
            invalidate();
            int n = pages;
            if (onLoad != null) post(() -> onLoad.loadComplete(n));
        }
    }
}
