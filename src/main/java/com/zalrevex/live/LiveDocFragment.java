/*
 * Shows a session's shared-document view, with a waiting placeholder until playback starts. The
 * host calls setPlayer or setVodPlayer before the view is created, and initView binds the document
 * view to whichever player was set last. EventBus start events then reveal the view, orientation
 * events toggle it, and setShowDocView sets it directly; isShowDocView is reapplied each time the
 * view is created.
 */
package com.zalrevex.live;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalrevex.R;
import com.zalrevex.bean.MenegerEvent;
import com.gensee.media.VODPlayer;
import com.gensee.player.Player;
import com.gensee.view.GSDocViewGx;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveDocFragment extends Fragment {
    private View noDataLayout;
    private GSDocViewGx myGSDocViewGx;
    /**
     * Kept apart from the view so it can be set before inflation and reapplied afterwards.
     */
    private boolean isShowDocView;

    private Player mPlayer;
    private VODPlayer mVodPlayer;
    /**
     * Set by whichever setter ran last; decides which player initView binds.
     */
    private boolean isLiveing;

    public void setPlayer(Player player) {
        mPlayer = player;
        isLiveing = true;
    }

    //设置回放
    public void setVodPlayer(VODPlayer vodPlayer) {
        mVodPlayer = vodPlayer;
        isLiveing = false;
    }

    /**
     * For use after onCreateView, since myGSDocViewGx is assigned only in initView; isLiveing is
     * left unchanged.
     */
    public void resetVodPlayer(VODPlayer resetVodPlayer) {
        mVodPlayer = resetVodPlayer;
        mVodPlayer.setGSDocViewGx(myGSDocViewGx);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView= inflater.inflate(R.layout.fragment_doc, container, false);
        // Unregistering happens only in onDestroy, so a recreated view reaches here while still
        // registered; the guard avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initView(contentView);
        return contentView;
    }

    private void initView(View contentView) {
        noDataLayout = contentView.findViewById(R.id.noDataLayout);
        // Under any other host the placeholder keeps the visibility set in its layout.
        if (getActivity() != null && getActivity() instanceof MyLiveActivity) {
            if (((MyLiveActivity) getActivity()).isStartPlaying()) {
                noDataLayout.setVisibility(View.GONE);
            } else {
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
        ImageView icon=contentView.findViewById(R.id.iconNodata);
        icon.setImageResource(R.mipmap.placeholder_waiting);
        TextView text=contentView.findViewById(R.id.tvNodata);
        text.setText(getString(R.string.live_nodata_doc));
        myGSDocViewGx = contentView.findViewById(R.id.myGSDocViewGx);
        myGSDocViewGx.setBackgroundColor(Color.parseColor("#ffffff"));
        if (isLiveing) {
            if (mPlayer != null)
                mPlayer.setGSDocViewGx(myGSDocViewGx);
        } else {
            if (mVodPlayer != null)
                mVodPlayer.setGSDocViewGx(myGSDocViewGx);
        }
        myGSDocViewGx.setVisibility(isShowDocView ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING runs the handler on the poster's thread, and the handler changes views, so these
     * events must be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(MenegerEvent event) {
        if (event == null)
            return;
        switch (event.typeEvent) {
            //开始播放回放
            case "开始播放回放":
                //开始播放直播
            case "开始播放直播":
                if (noDataLayout != null)
                    noDataLayout.setVisibility(View.GONE);
                isShowDocView= true;
                if (myGSDocViewGx != null)
                    myGSDocViewGx.setVisibility(isShowDocView?View.VISIBLE:View.GONE);
                break;
            //回放横竖屏被切换
            case "直播回放视频横竖屏切换":
                // Orientation toggles visibility without updating isShowDocView.
                if (event.isPortrait()) {
                    myGSDocViewGx.setVisibility(View.VISIBLE);
                } else {
                    myGSDocViewGx.setVisibility(View.GONE);
                }
                break;
        }
    }

    public void setShowDocView(boolean showDocView) {
        isShowDocView = showDocView;
        if (myGSDocViewGx != null)
            myGSDocViewGx.setVisibility(isShowDocView?View.VISIBLE:View.GONE);
    }
}
