package org.andengine.b;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Stand-in for the 2D engine, with no renderer. While started it updates its handlers and then its
 * scene at a fixed step, from a Handler on the main looper. It gives the activity a plain View as
 * its content, which draws nothing and hands its touches to the scene in scene pixels, y up.
 */
public class a {
	private static final long STEP_MILLIS = 20;

	private final ArrayList<org.andengine.b.b.a> updateHandlers = new ArrayList<org.andengine.b.b.a>();
	private org.andengine.c.c.d scene;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable step = new Runnable() {
		public void run() {
			// A copy, since a handler may register or unregister handlers while it runs.
			for (org.andengine.b.b.a updateHandler : new ArrayList<org.andengine.b.b.a>(updateHandlers)) {
				// Every step passes a fixed 0.02 seconds, however late the Handler runs, where
				// AndEngine's engine passes the time that really elapsed since its last update.
				updateHandler.a(STEP_MILLIS / 1000f);
			}
			if (scene != null) {
				scene.a(STEP_MILLIS / 1000f);
			}
			handler.postDelayed(this, STEP_MILLIS);
		}
	};

	public a(Activity activity, final float sceneWidth, final float sceneHeight) {
		activity.setContentView(new View(activity) {
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				if (scene != null) {
					scene.a(new org.andengine.e.a(event.getActionMasked(), event.getX() * sceneWidth / getWidth(),
							(getHeight() - event.getY()) * sceneHeight / getHeight()));
				}
				return true;
			}
		});
	}

	/** Registers an update handler. */
	public void a(org.andengine.b.b.a updateHandler) {
		updateHandlers.add(updateHandler);
	}

	/** Unregisters an update handler. */
	public void b(org.andengine.b.b.a updateHandler) {
		updateHandlers.remove(updateHandler);
	}

	/** Sets the scene that is updated and touched. */
	public void a(org.andengine.c.c.d pScene) {
		scene = pScene;
	}

	/** Starts the updates. */
	public void c() {
		handler.removeCallbacks(step);
		handler.postDelayed(step, STEP_MILLIS);
	}

	/** Stops the updates. */
	public void d() {
		handler.removeCallbacks(step);
	}
}
