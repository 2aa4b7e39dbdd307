/*
 * Binds a view tree inflated from R.layout.client_list_design, whose LinearLayout root holds one
 * Chip exposed as clientName. inflate delegates to bind, which throws if that Chip is missing.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import mobility.lima.com.R;

public final class ClientListDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip clientName;

  private ClientListDesignBinding(@NonNull LinearLayout rootView, @NonNull Chip clientName) {
    this.rootView = rootView;
    this.clientName = clientName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientListDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientListDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. A true attachToParent adds the root by addView, so it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.client_list_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientListDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only id that can reach the exception path is R.id.clientName. The
    // root itself is never matched, since findChildViewById searches beneath it.
    missingId: {
      id = R.id.clientName;
      Chip clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      return new ClientListDesignBinding((LinearLayout) rootView, clientName);
    }
    // getResourceName expands the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
