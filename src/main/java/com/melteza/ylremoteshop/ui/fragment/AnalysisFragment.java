/*
 * Builds the analysis tab as a vertical list of four report cards and opens a report screen when a
 * card is tapped. onAddViewAndData fills the list with StringData items whose stringTag is a fixed
 * key. The ActivityPageEvent presenter handed to the list gets that key back in onItemCard and
 * switches on it to pick the activity. The tags given to card() and the switch cases must match,
 * because an unmatched key falls through and opens nothing.
 */
package com.melteza.ylremoteshop.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.model.StringData;
import com.melteza.ylremoteshop.ui.CheckAnalysisActivity;
import com.melteza.ylremoteshop.ui.EvaluationAnalysisActivity;
import com.melteza.ylremoteshop.ui.SelfInspectionAnalysisActivity;
import com.melteza.ylremoteshop.ui.SupervisionAnalysisActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the "analysis report" tab, a list of cards, one per report; a card's stringTag names
 * its report, and onItemCard opens that report's screen with the card's title.
 */
public class AnalysisFragment extends BaseFragment {

    @Override
    protected void onAddViewAndData() {
        super.onAddViewAndData();
        initRecyclerViewContent(new ActivityPageEvent(), new LinearLayoutManager(activity), width, height, height * menuPercent / allPercent);
        // View type 0 is the only type registered here, and the cards are added under that same
        // type 0 below.
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_card_context);
        List<StringData> cards = new ArrayList<>();
        cards.add(card(R.string.page_check_analysis, "check"));
        cards.add(card(R.string.page_evaluation_analysis, "evaluation"));
        cards.add(card(R.string.page_self_inspection_analysis, "self_inspection"));
        cards.add(card(R.string.page_supervision_analysis, "supervision"));
        grusAdapter.set(cards, 0);
    }

    private StringData card(int titleId, String tag) {
        StringData data = new StringData();
        data.stringName.set(getString(titleId));
        data.stringTag.set(tag);
        return data;
    }

    public class ActivityPageEvent extends AdapterPresenter {
        @Override
        public void onItemCard(String data) {
            super.onItemCard(data);
            switch (data) {
                case "check":
                    openReport(CheckAnalysisActivity.class, R.string.page_check_analysis);
                    break;
                case "evaluation":
                    openReport(EvaluationAnalysisActivity.class, R.string.page_evaluation_analysis);
                    break;
                case "self_inspection":
                    openReport(SelfInspectionAnalysisActivity.class, R.string.page_self_inspection_analysis);
                    break;
                case "supervision":
                    openReport(SupervisionAnalysisActivity.class, R.string.page_supervision_analysis);
                    break;
            }
        }

        private void openReport(Class<?> report, int titleId) {
            Intent intent = new Intent(activity, report);
            // The extra holds the title's resource id as an int rather than the resolved text,
            // keyed by the page_key string, so it is read back as an int.
            intent.putExtra(getString(R.string.page_key), titleId);
            startActivity(intent);
        }
    }
}
