package org.andengine.f;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the engine's texture region: an image in the assets, of which it knows the size.
 */
public class a {
	private final int width;
	private final int height;

	public a(Context pContext, String pAssetPath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException(pAssetPath, e);
		}
		width = options.outWidth;
		height = options.outHeight;
	}

	/** The width in pixels. */
	public int a() {
		return width;
	}

	/** The height in pixels. */
	public int b() {
		return height;
	}
}
