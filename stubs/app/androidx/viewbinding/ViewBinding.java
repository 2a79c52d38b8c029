/*
 * Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, which no registry
 * here serves): only the member the app's binding classes implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
