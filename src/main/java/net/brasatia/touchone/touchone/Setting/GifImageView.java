/*
 * Plays an animated GIF decoded with android.graphics.Movie, centred in the view and looped by
 * redrawing every frame. setResource must run before play, which records a start time and triggers
 * the first draw. Each onDraw picks the frame from the elapsed time and invalidates again until
 * stop clears the playing flag.
 */
package net.brasatia.touchone.touchone.Setting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Movie;
import android.util.AttributeSet;
import android.view.View;

import java.io.InputStream;

public class GifImageView extends View {

    private Movie mMovie = null;
    private long mStartTime = 0;
    private boolean mPlaying = false;

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The Movie is drawn through a software layer rather than hardware rendering.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public void setResource(InputStream is) {
        mMovie = Movie.decodeStream(is);
    }

    public void play() {
        if ( mMovie != null ) {
            mStartTime = android.os.SystemClock.uptimeMillis();
            mPlaying = true;
            invalidate();
        }
    }

    /**
     * Nothing is invalidated here; the loop ends at the next onDraw, which then draws nothing.
     */
    public void stop() {
        mStartTime = 0;
        mPlaying = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if ( mPlaying ) {
            canvas.drawColor(Color.TRANSPARENT);
            long currentTime = android.os.SystemClock.uptimeMillis();
            long deltaTime = currentTime - mStartTime;
            // Elapsed time wraps at the GIF's length to loop: with a 1200 ms GIF and 2500 ms
            // elapsed, frame time is 2500 % 1200 = 100 ms.
            int movieTime = (int) (deltaTime % mMovie.duration());
            mMovie.setTime(movieTime);
            // Centring example: a 200 px wide GIF in a 320 px wide view is drawn at x = 160 - 100
            // = 60.
            mMovie.draw(canvas, this.getWidth() / 2 - mMovie.width() / 2,
                    this.getHeight() / 2 - mMovie.height() / 2);
            invalidate();
        }
    }
}
