/*
 * Builds a binding object for a view from its layout resource id and its tag, looks up a layout id
 * from a tag string, and turns a numeric binding-variable id back into its name. getDataBinder
 * first asks InnerLayoutIdLookup whether the id is one of its 101 values, then requires a non-null
 * tag and switches on the id, building the binding only when the tag equals that layout's exact
 * key string. getLayoutId reads the same table in the other direction, from tag to id, and
 * convertBrIdToString indexes the InnerBrLookup array by position. Both nested tables are static,
 * filled once, and read by every call. The key strings in the table must stay identical to the
 * literals tested in the switch, or the two lookup directions stop agreeing.
 */
package android.databinding;

import android.view.View;

import com.melteza.ylremoteshop.databinding.ActivityBaseBinding;
import com.melteza.ylremoteshop.databinding.ItemAboutUsBinding;
import com.melteza.ylremoteshop.databinding.ItemArchitectureContextBinding;
import com.melteza.ylremoteshop.databinding.ItemArchitectureUserBinding;
import com.melteza.ylremoteshop.databinding.ItemAssessmentCheckListABinding;
import com.melteza.ylremoteshop.databinding.ItemAssessmentCheckListBBinding;
import com.melteza.ylremoteshop.databinding.ItemAssessmentCheckListBinding;
import com.melteza.ylremoteshop.databinding.ItemAssessmentPlanCheckResultsContextBinding;
import com.melteza.ylremoteshop.databinding.ItemAssessmentPlanCheckResultsTopBinding;
import com.melteza.ylremoteshop.databinding.ItemAssessmentSceneDataBinding;
import com.melteza.ylremoteshop.databinding.ItemAutomaticSnapImageViewBinding;
import com.melteza.ylremoteshop.databinding.ItemAutomaticSnapVideoViewBinding;
import com.melteza.ylremoteshop.databinding.ItemCardContextBinding;
import com.melteza.ylremoteshop.databinding.ItemChangeCheckContextBinding;
import com.melteza.ylremoteshop.databinding.ItemChangeCheckStoreNameBinding;
import com.melteza.ylremoteshop.databinding.ItemChangeListStoreConfigurationBinding;
import com.melteza.ylremoteshop.databinding.ItemChangeListStoreConfigurationTwoBinding;
import com.melteza.ylremoteshop.databinding.ItemChangeListStoreNameBinding;
import com.melteza.ylremoteshop.databinding.ItemChangeStoreBinding;
import com.melteza.ylremoteshop.databinding.ItemChangeTypeContextBinding;
import com.melteza.ylremoteshop.databinding.ItemChannelVideoViewBinding;
import com.melteza.ylremoteshop.databinding.ItemCheckAnalysisContextBinding;
import com.melteza.ylremoteshop.databinding.ItemCheckAnalysisLowContextBinding;
import com.melteza.ylremoteshop.databinding.ItemCheckConfigurationContextBinding;
import com.melteza.ylremoteshop.databinding.ItemCheckDetailDataBinding;
import com.melteza.ylremoteshop.databinding.ItemCheckPlanContextBinding;
import com.melteza.ylremoteshop.databinding.ItemCheckTaskContextBinding;
import com.melteza.ylremoteshop.databinding.ItemCheckTaskRecordContextBinding;
import com.melteza.ylremoteshop.databinding.ItemCobwebBinding;
import com.melteza.ylremoteshop.databinding.ItemConfigurationStoreListContextBinding;
import com.melteza.ylremoteshop.databinding.ItemConfigurationStoreResultsTopBinding;
import com.melteza.ylremoteshop.databinding.ItemCoreContextBinding;
import com.melteza.ylremoteshop.databinding.ItemDoubleButtonBinding;
import com.melteza.ylremoteshop.databinding.ItemEntryDetailContextBinding;
import com.melteza.ylremoteshop.databinding.ItemEntryManagementContextBinding;
import com.melteza.ylremoteshop.databinding.ItemEquipmentDetailDataBinding;
import com.melteza.ylremoteshop.databinding.ItemErrorNullBinding;
import com.melteza.ylremoteshop.databinding.ItemEvaluationAnalysisContextBinding;
import com.melteza.ylremoteshop.databinding.ItemEvaluationContextBinding;
import com.melteza.ylremoteshop.databinding.ItemFeedbackBinding;
import com.melteza.ylremoteshop.databinding.ItemFootBinding;
import com.melteza.ylremoteshop.databinding.ItemFormCircularDataBinding;
import com.melteza.ylremoteshop.databinding.ItemFormDataBinding;
import com.melteza.ylremoteshop.databinding.ItemFormulateContextBinding;
import com.melteza.ylremoteshop.databinding.ItemFragmentTableDataBinding;
import com.melteza.ylremoteshop.databinding.ItemFragmentTablesDataBinding;
import com.melteza.ylremoteshop.databinding.ItemImageViewBinding;
import com.melteza.ylremoteshop.databinding.ItemInspectionCheckListABinding;
import com.melteza.ylremoteshop.databinding.ItemInspectionSituationContextBinding;
import com.melteza.ylremoteshop.databinding.ItemInsperctionCheckListBBinding;
import com.melteza.ylremoteshop.databinding.ItemLoadingMoreBinding;
import com.melteza.ylremoteshop.databinding.ItemLoginExperienceBinding;
import com.melteza.ylremoteshop.databinding.ItemLoginPageBinding;
import com.melteza.ylremoteshop.databinding.ItemMapBinding;
import com.melteza.ylremoteshop.databinding.ItemMapViewBinding;
import com.melteza.ylremoteshop.databinding.ItemMenuBinding;
import com.melteza.ylremoteshop.databinding.ItemMineDataBinding;
import com.melteza.ylremoteshop.databinding.ItemPinkButtonBinding;
import com.melteza.ylremoteshop.databinding.ItemPlanSteeringDetailContextBinding;
import com.melteza.ylremoteshop.databinding.ItemPlanSteeringDetailTopBinding;
import com.melteza.ylremoteshop.databinding.ItemPlanTaskTopDataBinding;
import com.melteza.ylremoteshop.databinding.ItemPlanTopDataBinding;
import com.melteza.ylremoteshop.databinding.ItemPresetContextBinding;
import com.melteza.ylremoteshop.databinding.ItemPresetFlexboxContextBinding;
import com.melteza.ylremoteshop.databinding.ItemRecificationDetailEditBinding;
import com.melteza.ylremoteshop.databinding.ItemRecificationDetailProblemBinding;
import com.melteza.ylremoteshop.databinding.ItemRecificationDetailRectificationBinding;
import com.melteza.ylremoteshop.databinding.ItemRecificationDetailResultBinding;
import com.melteza.ylremoteshop.databinding.ItemRecyclerViewBinding;
import com.melteza.ylremoteshop.databinding.ItemRegisterExperienceBinding;
import com.melteza.ylremoteshop.databinding.ItemRoleSelectionBinding;
import com.melteza.ylremoteshop.databinding.ItemSalesRecordContextBinding;
import com.melteza.ylremoteshop.databinding.ItemSelfInspectionAnalysisContextBinding;
import com.melteza.ylremoteshop.databinding.ItemSelfInspectionContextBinding;
import com.melteza.ylremoteshop.databinding.ItemSelfInspectionRemarkBinding;
import com.melteza.ylremoteshop.databinding.ItemSelfInspectionResultsContextBinding;
import com.melteza.ylremoteshop.databinding.ItemSelfInspectionResultsTopBinding;
import com.melteza.ylremoteshop.databinding.ItemSelfInspectionTaskContextBinding;
import com.melteza.ylremoteshop.databinding.ItemShowAutoVideoBinding;
import com.melteza.ylremoteshop.databinding.ItemShowImageBinding;
import com.melteza.ylremoteshop.databinding.ItemShowVideoBinding;
import com.melteza.ylremoteshop.databinding.ItemSingleTypeBinding;
import com.melteza.ylremoteshop.databinding.ItemSoreEquipmentContextBinding;
import com.melteza.ylremoteshop.databinding.ItemSteeringCheckListContexBinding;
import com.melteza.ylremoteshop.databinding.ItemStoreAndTypeBinding;
import com.melteza.ylremoteshop.databinding.ItemStoreConfigurationContextBinding;
import com.melteza.ylremoteshop.databinding.ItemStoreDetailBinding;
import com.melteza.ylremoteshop.databinding.ItemStringTypeBinding;
import com.melteza.ylremoteshop.databinding.ItemSupervisionAnalysisContextBinding;
import com.melteza.ylremoteshop.databinding.ItemTimeIntervalAndTypeBinding;
import com.melteza.ylremoteshop.databinding.ItemTimeIntervalBinding;
import com.melteza.ylremoteshop.databinding.ItemToolbarBinding;
import com.melteza.ylremoteshop.databinding.ItemToolbarLandscapeBinding;
import com.melteza.ylremoteshop.databinding.ItemUpdataPasswordBinding;
import com.melteza.ylremoteshop.databinding.ItemUserInfoBinding;
import com.melteza.ylremoteshop.databinding.ItemVideoButtonInfoBinding;
import com.melteza.ylremoteshop.databinding.ItemVideoButtonToolBinding;
import com.melteza.ylremoteshop.databinding.ItemVideoLeftToolBinding;
import com.melteza.ylremoteshop.databinding.ItemVideoPlayBinding;
import com.melteza.ylremoteshop.databinding.ItemVideoViewBinding;
import com.melteza.ylremoteshop.databinding.ItemViewPagerBinding;

