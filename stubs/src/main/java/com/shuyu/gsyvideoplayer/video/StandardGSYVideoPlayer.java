// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video), not served by the
// registry: only what the app calls. A FrameLayout around android.widget.VideoView with a thumb layer,
// a centre play/pause button, a back button, a full-screen button and a status line. setUpLazy() keeps the
// URL, startPlayLogic() (or the play button) plays it; full screen moves the player into the activity's
// content view until GSYVideoManager.backFromWindowFull() puts it back.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;
import java.util.Map;

/**
 * Plays the URL kept by setUpLazy() through an android.widget.VideoView. startPlayLogic() first
 * registers with GSYVideoManager.setCurrent(), which releases any other current player, then sets
 * the URI only while not prepared. The prepared, completion and error callbacks update the thumb
 * layer, the start button and the status line. Full screen moves this same view into the
 * activity's android.R.id.content and keeps its parent, index and layout params so that
 * exitWindowFullscreen() can restore them.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private final RelativeLayout thumbImageViewLayout;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final TextView startButton;
    private final TextView statusView;
    private View thumbImageView;
    private String url;
    private String playTag = "";
    private boolean releaseWhenLossAudio;
    private boolean showFullAnimation;
    private boolean touchWidget = true;
    private boolean prepared;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        int p = (int) (8 * context.getResources().getDisplayMetrics().density);
        int icon = (int) (40 * context.getResources().getDisplayMetrics().density);

        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        thumbImageViewLayout = new RelativeLayout(context);
        addView(thumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        startButton = new TextView(context);
        startButton.setText("\u25B6");
        startButton.setTextColor(Color.WHITE);
        startButton.setTextSize(36);
        startButton.setOnClickListener(v -> togglePlay());
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setPadding(p, p, p, p);
        backButton.setOnClickListener(v -> exitWindowFullscreen());
        addView(backButton, new LayoutParams(icon, icon, Gravity.TOP | Gravity.START));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        fullscreenButton.setPadding(p, p, p, p);
        addView(fullscreenButton, new LayoutParams(icon, icon, Gravity.BOTTOM | Gravity.END));

        statusView = new TextView(context);
        statusView.setTextColor(Color.WHITE);
        statusView.setPadding(p, p, p, p);
        addView(statusView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));

        videoView.setOnPreparedListener(mp -> {
            prepared = true;
            thumbImageViewLayout.setVisibility(GONE);
            setStatus("playing");
        });
        videoView.setOnCompletionListener(mp -> {
            thumbImageViewLayout.setVisibility(VISIBLE);
            startButton.setText("\u25B6");
            setStatus("finished");
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            startButton.setText("\u25B6");
            setStatus("error " + what);
            return true;
        });
    }

    private void setStatus(String s) {
        statusView.setText(s);
    }

    /** Keeps the URL for startPlayLogic(); cache, cache path, headers and title are not used. */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        this.url = url;
        prepared = false;
        setStatus(url == null || url.isEmpty() ? "no video" : "ready");
        return url != null && !url.isEmpty();
    }

    public void startPlayLogic() {
        if (url == null || url.isEmpty()) {
            setStatus("no video");
            return;
        }
        GSYVideoManager.setCurrent(this);
        if (!prepared) videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        startButton.setText("\u275A\u275A");
        setStatus("loading");
    }

    private void togglePlay() {
        if (videoView.isPlaying()) onVideoPause(); else startPlayLogic();
    }

    public void onVideoPause() {
        if (videoView.isPlaying()) videoView.pause();
        startButton.setText("\u25B6");
        setStatus("paused");
    }

    public void onVideoResume() {
        if (prepared && !videoView.isPlaying()) {
            videoView.start();
            startButton.setText("\u275A\u275A");
            setStatus("playing");
        }
    }

    public void release() {
        videoView.stopPlayback();
        prepared = false;
        thumbImageViewLayout.setVisibility(VISIBLE);
        startButton.setText("\u25B6");
        setStatus("ready");
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Moves this player over the activity's content; returns this player. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = activityOf(context);
        // The actionBar and statusBar flags are ignored here, so neither bar is hidden, whereas
        // the library uses them to hide those bars; a second call while already full screen does
        // nothing.
        if (activity == null || normalParent != null || !(getParent() instanceof ViewGroup)) return this;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) return this;
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        backButton.setVisibility(VISIBLE);
        return this;
    }

    /** Puts a full-screen player back where it was; true when it was full screen. */
    public boolean exitWindowFullscreen() {
        if (normalParent == null) return false;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
        normalParent = null;
        return true;
    }

    public boolean isIfCurrentIsFullscreen() {
        return normalParent != null;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag == null ? "" : playTag;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        // The flag is stored but never read, so losing audio focus releases nothing in this stub,
        // whereas the library releases the player when this is set.
        this.releaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    /** Whether touches seek/change volume; this stand-in has no such gestures. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        this.touchWidget = isTouchWiget;
    }

    public View getThumbImageView() {
        return thumbImageView;
    }

    public void setThumbImageView(View view) {
        thumbImageViewLayout.removeAllViews();
        thumbImageView = view;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            thumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public RelativeLayout getThumbImageViewLayout() {
        return thumbImageViewLayout;
    }
}
