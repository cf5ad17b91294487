/*
 * An interface only; implementers supply the two views that callers show or hide.
 */
package databinding;

import android.view.View;

/** The permission screen's two states: the request row while access is missing, the continue button once granted. */
public interface ActivityPermissionBinding {
  View getRequestView();

  View getGrantedView();
}