import java.util.HashMap;

/**
 * Holds no instance fields, and every method reads only the static tables in its nested classes. A
 * result therefore depends on nothing but the arguments, and one instance can answer any number of
 * calls.
 */
class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Does nothing, so creating the mapper does not load either table. InnerLayoutIdLookup is
   * initialized on its first use inside getDataBinder or getLayoutId, and InnerBrLookup on the
   * first convertBrIdToString call.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Single-root lookup. For a known id, a null tag throws RuntimeException and a tag that differs
   * from the layout's key throws IllegalArgumentException naming the layout and the tag received.
   * A matching tag returns a new binding built from component and view. Example:
   * R.layout.item_menu with tag "layout/item_menu_0" returns an ItemMenuBinding, while the same id
   * with tag "layout/item_menu_1" throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Only layouts known to this mapper require a tag; unknown ones yield null
    if(InnerLayoutIdLookup.sKeys.containsValue(layoutId)) {
      // Reached only after the containsValue test above. Because the table is keyed by tag and not
      // by id, that test scans the values one by one instead of hashing, so its cost grows with
      // the 101 entries.
      final Object tag = view.getTag();
      // A missing tag fails here with one generic message for every known layout, before any
      // per-layout check, so this message never names the layout. A tag that is present but wrong
      // goes on to the per-case IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Case labels are the layout id constants. Every case compares the tag with the literal that
      // InnerLayoutIdLookup stores for the same id, and then either returns or throws, so no case
      // falls through into the next. Java rejects duplicate case labels at compile time, so two
      // layouts sharing one id value could not both appear.
      switch(layoutId) {
        // The only case whose tag starts with "layout/activity_" rather than "layout/item_".
        // String equality is exact and case-sensitive, so "layout/activity_base_0" passes and
        // "layout/Activity_base_0" throws.
        case  com.melteza.ylremoteshop.R.layout.activity_base: {
          // The literal sits on the left of equals, so a tag of any Object type is compared
          // without a cast. A non-String tag, such as an Integer, is never equal and ends in the
          // exception below.
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBinding(component, view);
          }
          // String concatenation turns the tag into text through String.valueOf, so a tag of
          // another type still shows up in the message as its toString text.
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        // The "layout/" prefix is part of the compared string, so a view tagged only
        // "item_about_us_0" fails this case even though its layout name matches.
        case  com.melteza.ylremoteshop.R.layout.item_about_us: {
          if ("layout/item_about_us_0".equals(tag)) {
            return new ItemAboutUsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_about_us is invalid. Received: " + tag);
        }
        // Two neighbouring layouts differ only in their last word. Each case checks its own
        // literal, so a view tagged "layout/item_architecture_user_0" and passed with this id
        // throws rather than producing the other binding: the id and the tag must agree.
        case  com.melteza.ylremoteshop.R.layout.item_architecture_context: {
          if ("layout/item_architecture_context_0".equals(tag)) {
            return new ItemArchitectureContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_architecture_context is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_architecture_user: {
          if ("layout/item_architecture_user_0".equals(tag)) {
            return new ItemArchitectureUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_architecture_user is invalid. Received: " + tag);
        }
        // This id and the _a and _b variants below are three separate layouts. The tag
        // "layout/item_assessment_check_list_a_0" matches only the _a case and never this one,
        // because equals compares whole strings, not prefixes.
        case  com.melteza.ylremoteshop.R.layout.item_assessment_check_list: {
          if ("layout/item_assessment_check_list_0".equals(tag)) {
            return new ItemAssessmentCheckListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assessment_check_list is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_assessment_check_list_a: {
          if ("layout/item_assessment_check_list_a_0".equals(tag)) {
            return new ItemAssessmentCheckListABinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assessment_check_list_a is invalid. Received: " + tag);
        }
        // Checked independently of the two cases above, and the shared prefix earns no partial
        // match. The trailing "_0" is also compared, so "layout/item_assessment_check_list_b"
        // without it throws.
        case  com.melteza.ylremoteshop.R.layout.item_assessment_check_list_b: {
          if ("layout/item_assessment_check_list_b_0".equals(tag)) {
            return new ItemAssessmentCheckListBBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assessment_check_list_b is invalid. Received: " + tag);
        }
        // Pairs with the _top case that follows. Passing the context id with a view tagged for
        // _top, or the reverse, lands in the throw of whichever case the id selects.
        case  com.melteza.ylremoteshop.R.layout.item_assessment_plan_check_results_context: {
          if ("layout/item_assessment_plan_check_results_context_0".equals(tag)) {
            return new ItemAssessmentPlanCheckResultsContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assessment_plan_check_results_context is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_assessment_plan_check_results_top: {
          if ("layout/item_assessment_plan_check_results_top_0".equals(tag)) {
            return new ItemAssessmentPlanCheckResultsTopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assessment_plan_check_results_top is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_assessment_scene_data: {
          if ("layout/item_assessment_scene_data_0".equals(tag)) {
            return new ItemAssessmentSceneDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assessment_scene_data is invalid. Received: " + tag);
        }
        // The image and video variants of the automatic snap layouts differ in one word, and each
        // accepts only the tag carrying its own word.
        case  com.melteza.ylremoteshop.R.layout.item_automatic_snap_image_view: {
          if ("layout/item_automatic_snap_image_view_0".equals(tag)) {
            return new ItemAutomaticSnapImageViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_automatic_snap_image_view is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_automatic_snap_video_view: {
          if ("layout/item_automatic_snap_video_view_0".equals(tag)) {
            return new ItemAutomaticSnapVideoViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_automatic_snap_video_view is invalid. Received: " + tag);
        }
        // A new binding object is built on every successful call. Nothing here caches it, so
        // calling twice for the same view returns two distinct bindings.
        case  com.melteza.ylremoteshop.R.layout.item_card_context: {
          if ("layout/item_card_context_0".equals(tag)) {
            return new ItemCardContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_context is invalid. Received: " + tag);
        }
        // This case and the store_name case below share the "item_change_check_" prefix. Only the
        // text after the prefix tells them apart, and it must match exactly.
        case  com.melteza.ylremoteshop.R.layout.item_change_check_context: {
          if ("layout/item_change_check_context_0".equals(tag)) {
            return new ItemChangeCheckContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_check_context is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_change_check_store_name: {
          if ("layout/item_change_check_store_name_0".equals(tag)) {
            return new ItemChangeCheckStoreNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_check_store_name is invalid. Received: " + tag);
        }
        // The "_two" layout below has its own id, key and binding class. A view tagged
        // "layout/item_change_list_store_configuration_two_0" is accepted only with that id, never
        // with this one.
        case  com.melteza.ylremoteshop.R.layout.item_change_list_store_configuration: {
          if ("layout/item_change_list_store_configuration_0".equals(tag)) {
            return new ItemChangeListStoreConfigurationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_list_store_configuration is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_change_list_store_configuration_two: {
          if ("layout/item_change_list_store_configuration_two_0".equals(tag)) {
            return new ItemChangeListStoreConfigurationTwoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_list_store_configuration_two is invalid. Received: " + tag);
        }
        // Compared against the configuration variants above, this layout ends in "store_name". A
        // tag ending in "store_configuration_0" passed with this id throws.
        case  com.melteza.ylremoteshop.R.layout.item_change_list_store_name: {
          if ("layout/item_change_list_store_name_0".equals(tag)) {
            return new ItemChangeListStoreNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_list_store_name is invalid. Received: " + tag);
        }
        // The shortest of the "item_change_" layouts. Its tag "layout/item_change_store_0" is not
        // a prefix of the longer tags, so no other case can accept it by accident.
        case  com.melteza.ylremoteshop.R.layout.item_change_store: {
          if ("layout/item_change_store_0".equals(tag)) {
            return new ItemChangeStoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_store is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_change_type_context: {
          if ("layout/item_change_type_context_0".equals(tag)) {
            return new ItemChangeTypeContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_type_context is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_channel_video_view: {
          if ("layout/item_channel_video_view_0".equals(tag)) {
            return new ItemChannelVideoViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_video_view is invalid. Received: " + tag);
        }
        // The "low" variant below inserts one word. Each tag is accepted only by its own case, and
        // the exception message names the layout the id selected, not the one the tag came from.
        case  com.melteza.ylremoteshop.R.layout.item_check_analysis_context: {
          if ("layout/item_check_analysis_context_0".equals(tag)) {
            return new ItemCheckAnalysisContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_analysis_context is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_check_analysis_low_context: {
          if ("layout/item_check_analysis_low_context_0".equals(tag)) {
            return new ItemCheckAnalysisLowContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_analysis_low_context is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_check_configuration_context: {
          if ("layout/item_check_configuration_context_0".equals(tag)) {
            return new ItemCheckConfigurationContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_configuration_context is invalid. Received: " + tag);
        }
        // The message built below includes the received tag verbatim. A view tagged
        // "layout/item_check_task_context_0" passed with this id reports exactly that string,
        // which shows which layout the view actually came from.
        case  com.melteza.ylremoteshop.R.layout.item_check_detail_data: {
          if ("layout/item_check_detail_data_0".equals(tag)) {
            return new ItemCheckDetailDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_detail_data is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_check_plan_context: {
          if ("layout/item_check_plan_context_0".equals(tag)) {
            return new ItemCheckPlanContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_plan_context is invalid. Received: " + tag);
        }
        // This layout and item_check_task_record_context below differ by an inserted word, so
        // neither accepts the other's tag.
        case  com.melteza.ylremoteshop.R.layout.item_check_task_context: {
          if ("layout/item_check_task_context_0".equals(tag)) {
            return new ItemCheckTaskContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_task_context is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_check_task_record_context: {
          if ("layout/item_check_task_record_context_0".equals(tag)) {
            return new ItemCheckTaskRecordContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_task_record_context is invalid. Received: " + tag);
        }
        // Like every case here, it has exactly two outcomes: a binding on a matching tag, or an
        // exception. The null return at the end of the method is never reached from inside a known
        // case.
        case  com.melteza.ylremoteshop.R.layout.item_cobweb: {
          if ("layout/item_cobweb_0".equals(tag)) {
            return new ItemCobwebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cobweb is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_configuration_store_list_context: {
          if ("layout/item_configuration_store_list_context_0".equals(tag)) {
            return new ItemConfigurationStoreListContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_configuration_store_list_context is invalid. Received: " + tag);
        }
        // The "_top" and "_context" endings recur across several layout families in this switch.
        // The ending is part of the key, so a top-layout tag never satisfies a context-layout
        // case.
        case  com.melteza.ylremoteshop.R.layout.item_configuration_store_results_top: {
          if ("layout/item_configuration_store_results_top_0".equals(tag)) {
            return new ItemConfigurationStoreResultsTopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_configuration_store_results_top is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_core_context: {
          if ("layout/item_core_context_0".equals(tag)) {
            return new ItemCoreContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_core_context is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_double_button: {
          if ("layout/item_double_button_0".equals(tag)) {
            return new ItemDoubleButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_double_button is invalid. Received: " + tag);
        }
        // The detail and management variants of entry context sit next to each other and differ
        // only in the middle word.
        case  com.melteza.ylremoteshop.R.layout.item_entry_detail_context: {
          if ("layout/item_entry_detail_context_0".equals(tag)) {
            return new ItemEntryDetailContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_entry_detail_context is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_entry_management_context: {
          if ("layout/item_entry_management_context_0".equals(tag)) {
            return new ItemEntryManagementContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_entry_management_context is invalid. Received: " + tag);
        }
        // The id constant in the label, the literal in the test, the name in the message and the
        // binding class all carry the same layout name. Renaming the layout means changing each of
        // them, along with the matching table entry.
        case  com.melteza.ylremoteshop.R.layout.item_equipment_detail_data: {
          if ("layout/item_equipment_detail_data_0".equals(tag)) {
            return new ItemEquipmentDetailDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_equipment_detail_data is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_error_null: {
          if ("layout/item_error_null_0".equals(tag)) {
            return new ItemErrorNullBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_error_null is invalid. Received: " + tag);
        }
        // The analysis variant and the plain evaluation context below are distinct ids with
        // distinct keys.
        case  com.melteza.ylremoteshop.R.layout.item_evaluation_analysis_context: {
          if ("layout/item_evaluation_analysis_context_0".equals(tag)) {
            return new ItemEvaluationAnalysisContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluation_analysis_context is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_evaluation_context: {
          if ("layout/item_evaluation_context_0".equals(tag)) {
            return new ItemEvaluationContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluation_context is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_feedback: {
          if ("layout/item_feedback_0".equals(tag)) {
            return new ItemFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
        }
        // One of the shortest keys, yet trailing or leading spaces still break the match: "
        // layout/item_foot_0" throws here.
        case  com.melteza.ylremoteshop.R.layout.item_foot: {
          if ("layout/item_foot_0".equals(tag)) {
            return new ItemFootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_foot is invalid. Received: " + tag);
        }
        // "circular" is the only difference from the form_data case below. Each accepts only its
        // own spelling.
        case  com.melteza.ylremoteshop.R.layout.item_form_circular_data: {
          if ("layout/item_form_circular_data_0".equals(tag)) {
            return new ItemFormCircularDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_circular_data is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_form_data: {
          if ("layout/item_form_data_0".equals(tag)) {
            return new ItemFormDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_data is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_formulate_context: {
          if ("layout/item_formulate_context_0".equals(tag)) {
            return new ItemFormulateContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_formulate_context is invalid. Received: " + tag);
        }
        // This layout and the one below differ by a single letter, "table" against "tables", so
        // each view must carry the spelling of its own layout.
        case  com.melteza.ylremoteshop.R.layout.item_fragment_table_data: {
          if ("layout/item_fragment_table_data_0".equals(tag)) {
            return new ItemFragmentTableDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_table_data is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_fragment_tables_data: {
          if ("layout/item_fragment_tables_data_0".equals(tag)) {
            return new ItemFragmentTablesDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_tables_data is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_image_view: {
          if ("layout/item_image_view_0".equals(tag)) {
            return new ItemImageViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_view is invalid. Received: " + tag);
        }
        // Its _b partner below is spelled item_insperction_check_list_b, and that case's tag and
        // class carry the same spelling. Pairing this _a id with the _b tag, or the reverse,
        // throws.
        case  com.melteza.ylremoteshop.R.layout.item_inspection_check_list_a: {
          if ("layout/item_inspection_check_list_a_0".equals(tag)) {
            return new ItemInspectionCheckListABinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspection_check_list_a is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_inspection_situation_context: {
          if ("layout/item_inspection_situation_context_0".equals(tag)) {
            return new ItemInspectionSituationContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspection_situation_context is invalid. Received: " + tag);
        }
        // The literal, the table key at the matching entry and the binding class name all use this
        // exact spelling. Changing it in one place only would make this case reject the views it
        // is meant for.
        case  com.melteza.ylremoteshop.R.layout.item_insperction_check_list_b: {
          if ("layout/item_insperction_check_list_b_0".equals(tag)) {
            return new ItemInsperctionCheckListBBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insperction_check_list_b is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_loading_more: {
          if ("layout/item_loading_more_0".equals(tag)) {
            return new ItemLoadingMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading_more is invalid. Received: " + tag);
        }
        // The login layouts here and the register layout further down each check their own
        // literal. Their shared "experience" ending gives no cross-match.
        case  com.melteza.ylremoteshop.R.layout.item_login_experience: {
          if ("layout/item_login_experience_0".equals(tag)) {
            return new ItemLoginExperienceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_login_experience is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_login_page: {
          if ("layout/item_login_page_0".equals(tag)) {
            return new ItemLoginPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_login_page is invalid. Received: " + tag);
        }
        // The tag "layout/item_map_0" is a different string from "layout/item_map_view_0" in the
        // case below. Equality, not containment, decides the match.
        case  com.melteza.ylremoteshop.R.layout.item_map: {
          if ("layout/item_map_0".equals(tag)) {
            return new ItemMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_map_view: {
          if ("layout/item_map_view_0".equals(tag)) {
            return new ItemMapViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_view is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_menu: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_mine_data: {
          if ("layout/item_mine_data_0".equals(tag)) {
            return new ItemMineDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_data is invalid. Received: " + tag);
        }
        // The case order carries no meaning for the result, since the labels are distinct
        // constants and the switch jumps straight to the one that equals layoutId.
        case  com.melteza.ylremoteshop.R.layout.item_pink_button: {
          if ("layout/item_pink_button_0".equals(tag)) {
            return new ItemPinkButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pink_button is invalid. Received: " + tag);
        }
        // The detail context and detail top layouts share a long prefix, and the final word
        // decides which one a tag fits.
        case  com.melteza.ylremoteshop.R.layout.item_plan_steering_detail_context: {
          if ("layout/item_plan_steering_detail_context_0".equals(tag)) {
            return new ItemPlanSteeringDetailContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_steering_detail_context is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_plan_steering_detail_top: {
          if ("layout/item_plan_steering_detail_top_0".equals(tag)) {
            return new ItemPlanSteeringDetailTopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_steering_detail_top is invalid. Received: " + tag);
        }
        // item_plan_task_top_data and item_plan_top_data below differ by one inserted word. Each
        // id accepts only its own tag.
        case  com.melteza.ylremoteshop.R.layout.item_plan_task_top_data: {
          if ("layout/item_plan_task_top_data_0".equals(tag)) {
            return new ItemPlanTaskTopDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_task_top_data is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_plan_top_data: {
          if ("layout/item_plan_top_data_0".equals(tag)) {
            return new ItemPlanTopDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_top_data is invalid. Received: " + tag);
        }
        // The flexbox variant below has its own id. A view tagged for it throws when passed with
        // this id.
        case  com.melteza.ylremoteshop.R.layout.item_preset_context: {
          if ("layout/item_preset_context_0".equals(tag)) {
            return new ItemPresetContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preset_context is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_preset_flexbox_context: {
          if ("layout/item_preset_flexbox_context_0".equals(tag)) {
            return new ItemPresetFlexboxContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preset_flexbox_context is invalid. Received: " + tag);
        }
        // The four item_recification_detail_ layouts use this spelling in the resource name, the
        // tag literal, the table key and the class name alike. Changing any one without the others
        // makes the match fail here.
        case  com.melteza.ylremoteshop.R.layout.item_recification_detail_edit: {
          if ("layout/item_recification_detail_edit_0".equals(tag)) {
            return new ItemRecificationDetailEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recification_detail_edit is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_recification_detail_problem: {
          if ("layout/item_recification_detail_problem_0".equals(tag)) {
            return new ItemRecificationDetailProblemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recification_detail_problem is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_recification_detail_rectification: {
          if ("layout/item_recification_detail_rectification_0".equals(tag)) {
            return new ItemRecificationDetailRectificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recification_detail_rectification is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_recification_detail_result: {
          if ("layout/item_recification_detail_result_0".equals(tag)) {
            return new ItemRecificationDetailResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recification_detail_result is invalid. Received: " + tag);
        }
        // The binding is constructed from the same component and view the caller passed in. This
        // method does no other work on them before returning.
        case  com.melteza.ylremoteshop.R.layout.item_recycler_view: {
          if ("layout/item_recycler_view_0".equals(tag)) {
            return new ItemRecyclerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_view is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_register_experience: {
          if ("layout/item_register_experience_0".equals(tag)) {
            return new ItemRegisterExperienceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_register_experience is invalid. Received: " + tag);
        }
        // The exception type distinguishes a wrong tag from a null tag: IllegalArgumentException
        // here, and the plain RuntimeException from the earlier check.
        case  com.melteza.ylremoteshop.R.layout.item_role_selection: {
          if ("layout/item_role_selection_0".equals(tag)) {
            return new ItemRoleSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_role_selection is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_sales_record_context: {
          if ("layout/item_sales_record_context_0".equals(tag)) {
            return new ItemSalesRecordContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sales_record_context is invalid. Received: " + tag);
        }
        // Start of six item_self_inspection_ layouts. All share that prefix, and each differs only
        // in what follows it.
        case  com.melteza.ylremoteshop.R.layout.item_self_inspection_analysis_context: {
          if ("layout/item_self_inspection_analysis_context_0".equals(tag)) {
            return new ItemSelfInspectionAnalysisContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_self_inspection_analysis_context is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_self_inspection_context: {
          if ("layout/item_self_inspection_context_0".equals(tag)) {
            return new ItemSelfInspectionContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_self_inspection_context is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_self_inspection_remark: {
          if ("layout/item_self_inspection_remark_0".equals(tag)) {
            return new ItemSelfInspectionRemarkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_self_inspection_remark is invalid. Received: " + tag);
        }
        // The results context and results top cases are separate. A view tagged with one id's key
        // and passed with the other id throws with a message naming the id's layout.
        case  com.melteza.ylremoteshop.R.layout.item_self_inspection_results_context: {
          if ("layout/item_self_inspection_results_context_0".equals(tag)) {
            return new ItemSelfInspectionResultsContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_self_inspection_results_context is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_self_inspection_results_top: {
          if ("layout/item_self_inspection_results_top_0".equals(tag)) {
            return new ItemSelfInspectionResultsTopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_self_inspection_results_top is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_self_inspection_task_context: {
          if ("layout/item_self_inspection_task_context_0".equals(tag)) {
            return new ItemSelfInspectionTaskContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_self_inspection_task_context is invalid. Received: " + tag);
        }
        // Three neighbouring video layouts: show_auto_video, show_image and show_video. The "auto"
        // infix makes this key distinct from "layout/item_show_video_0".
        case  com.melteza.ylremoteshop.R.layout.item_show_auto_video: {
          if ("layout/item_show_auto_video_0".equals(tag)) {
            return new ItemShowAutoVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_auto_video is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_show_image: {
          if ("layout/item_show_image_0".equals(tag)) {
            return new ItemShowImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_image is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_show_video: {
          if ("layout/item_show_video_0".equals(tag)) {
            return new ItemShowVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_video is invalid. Received: " + tag);
        }
        // item_single_type and item_string_type further down differ in their first word only. A
        // tag match must be exact for each.
        case  com.melteza.ylremoteshop.R.layout.item_single_type: {
          if ("layout/item_single_type_0".equals(tag)) {
            return new ItemSingleTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_type is invalid. Received: " + tag);
        }
        // The layout name is used as it stands in the label, the literal, the message, the class
        // and the table key. Any rename must touch all of them together.
        case  com.melteza.ylremoteshop.R.layout.item_sore_equipment_context: {
          if ("layout/item_sore_equipment_context_0".equals(tag)) {
            return new ItemSoreEquipmentContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sore_equipment_context is invalid. Received: " + tag);
        }
        // The label, literal and table key all end in "contex". A tag spelled
        // "layout/item_steering_check_list_context_0" would not match this case.
        case  com.melteza.ylremoteshop.R.layout.item_steering_check_list_contex: {
          if ("layout/item_steering_check_list_contex_0".equals(tag)) {
            return new ItemSteeringCheckListContexBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_steering_check_list_contex is invalid. Received: " + tag);
        }
        // The three item_store_ layouts here and below share only that prefix, and each checks its
        // full key.
        case  com.melteza.ylremoteshop.R.layout.item_store_and_type: {
          if ("layout/item_store_and_type_0".equals(tag)) {
            return new ItemStoreAndTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_and_type is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_store_configuration_context: {
          if ("layout/item_store_configuration_context_0".equals(tag)) {
            return new ItemStoreConfigurationContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_configuration_context is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_store_detail: {
          if ("layout/item_store_detail_0".equals(tag)) {
            return new ItemStoreDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_detail is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_string_type: {
          if ("layout/item_string_type_0".equals(tag)) {
            return new ItemStringTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_string_type is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_supervision_analysis_context: {
          if ("layout/item_supervision_analysis_context_0".equals(tag)) {
            return new ItemSupervisionAnalysisContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_supervision_analysis_context is invalid. Received: " + tag);
        }
        // The "_and_type" layout below is a distinct id. A tag carrying that suffix fails this
        // case.
        case  com.melteza.ylremoteshop.R.layout.item_time_interval: {
          if ("layout/item_time_interval_0".equals(tag)) {
            return new ItemTimeIntervalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_interval is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_time_interval_and_type: {
          if ("layout/item_time_interval_and_type_0".equals(tag)) {
            return new ItemTimeIntervalAndTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_interval_and_type is invalid. Received: " + tag);
        }
        // The landscape toolbar below has its own key. A view tagged
        // "layout/item_toolbar_landscape_0" passed with this id throws.
        case  com.melteza.ylremoteshop.R.layout.item_toolbar: {
          if ("layout/item_toolbar_0".equals(tag)) {
            return new ItemToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_toolbar is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_toolbar_landscape: {
          if ("layout/item_toolbar_landscape_0".equals(tag)) {
            return new ItemToolbarLandscapeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_toolbar_landscape is invalid. Received: " + tag);
        }
        // The literal, the table key and the class use this exact spelling, so a tag of
        // "layout/item_update_password_0" would throw here.
        case  com.melteza.ylremoteshop.R.layout.item_updata_password: {
          if ("layout/item_updata_password_0".equals(tag)) {
            return new ItemUpdataPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_updata_password is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_user_info: {
          if ("layout/item_user_info_0".equals(tag)) {
            return new ItemUserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_info is invalid. Received: " + tag);
        }
        // The button_info and button_tool layouts that follow share "item_video_button_" and
        // differ in the last word only.
        case  com.melteza.ylremoteshop.R.layout.item_video_button_info: {
          if ("layout/item_video_button_info_0".equals(tag)) {
            return new ItemVideoButtonInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_button_info is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_video_button_tool: {
          if ("layout/item_video_button_tool_0".equals(tag)) {
            return new ItemVideoButtonToolBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_button_tool is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_video_left_tool: {
          if ("layout/item_video_left_tool_0".equals(tag)) {
            return new ItemVideoLeftToolBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_left_tool is invalid. Received: " + tag);
        }
        // item_video_play and item_video_view below are separate ids with separate keys, despite
        // the shared "item_video_" prefix.
        case  com.melteza.ylremoteshop.R.layout.item_video_play: {
          if ("layout/item_video_play_0".equals(tag)) {
            return new ItemVideoPlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_play is invalid. Received: " + tag);
        }
        case  com.melteza.ylremoteshop.R.layout.item_video_view: {
          if ("layout/item_video_view_0".equals(tag)) {
            return new ItemVideoViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_view is invalid. Received: " + tag);
        }
        // Last of the 101 cases, matching the 101 table entries. An id present in the table but
        // missing a case here would pass the containsValue test, skip the switch and fall through
        // to return null, so every new table entry needs a matching case.
        case  com.melteza.ylremoteshop.R.layout.item_view_pager: {
          if ("layout/item_view_pager_0".equals(tag)) {
            return new ItemViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_pager is invalid. Received: " + tag);
        }
      }
    }
    // With the table and the cases kept in step, this is reached only for ids absent from the
    // table. Callers get null, not an exception, for layouts this mapper does not handle.
    return null;
  }

  /**
   * Multi-root lookup. It returns null for every input, including ids the single-view method
   * accepts, so a caller passing an array of root views never gets a binding from this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id, with 0 as the "not found" answer for both a
   * null tag and an unknown one. Example: "layout/item_foot_0" returns R.layout.item_foot, while
   * "layout/item_foot", without the suffix, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap permits a null key, so get(null) would quietly return null rather than fail. The
    // table has no null key, so the result would be 0 either way, and this check simply skips the
    // lookup.
    if (tag == null) {
      return 0;
    }
    // Kept as Integer so that a missing key can show up as null. Unboxing the result of get
    // directly would throw NullPointerException for any unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Android uses 0 to mean no resource, so callers can treat 0 as absent. A value that was found
    // is auto-unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name by array position. With 30 names present, valid ids run
   * from 0 to 29: 0 gives "_all", 16 gives "item", 29 gives "weiXin", and -1 or 30 give null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Both bounds are needed: without the negative check, -1 would throw
    // ArrayIndexOutOfBoundsException instead of returning null. The upper bound follows the array
    // length, so adding names widens the accepted range by itself.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // Returns the array element itself. Strings are immutable, so a caller cannot alter the table
    // through the value it gets back.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * The position of each name is the id convertBrIdToString answers with. Index 0 holds "_all" and
   * the array is in ascending character order, so inserting a name in the middle shifts every
   * later id by one: "remark" at 27 would move to 28.
   */
  private static class InnerBrLookup {
    /**
     * Names are not deduplicated or validated, and each id returns whatever string sits at its
     * index. For example, "remake" at 26 and "remark" at 27 are separate entries one position
     * apart.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"adapter"
      ,"adapterA"
      ,"adapterB"
      ,"cUID"
      ,"certificate"
      ,"city"
      ,"companyName"
      ,"companyType"
      ,"contacts"
      ,"currentItem"
      ,"devName"
      ,"devSn"
      ,"event"
      ,"gatewayCode"
      ,"gatewayName"
      ,"item"
      ,"layoutManager"
      ,"layoutManagerA"
      ,"layoutManagerB"
      ,"mobile"
      ,"numberOfEmployees"
      ,"picUrl"
      ,"planTitle"
      ,"presenter"
      ,"province"
      ,"remake"
      ,"remark"
      ,"viewPagerAdapter"
      ,"weiXin"};
  }

  /**
   * The tag-to-id table behind both lookup directions: getLayoutId reads its keys through get, and
   * getDataBinder reads its values through containsValue. Every key is "layout/" plus the resource
   * name plus "_0", and it must equal the literal tested in the switch case for the same id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 170 up to 256 buckets, which gives a resize
     * threshold of 192 at the default 0.75 load factor, so the 101 entries below never trigger a
     * rehash.
     */
    static HashMap<String, Integer> sKeys = new HashMap<String, Integer>(170);
    static {
        // Filled in a static initializer. The JVM runs it once, and other threads that touch the
        // class wait for it to finish, so no caller sees a partly filled table.
        sKeys.put("layout/activity_base_0", com.melteza.ylremoteshop.R.layout.activity_base);
        // If this key and the literal in the item_about_us case ever drifted apart, the two
        // directions would disagree. getLayoutId would return the id for one string, while
        // getDataBinder with that id would throw for a view tagged with the same string.
        sKeys.put("layout/item_about_us_0", com.melteza.ylremoteshop.R.layout.item_about_us);
        sKeys.put("layout/item_architecture_context_0", com.melteza.ylremoteshop.R.layout.item_architecture_context);
        sKeys.put("layout/item_architecture_user_0", com.melteza.ylremoteshop.R.layout.item_architecture_user);
        sKeys.put("layout/item_assessment_check_list_0", com.melteza.ylremoteshop.R.layout.item_assessment_check_list);
        sKeys.put("layout/item_assessment_check_list_a_0", com.melteza.ylremoteshop.R.layout.item_assessment_check_list_a);
        sKeys.put("layout/item_assessment_check_list_b_0", com.melteza.ylremoteshop.R.layout.item_assessment_check_list_b);
        sKeys.put("layout/item_assessment_plan_check_results_context_0", com.melteza.ylremoteshop.R.layout.item_assessment_plan_check_results_context);
        sKeys.put("layout/item_assessment_plan_check_results_top_0", com.melteza.ylremoteshop.R.layout.item_assessment_plan_check_results_top);
        sKeys.put("layout/item_assessment_scene_data_0", com.melteza.ylremoteshop.R.layout.item_assessment_scene_data);
        sKeys.put("layout/item_automatic_snap_image_view_0", com.melteza.ylremoteshop.R.layout.item_automatic_snap_image_view);
        sKeys.put("layout/item_automatic_snap_video_view_0", com.melteza.ylremoteshop.R.layout.item_automatic_snap_video_view);
        sKeys.put("layout/item_card_context_0", com.melteza.ylremoteshop.R.layout.item_card_context);
        sKeys.put("layout/item_change_check_context_0", com.melteza.ylremoteshop.R.layout.item_change_check_context);
        sKeys.put("layout/item_change_check_store_name_0", com.melteza.ylremoteshop.R.layout.item_change_check_store_name);
        sKeys.put("layout/item_change_list_store_configuration_0", com.melteza.ylremoteshop.R.layout.item_change_list_store_configuration);
        // put overwrites on a repeated key. Every key here is distinct, including this one and the
        // entry above it that lacks "_two", so both ids are kept.
        sKeys.put("layout/item_change_list_store_configuration_two_0", com.melteza.ylremoteshop.R.layout.item_change_list_store_configuration_two);
        sKeys.put("layout/item_change_list_store_name_0", com.melteza.ylremoteshop.R.layout.item_change_list_store_name);
        sKeys.put("layout/item_change_store_0", com.melteza.ylremoteshop.R.layout.item_change_store);
        sKeys.put("layout/item_change_type_context_0", com.melteza.ylremoteshop.R.layout.item_change_type_context);
        sKeys.put("layout/item_channel_video_view_0", com.melteza.ylremoteshop.R.layout.item_channel_video_view);
        sKeys.put("layout/item_check_analysis_context_0", com.melteza.ylremoteshop.R.layout.item_check_analysis_context);
        sKeys.put("layout/item_check_analysis_low_context_0", com.melteza.ylremoteshop.R.layout.item_check_analysis_low_context);
        sKeys.put("layout/item_check_configuration_context_0", com.melteza.ylremoteshop.R.layout.item_check_configuration_context);
        sKeys.put("layout/item_check_detail_data_0", com.melteza.ylremoteshop.R.layout.item_check_detail_data);
        sKeys.put("layout/item_check_plan_context_0", com.melteza.ylremoteshop.R.layout.item_check_plan_context);
        sKeys.put("layout/item_check_task_context_0", com.melteza.ylremoteshop.R.layout.item_check_task_context);
        sKeys.put("layout/item_check_task_record_context_0", com.melteza.ylremoteshop.R.layout.item_check_task_record_context);
        // A value only needs to be present for containsValue to succeed. The key beside it matters
        // for getLayoutId, and the switch literal for getDataBinder.
        sKeys.put("layout/item_cobweb_0", com.melteza.ylremoteshop.R.layout.item_cobweb);
        sKeys.put("layout/item_configuration_store_list_context_0", com.melteza.ylremoteshop.R.layout.item_configuration_store_list_context);
        sKeys.put("layout/item_configuration_store_results_top_0", com.melteza.ylremoteshop.R.layout.item_configuration_store_results_top);
        sKeys.put("layout/item_core_context_0", com.melteza.ylremoteshop.R.layout.item_core_context);
        sKeys.put("layout/item_double_button_0", com.melteza.ylremoteshop.R.layout.item_double_button);
        sKeys.put("layout/item_entry_detail_context_0", com.melteza.ylremoteshop.R.layout.item_entry_detail_context);
        sKeys.put("layout/item_entry_management_context_0", com.melteza.ylremoteshop.R.layout.item_entry_management_context);
        sKeys.put("layout/item_equipment_detail_data_0", com.melteza.ylremoteshop.R.layout.item_equipment_detail_data);
        sKeys.put("layout/item_error_null_0", com.melteza.ylremoteshop.R.layout.item_error_null);
        sKeys.put("layout/item_evaluation_analysis_context_0", com.melteza.ylremoteshop.R.layout.item_evaluation_analysis_context);
        sKeys.put("layout/item_evaluation_context_0", com.melteza.ylremoteshop.R.layout.item_evaluation_context);
        sKeys.put("layout/item_feedback_0", com.melteza.ylremoteshop.R.layout.item_feedback);
        sKeys.put("layout/item_foot_0", com.melteza.ylremoteshop.R.layout.item_foot);
        sKeys.put("layout/item_form_circular_data_0", com.melteza.ylremoteshop.R.layout.item_form_circular_data);
        sKeys.put("layout/item_form_data_0", com.melteza.ylremoteshop.R.layout.item_form_data);
        sKeys.put("layout/item_formulate_context_0", com.melteza.ylremoteshop.R.layout.item_formulate_context);
        sKeys.put("layout/item_fragment_table_data_0", com.melteza.ylremoteshop.R.layout.item_fragment_table_data);
        sKeys.put("layout/item_fragment_tables_data_0", com.melteza.ylremoteshop.R.layout.item_fragment_tables_data);
        sKeys.put("layout/item_image_view_0", com.melteza.ylremoteshop.R.layout.item_image_view);
        sKeys.put("layout/item_inspection_check_list_a_0", com.melteza.ylremoteshop.R.layout.item_inspection_check_list_a);
        sKeys.put("layout/item_inspection_situation_context_0", com.melteza.ylremoteshop.R.layout.item_inspection_situation_context);
        // The key and the resource constant both use this spelling, which must also match the
        // literal in the item_insperction_check_list_b case for getDataBinder to accept a view
        // carrying this key as its tag.
        sKeys.put("layout/item_insperction_check_list_b_0", com.melteza.ylremoteshop.R.layout.item_insperction_check_list_b);
        sKeys.put("layout/item_loading_more_0", com.melteza.ylremoteshop.R.layout.item_loading_more);
        sKeys.put("layout/item_login_experience_0", com.melteza.ylremoteshop.R.layout.item_login_experience);
        sKeys.put("layout/item_login_page_0", com.melteza.ylremoteshop.R.layout.item_login_page);
        sKeys.put("layout/item_map_0", com.melteza.ylremoteshop.R.layout.item_map);
        sKeys.put("layout/item_map_view_0", com.melteza.ylremoteshop.R.layout.item_map_view);
        sKeys.put("layout/item_menu_0", com.melteza.ylremoteshop.R.layout.item_menu);
        sKeys.put("layout/item_mine_data_0", com.melteza.ylremoteshop.R.layout.item_mine_data);
        sKeys.put("layout/item_pink_button_0", com.melteza.ylremoteshop.R.layout.item_pink_button);
        sKeys.put("layout/item_plan_steering_detail_context_0", com.melteza.ylremoteshop.R.layout.item_plan_steering_detail_context);
        sKeys.put("layout/item_plan_steering_detail_top_0", com.melteza.ylremoteshop.R.layout.item_plan_steering_detail_top);
        sKeys.put("layout/item_plan_task_top_data_0", com.melteza.ylremoteshop.R.layout.item_plan_task_top_data);
        sKeys.put("layout/item_plan_top_data_0", com.melteza.ylremoteshop.R.layout.item_plan_top_data);
        sKeys.put("layout/item_preset_context_0", com.melteza.ylremoteshop.R.layout.item_preset_context);
        sKeys.put("layout/item_preset_flexbox_context_0", com.melteza.ylremoteshop.R.layout.item_preset_flexbox_context);
        // The four item_recification_detail_ entries starting here mirror the four switch cases
        // with the same spelling, and each key pairs with its own id constant.
        sKeys.put("layout/item_recification_detail_edit_0", com.melteza.ylremoteshop.R.layout.item_recification_detail_edit);
        sKeys.put("layout/item_recification_detail_problem_0", com.melteza.ylremoteshop.R.layout.item_recification_detail_problem);
        sKeys.put("layout/item_recification_detail_rectification_0", com.melteza.ylremoteshop.R.layout.item_recification_detail_rectification);
        sKeys.put("layout/item_recification_detail_result_0", com.melteza.ylremoteshop.R.layout.item_recification_detail_result);
        sKeys.put("layout/item_recycler_view_0", com.melteza.ylremoteshop.R.layout.item_recycler_view);
        sKeys.put("layout/item_register_experience_0", com.melteza.ylremoteshop.R.layout.item_register_experience);
        sKeys.put("layout/item_role_selection_0", com.melteza.ylremoteshop.R.layout.item_role_selection);
        sKeys.put("layout/item_sales_record_context_0", com.melteza.ylremoteshop.R.layout.item_sales_record_context);
        sKeys.put("layout/item_self_inspection_analysis_context_0", com.melteza.ylremoteshop.R.layout.item_self_inspection_analysis_context);
        sKeys.put("layout/item_self_inspection_context_0", com.melteza.ylremoteshop.R.layout.item_self_inspection_context);
        sKeys.put("layout/item_self_inspection_remark_0", com.melteza.ylremoteshop.R.layout.item_self_inspection_remark);
        sKeys.put("layout/item_self_inspection_results_context_0", com.melteza.ylremoteshop.R.layout.item_self_inspection_results_context);
        sKeys.put("layout/item_self_inspection_results_top_0", com.melteza.ylremoteshop.R.layout.item_self_inspection_results_top);
        sKeys.put("layout/item_self_inspection_task_context_0", com.melteza.ylremoteshop.R.layout.item_self_inspection_task_context);
        sKeys.put("layout/item_show_auto_video_0", com.melteza.ylremoteshop.R.layout.item_show_auto_video);
        sKeys.put("layout/item_show_image_0", com.melteza.ylremoteshop.R.layout.item_show_image);
        sKeys.put("layout/item_show_video_0", com.melteza.ylremoteshop.R.layout.item_show_video);
        sKeys.put("layout/item_single_type_0", com.melteza.ylremoteshop.R.layout.item_single_type);
        sKeys.put("layout/item_sore_equipment_context_0", com.melteza.ylremoteshop.R.layout.item_sore_equipment_context);
        // The key ends in "contex_0", the same text the switch compares. getLayoutId returns 0 for
        // any tag that differs from it by even one character.
        sKeys.put("layout/item_steering_check_list_contex_0", com.melteza.ylremoteshop.R.layout.item_steering_check_list_contex);
        sKeys.put("layout/item_store_and_type_0", com.melteza.ylremoteshop.R.layout.item_store_and_type);
        sKeys.put("layout/item_store_configuration_context_0", com.melteza.ylremoteshop.R.layout.item_store_configuration_context);
        sKeys.put("layout/item_store_detail_0", com.melteza.ylremoteshop.R.layout.item_store_detail);
        sKeys.put("layout/item_string_type_0", com.melteza.ylremoteshop.R.layout.item_string_type);
        sKeys.put("layout/item_supervision_analysis_context_0", com.melteza.ylremoteshop.R.layout.item_supervision_analysis_context);
        sKeys.put("layout/item_time_interval_0", com.melteza.ylremoteshop.R.layout.item_time_interval);
        sKeys.put("layout/item_time_interval_and_type_0", com.melteza.ylremoteshop.R.layout.item_time_interval_and_type);
        sKeys.put("layout/item_toolbar_0", com.melteza.ylremoteshop.R.layout.item_toolbar);
        sKeys.put("layout/item_toolbar_landscape_0", com.melteza.ylremoteshop.R.layout.item_toolbar_landscape);
        sKeys.put("layout/item_updata_password_0", com.melteza.ylremoteshop.R.layout.item_updata_password);
        sKeys.put("layout/item_user_info_0", com.melteza.ylremoteshop.R.layout.item_user_info);
        sKeys.put("layout/item_video_button_info_0", com.melteza.ylremoteshop.R.layout.item_video_button_info);
        sKeys.put("layout/item_video_button_tool_0", com.melteza.ylremoteshop.R.layout.item_video_button_tool);
        sKeys.put("layout/item_video_left_tool_0", com.melteza.ylremoteshop.R.layout.item_video_left_tool);
        sKeys.put("layout/item_video_play_0", com.melteza.ylremoteshop.R.layout.item_video_play);
        sKeys.put("layout/item_video_view_0", com.melteza.ylremoteshop.R.layout.item_video_view);
        // The last of 101 entries, equal in number to the switch cases. A layout added to one side
        // but not the other breaks one direction of the lookup.
        sKeys.put("layout/item_view_pager_0", com.melteza.ylremoteshop.R.layout.item_view_pager);
    }
  }
}
