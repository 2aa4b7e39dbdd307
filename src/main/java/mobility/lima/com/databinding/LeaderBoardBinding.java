/*
 * Binds the leader_board layout: a LinearLayout root with one required RecyclerView. inflate
 * creates the tree and defers to bind, which finds recyclerViewLeaderBoard and throws
 * NullPointerException naming its ID when it is absent. Otherwise getRoot and the field give
 * callers the root and the list.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class LeaderBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewLeaderBoard;

  private LeaderBoardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewLeaderBoard) {
    this.rootView = rootView;
    this.recyclerViewLeaderBoard = recyclerViewLeaderBoard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes LayoutParams here. Attaching waits for the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source. It must be a LinearLayout or the cast at the return throws
   * ClassCastException.
   */
  @NonNull
  public static LeaderBoardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.recyclerViewLeaderBoard;
      RecyclerView recyclerViewLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLeaderBoard == null) {
        break missingId;
      }

      return new LeaderBoardBinding((LinearLayout) rootView, recyclerViewLeaderBoard);
    }
    // getResourceName turns the numeric ID into a readable name for the message; here it can only
    // be recyclerViewLeaderBoard's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
