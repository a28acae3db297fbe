package android.databinding;

/**
 * The component that binding classes are handed. Every binding adapter of this app is static
 * (util/BindingUtil), so it declares no getters.
 */
public interface DataBindingComponent {
}
