/*
 * Follows the app from its splash screen through every activity it starts on its own, swiping the
 * guide until it finishes. It then saves a PNG of the last screen and prints the screen's class
 * and visible texts. The loop ends when no further activity starts within the 10 s of awaitNext.
 */
package com.wt.tutor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.wt.tutor.ui.actualize.activities.WSplashActivity;
import com.wt.tutor.ui.display.activities.GuideActivity;

/**
 * The start command (README): launches the manifest's launcher against the backend replacement, follows the app
 * from screen to screen as a new user would (swiping through the first-run guide), writes the screen it settles on
 * to target/start-screen.png and prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

	@Test
	public void start() throws Exception {
		Activity screen = AppHarness.launch(WSplashActivity.class);
		for (Activity next = AppHarness.awaitNext(); next != null; next = AppHarness.awaitNext()) {
			screen = next;
			// Swipes until the guide activity finishes itself; whatever it starts next is picked
			// up by the outer loop.
			while (screen instanceof GuideActivity && !screen.isFinishing()) {
				AppHarness.swipeLeft(screen);
			}
		}
		View root = screen.getWindow().getDecorView();
		// The shot takes the laid-out size of the decor view, so it covers the whole window
		// content.
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		File file = new File("target/start-screen.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen: " + screen.getClass().getSimpleName() + " (" + file.getAbsolutePath() + ")");
		for (String text : AppHarness.texts(root)) {
			System.out.println("  " + text);
		}
	}
}
