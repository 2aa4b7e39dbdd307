/*
 * Gives typed access to the leader_board_design layout: a RelativeLayout root holding an image, a
 * LinearLayout and two TextViews. Both inflate overloads end in bind, which searches for
 * leaderBoardImage, leaderBoardLayout, leaderBoardTitle and pleaderBoardDesc in that order. A
 * missing child ends the search with a NullPointerException carrying the resource name of the ID
 * last assigned. When all four are found, they go to the private constructor with the root cast to
 * RelativeLayout.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class LeaderBoardDesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leaderBoardImage;

  @NonNull
  public final LinearLayout leaderBoardLayout;

  @NonNull
  public final TextView leaderBoardTitle;

  @NonNull
  public final TextView pleaderBoardDesc;

  /**
   * No validation here, because bind has already ruled out nulls before calling it.
   */
  private LeaderBoardDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView leaderBoardImage, @NonNull LinearLayout leaderBoardLayout,
      @NonNull TextView leaderBoardTitle, @NonNull TextView pleaderBoardDesc) {
    this.rootView = rootView;
    this.leaderBoardImage = leaderBoardImage;
    this.leaderBoardLayout = leaderBoardLayout;
    this.leaderBoardTitle = leaderBoardTitle;
    this.pleaderBoardDesc = pleaderBoardDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderBoardDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller owns placing the returned root into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderBoardDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own top view; the optional
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.leader_board_design, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderBoardDesignBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.leaderBoardImage;
      ImageView leaderBoardImage = ViewBindings.findChildViewById(rootView, id);
      if (leaderBoardImage == null) {
        break missingId;
      }

      id = R.id.leaderBoardLayout;
      LinearLayout leaderBoardLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaderBoardLayout == null) {
        break missingId;
      }

      id = R.id.leaderBoardTitle;
      TextView leaderBoardTitle = ViewBindings.findChildViewById(rootView, id);
      if (leaderBoardTitle == null) {
        break missingId;
      }

      id = R.id.pleaderBoardDesc;
      TextView pleaderBoardDesc = ViewBindings.findChildViewById(rootView, id);
      if (pleaderBoardDesc == null) {
        break missingId;
      }

      return new LeaderBoardDesignBinding((RelativeLayout) rootView, leaderBoardImage,
          leaderBoardLayout, leaderBoardTitle, pleaderBoardDesc);
    }
    // Example: if leaderBoardImage and leaderBoardLayout exist but leaderBoardTitle does not, id
    // is R.id.leaderBoardTitle here and pleaderBoardDesc is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
