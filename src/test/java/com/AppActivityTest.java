/*
 * Checks with Robolectric that AppActivity passes start and stop on to the play helper. Play event
 * 10 should open an activity while started and open none after pause and stop, with no native
 * callback either time.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGamePlayHelper.class)
public class AppActivityTest {

	@Test
	public void lifecycleReachesThePlayHelper() {
		// The recorded calls are static and outlive earlier tests, so they are cleared first.
		ShadowGamePlayHelper.calls.clear();
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
		GameJavaHelper.onPlayEvent(10, "", 0);
		assertNotNull(shadowOf(controller.get()).getNextStartedActivity());

		controller.pause().stop();
		GameJavaHelper.onPlayEvent(10, "", 0);
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
		assertEquals(0, ShadowGamePlayHelper.calls.size());
	}
}
