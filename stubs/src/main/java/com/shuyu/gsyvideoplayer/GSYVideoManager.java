// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer), not served by the registry:
// only what the app calls. Tracks the one player that is playing (and its play tag) so the app can pause,
// release, or leave full screen.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private StandardGSYVideoPlayer current;
    private String playTag = "";

    public static synchronized GSYVideoManager instance() {
        return INSTANCE;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    /** Called by a player when it starts; any other player is stopped. */
    public static void setCurrent(StandardGSYVideoPlayer player) {
        GSYVideoManager m = instance();
        if (m.current != null && m.current != player) m.current.release();
        m.current = player;
        m.playTag = player == null ? "" : player.getPlayTag();
    }

    public static void onPause() {
        if (instance().current != null) instance().current.onVideoPause();
    }

    public static void onResume() {
        if (instance().current != null) instance().current.onVideoResume();
    }

    public static void releaseAllVideos() {
        GSYVideoManager m = instance();
        if (m.current != null) m.current.release();
        m.current = null;
        m.playTag = "";
    }

    /** Leaves full screen if a player is in it; true when it was. */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer p = instance().current;
        return p != null && p.exitWindowFullscreen();
    }
}
