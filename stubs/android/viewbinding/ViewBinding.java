package android.viewbinding;

import android.view.View;

/**
 * Stand-in for android.viewbinding.ViewBinding, which the registry doesn't serve: the interface
 * that the data-binding library's ViewDataBinding implements.
 */
public interface ViewBinding {
    View getRoot();
}
