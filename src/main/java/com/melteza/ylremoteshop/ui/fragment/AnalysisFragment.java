package com.melteza.ylremoteshop.ui.fragment;

/**
 * SKELETON: written in full by its job.
 */
public class AnalysisFragment extends BaseFragment {
}
