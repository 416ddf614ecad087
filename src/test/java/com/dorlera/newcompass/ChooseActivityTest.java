/*
 * Robolectric tests drive ChooseActivity through its launch intent, a saved preference, the back
 * and next buttons and the action-bar items. Each test checks that the shown row of ThemeDB.theme
 * and the finish result agree. The helpers open the activity and idle the main looper, assertShows
 * compares the views against one table row, and assertFinished checks the result code. Tests click
 * repeatedly on one activity, so each step starts from the row the previous click left.
 */
package com.dorlera.newcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChooseActivityTest {

	private static Activity open(Intent intent) {
		Activity activity = Robolectric.buildActivity(ChooseActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle(); // lets the action bar build its menu
		return activity;
	}

	private static Activity open() {
		return open(null);
	}

	/**
	 * The up button has no id here, so it is found by its "Navigate up" content description.
	 * Asserting exactly one match makes a missing or duplicated up view fail here instead of
	 * clicking the wrong view.
	 */
	private static View upButton(Activity activity) {
		ArrayList<View> found = new ArrayList<>();
		activity.getWindow().getDecorView().findViewsWithText(found, "Navigate up",
				View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		assertEquals(1, found.size());
		return found.get(0);
	}

	private static void assertShows(Activity activity, int row) {
		TextView number = activity.findViewById(R.id.theme_num);
		TextView title = activity.findViewById(R.id.choose_title);
		ImageView image = activity.findViewById(R.id.compass_icon);
		// Rows are zero-based while the counter is one-based out of 18, so row 17 shows "18/18".
		assertEquals((row + 1) + "/18", number.getText().toString());
		// By these checks, columns 1, 2 and 3 of a theme row hold the icon resource id, the window
		// background colour and the text colour used by both labels.
		assertEquals(ThemeDB.theme[row][1], shadowOf(image.getDrawable()).getCreatedFromResId());
		assertEquals(ThemeDB.theme[row][2],
				((ColorDrawable) activity.findViewById(R.id.window).getBackground()).getColor());
		assertEquals(ThemeDB.theme[row][3], number.getCurrentTextColor());
		assertEquals(ThemeDB.theme[row][3], title.getCurrentTextColor());
	}

	private static void assertFinished(Activity activity, int resultCode) {
		assertTrue(activity.isFinishing());
		assertEquals(resultCode, shadowOf(activity).getResultCode());
	}

	@Test
	public void start() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(ChooseActivity.class.getName(), launch.getComponent().getClassName());

		Activity activity = open(launch);
		assertShows(activity, 0);
		assertEquals("Choose theme", ((TextView) activity.findViewById(R.id.choose_title)).getText().toString());
		assertTrue(activity.getActionBar().isShowing());
		upButton(activity);
		assertEquals("OK", ((TextView) activity.findViewById(R.id.action_choose_ok)).getText().toString());
		assertEquals("Cancel", ((TextView) activity.findViewById(R.id.action_choose_cancel)).getText().toString());
	}

	@Test
	public void opensAtSavedTheme() {
		// commit writes synchronously, so the value is stored before the activity reads
		// "theme_num" and opens at row 11, shown as "12/18".
		RuntimeEnvironment.getApplication().getSharedPreferences("NewCompassPrefs", Context.MODE_PRIVATE)
				.edit().putInt("theme_num", 11).commit();
		assertShows(open(), 11);
	}

	@Test
	public void backAndNextBrowseAndWrapBothWays() {
		Activity activity = open();
		// Back from row 0 wraps to row 17, and next from row 17 wraps to row 0, so both ends of
		// the 18-row range are covered.
		activity.findViewById(R.id.backbutton).performClick();
		assertShows(activity, 17);
		activity.findViewById(R.id.nextbutton).performClick();
		assertShows(activity, 0);
		activity.findViewById(R.id.nextbutton).performClick();
		assertShows(activity, 1);
		activity.findViewById(R.id.backbutton).performClick();
		assertShows(activity, 0);
	}

	@Test
	public void okReturnsShownRowIndex() {
		Activity activity = open();
		// Two next clicks from row 0 land on row 2, which OK must return as the "theme_num" extra.
		// The default of -1 makes a missing extra fail.
		activity.findViewById(R.id.nextbutton).performClick();
		activity.findViewById(R.id.nextbutton).performClick();
		activity.findViewById(R.id.action_choose_ok).performClick();
		assertFinished(activity, Activity.RESULT_OK);
		assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra("theme_num", -1));
	}

	@Test
	public void cancelAndUpReturnCancelled() {
		Activity cancelled = open();
		cancelled.findViewById(R.id.action_choose_cancel).performClick();
		assertFinished(cancelled, Activity.RESULT_CANCELED);

		// A fresh activity is needed because the first one is already finishing.
		Activity up = open();
		upButton(up).performClick();
		assertFinished(up, Activity.RESULT_CANCELED);
	}
}
