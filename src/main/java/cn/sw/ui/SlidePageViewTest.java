/*
 * A demo screen for SlidePageView that opens on page 0, logs each page change, and on a button
 * press jumps to page 5 and scrolls it to the screen centre.
 */
package cn.sw.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import cn.w.song.widget.scroll.SlidePageView;

public class SlidePageViewTest extends Activity {
	private String tag = "SlidePageViewTest";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.slidepageviewtest_ui);
		final SlidePageView spv = (SlidePageView) this
				.findViewById(R.id.slidepageviewtest_ui_SlidePageView_test);
		Button button = (Button) this
				.findViewById(R.id.slidepageviewtest_ui_button_A);

		spv.setCurrPagePosition(0);

		spv
				.setOnPageViewChangedListener(new SlidePageView.OnPageViewChangedListener() {

					@Override
					public void OnPageViewChanged(final int currPagePosition,
							View currPageView) {
						Log.v(tag, "currPagePosition=" + currPagePosition);
					}
				});

		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The position is set first, so the scroll that follows acts on page 5.
				spv.setCurrPagePosition(5);
				spv.CurrPageScrollToScreenCenter();
			}

		});
	}
}
