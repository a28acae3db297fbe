/*
 * Sets up a generic list screen with a toolbar and an empty presenter. Refresh calls an empty
 * initData, and every bus event is ignored, so nothing here adds rows.
 */
package com.melteza.ylremoteshop.ui;

import android.os.Bundle;

import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.manager.BusManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通用Activity
 * */
public class Activity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initToolbar(true);
		initRecyclerViewContent(new ActivityPageEvent());
	}

	/**
	 * Empty, so a refresh only runs the base onRefresh.
	 */
	private void initData() {

	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		initData();
	}

	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void ActivityEventBus(BusManager busManager) {
		switch (busManager.eventId) {
			default:
				break;
		}
	}

	public class ActivityPageEvent extends AdapterPresenter {

	}
}
