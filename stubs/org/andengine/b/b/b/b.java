package org.andengine.b.b.b;

/**
 * Stand-in for the engine's timer: once its seconds have passed in updates it calls its callback,
 * then starts again if it resets itself, and else stays quiet.
 */
public class b implements org.andengine.b.b.a {
	private final float timerSeconds;
	private final boolean autoReset;
	private final org.andengine.b.b.b.a callback;
	private float secondsElapsed;
	private boolean triggered;

	public b(float pTimerSeconds, boolean pAutoReset, org.andengine.b.b.b.a pTimerCallback) {
		timerSeconds = pTimerSeconds;
		autoReset = pAutoReset;
		callback = pTimerCallback;
	}

	@Override
	public void a(float pSecondsElapsed) {
		if (triggered) {
			return;
		}
		secondsElapsed += pSecondsElapsed;
		if (secondsElapsed >= timerSeconds) {
			if (autoReset) {
				secondsElapsed -= timerSeconds;
			} else {
				triggered = true;
			}
			callback.a(this);
		}
	}
}
