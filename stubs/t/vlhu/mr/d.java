package t.vlhu.mr;

import android.content.Context;

/**
 * Stand-in for an ad SDK's entry point: it shows no ads.
 */
public final class d {

	private d() {
	}

	public static void n(Context context) {
	}
}
