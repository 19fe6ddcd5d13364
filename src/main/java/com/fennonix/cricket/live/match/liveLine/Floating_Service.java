/*
 * Runs a started service that shows one small window over other apps, with a score line for each
 * team. onStartCommand adds the window only while floatingView is null. Each start then fetches
 * the match named by the "mid" extra through LiveLineFragment.liveScore and writes both totals
 * from LiveLineFragment.teamTotal into the same text view. The close button stops the service, and
 * onDestroy removes the window.
 */
package com.fennonix.cricket.live.match.liveLine;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.fennonix.cricket.live.match.R;
import com.fennonix.cricket.live.match.liveLine.Fragments.LiveLineFragment;
import com.fennonix.cricket.live.match.liveLine.Retrofit_Respons.Data_Model;
import com.fennonix.cricket.live.match.liveLine.Retrofit_Respons.fixture_modal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A small window over other apps with the score of the match given as "mid". Its close control
 * removes the window and stops the service.
 */
public class Floating_Service extends Service {
    /**
     * windowManager, floatingView and scoreView are set together on the first start and read later
     * by the callbacks and onDestroy. A non-null floatingView marks the window as added.
     */
    private WindowManager windowManager;
    private View floatingView;
    private TextView scoreView;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Later starts reuse the window and only refresh its text, so repeated starts do not stack
        // overlays.
        if (floatingView == null) {
            // The root is null because an overlay has no parent; the window gets its size and
            // position from the params below.
            floatingView = LayoutInflater.from(this).inflate(R.layout.floating_score, null);
            scoreView = floatingView.findViewById(R.id.tv_score);
            floatingView.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // stopSelf leads to onDestroy, which removes the window.
                    stopSelf();
                }
            });
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP | Gravity.START;
            windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            windowManager.addView(floatingView, params);
        }
        // intent is read without a null check; START_NOT_STICKY means the system does not restart
        // the service with a null intent after killing it.
        String mid = intent.getStringExtra("mid");
        if (mid == null) {
            scoreView.setText("No match chosen");
            return START_NOT_STICKY;
        }
        // Only the teams and scoreboards are requested, since the team codes and teamTotal need
        // nothing more.
        LiveLineFragment.liveScore(mid, "localteam,visitorteam,scoreboards").enqueue(new Callback<Data_Model>() {
            @Override
            public void onResponse(Call<Data_Model> call, Response<Data_Model> response) {
                // Retrofit gives a null body for an error reply, so both a failed reply and a
                // missing data object show the not-live text.
                if (response.body() == null || response.body().getData() == null) {
                    scoreView.setText("This match is not live");
                    return;
                }
                fixture_modal fixture = response.body().getData();
                // This writes two lines with the local team first, for example "ABC 145/3 (18.2)"
                // above the visitor's line.
                scoreView.setText(fixture.getLocalteam().getCode() + " " + LiveLineFragment.teamTotal(fixture, fixture.getLocalteam().getId())
                        + "\n" + fixture.getVisitorteam().getCode() + " " + LiveLineFragment.teamTotal(fixture, fixture.getVisitorteam().getId()));
            }

            @Override
            public void onFailure(Call<Data_Model> call, Throwable t) {
                // The Throwable's toString replaces the score text.
                scoreView.setText("" + t);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // The check covers a destroy that comes before any window was added, and clearing the
        // field keeps the view from being removed twice.
        if (floatingView != null) {
            windowManager.removeView(floatingView);
            floatingView = null;
        }
        super.onDestroy();
    }
}
