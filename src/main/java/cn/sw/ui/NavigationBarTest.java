/*
 * A demo screen that wires up two navigation bars. The RollNavigationBar is fed by an adapter over
 * four empty maps and starts on its last item. The PressNavigationBar is built from three maps of
 * text, size, colour, and normal and pressed images. Roll bar clicks log their position, and the
 * press bar listener only reads the event action.
 */
package cn.sw.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.w.song.widget.navigation.PressNavigationBar;
import cn.w.song.widget.navigation.RollNavigationBar;
import cn.w.song.widget.navigation.adapter.RollNavigationBarAdapter;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class NavigationBarTest extends Activity {
	String tag = "NavigationBarTest";
	private RollNavigationBar rb;
	private PressNavigationBar pnb;

	/**
	 * Adapter for the roll bar. Its item count is the list size, but it never reads the maps, so
	 * every item uses the same layout.
	 */
	class MyNavigationBarAdapter extends RollNavigationBarAdapter {

		private LayoutInflater mInflater;
		private List<Map<String, Object>> list;

		public MyNavigationBarAdapter(NavigationBarTest a,
				List<Map<String, Object>> list) {
			this.mInflater = LayoutInflater.from(a);
			this.list = list;
		}

		@Override
		public int getCount() {
			return this.list.size();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// The item layout is inflated into the view passed in as convertView, and that same
			// view is returned, so the cast requires convertView to be a ViewGroup.
			ViewGroup layout = (ViewGroup) convertView;

			int resID = R.layout.item_1;

			mInflater.inflate(resID, layout);

			return layout;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.navigationbartest_ui);

		this.rb = (RollNavigationBar) this
				.findViewById(R.id.navigationbartest_ui_RollNavigationBar);

		// These four placeholder entries give the roll bar four items; only their count matters to
		// the adapter.
		List<Map<String, Object>> list = new LinkedList<Map<String, Object>>();
		for (int i = 0; i < 4; i++) {
			list.add(new HashMap<java.lang.String, java.lang.Object>());
		}

		// 1 / 10f uses float division and gives 0.1, where integer division would give 0.
		this.rb.setSelecterMoveContinueTime(1 / 10f);

		this.rb.setSelecterDrawableSource(R.drawable.topbar_select);

		// Position 3 is the last of the four items, counting from zero.
		this.rb.setSelectedChildPosition(3);

		MyNavigationBarAdapter adapter = new MyNavigationBarAdapter(this, list);

		this.rb.setAdapter(adapter);

		this.rb
				.setNavigationBarListener(new RollNavigationBar.NavigationBarListener() {

					@Override
					public void onNavigationBarClick(int position, View v,
							MotionEvent event) {
						Log.v(tag, "position=" + position);
					}

				});

		pnb = (PressNavigationBar) this
				.findViewById(R.id.navigationbartest_ui_PressNavigationBar);

		String[] texts = new String[] { "最热", "最新", "猜你喜欢" };
		int[] textSizes = new int[] { 14, 14, 14 };
		int[] textColors = new int[] { Color.WHITE, Color.WHITE, Color.WHITE };
		int[] images = new int[] { R.drawable.message_left_button_normal,
				R.drawable.message_middle_button_normal,
				R.drawable.message_right_button_normal };
		int[] imagesSelected = new int[] { R.drawable.message_left_button_pressed,
				R.drawable.message_middle_button_pressed,
				R.drawable.message_right_button_pressed };

		List<Map<String, Object>> listPress = new LinkedList<Map<String, Object>>();

		// Entry i takes element i of each parallel array; for example, entry 0 gets text 最热, size
		// 14, white, and the left button images.
		for (int i = 0; i < 3; i++) {
			Map<String, Object> map = new HashMap<String, Object>();

			map.put("text", texts[i]);
			map.put("textSize", textSizes[i]);
			map.put("textColor", textColors[i]);
			map.put("image", images[i]);
			map.put("imageSelected", imagesSelected[i]);

			listPress.add(map);
		}

		pnb.addChild(listPress);

		pnb
				.setPressNavigationBarListener(new PressNavigationBar.PressNavigationBarListener() {

					@Override
					public void onNavigationBarClick(int position, View v,
							MotionEvent event) {
						event.getAction();

					}

				});
	}
}
