package com.melteza.ylremoteshop.ui;

/**
 * SKELETON: written in full by its job.
 */
public class MonitoringVideoPlayActivity extends VideoPlayActivity {
}
