/*
 * Wraps the zig_ai_assistant_recycler_view layout, a LinearLayout root with a single TextView. The
 * inflate overloads produce the root and pass it to bind. bind returns a binding when that
 * TextView is found and otherwise throws naming its id.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class ZigAiAssistantRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoAiAssistantText;

  private ZigAiAssistantRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autoAiAssistantText) {
    this.rootView = rootView;
    this.autoAiAssistantText = autoAiAssistantText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZigAiAssistantRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZigAiAssistantRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done separately by
    // addView when requested.
    View root = inflater.inflate(R.layout.zig_ai_assistant_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZigAiAssistantRecyclerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.auto_ai_assistant_text;
      TextView autoAiAssistantText = ViewBindings.findChildViewById(rootView, id);
      if (autoAiAssistantText == null) {
        break missingId;
      }

      // With a single required child, the exception below can only ever name
      // auto_ai_assistant_text.
      return new ZigAiAssistantRecyclerViewBinding((LinearLayout) rootView, autoAiAssistantText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
