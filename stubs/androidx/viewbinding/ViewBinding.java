// Stand-in for androidx.viewbinding.ViewBinding (the databinding library is not served here):
// just the one member that the classes in databinding/ implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
