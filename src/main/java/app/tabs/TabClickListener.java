/*
 * Click listener that passes each clicked view to the static TabView.e.
 */
package app.tabs;

import android.view.View;

import com.yandex.div.internal.widget.tabs.TabView;

public final class TabClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View view) {
		TabView.e(view);
	}
}
