/*
 * Binds the avatar_fragment layout to six typed child views under a LinearLayout root. inflate
 * builds the view tree, bind finds each child by ID in field order, and the private constructor
 * stores them once all of them are present. recyclerViewAvatar is the only RecyclerView. No
 * adapter or layout manager is set here, so it shows no items until the caller supplies them. A
 * missing child makes bind throw a NullPointerException that names the first absent ID.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class AvatarFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avatarHeading;

  @NonNull
  public final TextView avatarName;

  /**
   * avatarUserName holds an ImageView, so content is set on it as an image, not as text.
   */
  @NonNull
  public final ImageView avatarUserName;

  @NonNull
  public final TextView chooseAvatar;

  @NonNull
  public final LinearLayout pointsArrow;

  @NonNull
  public final RecyclerView recyclerViewAvatar;

  /**
   * The arguments are positional and three of them are TextViews, so their order must match the
   * call in bind. A swap would compile but bind the wrong views.
   */
  private AvatarFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView avatarHeading,
      @NonNull TextView avatarName, @NonNull ImageView avatarUserName,
      @NonNull TextView chooseAvatar, @NonNull LinearLayout pointsArrow,
      @NonNull RecyclerView recyclerViewAvatar) {
    this.rootView = rootView;
    this.avatarHeading = avatarHeading;
    this.avatarName = avatarName;
    this.avatarUserName = avatarUserName;
    this.chooseAvatar = chooseAvatar;
    this.pointsArrow = pointsArrow;
    this.recyclerViewAvatar = recyclerViewAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout parameters, then attached only by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.avatar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Example: if pointsArrow is missing, the first four lookups pass, id holds R.id.pointsArrow
    // at the break, and the thrown message ends with id/pointsArrow.
    missingId: {
      id = R.id.avatarHeading;
      TextView avatarHeading = ViewBindings.findChildViewById(rootView, id);
      if (avatarHeading == null) {
        break missingId;
      }

      id = R.id.avatarName;
      TextView avatarName = ViewBindings.findChildViewById(rootView, id);
      if (avatarName == null) {
        break missingId;
      }

      id = R.id.avatarUserName;
      ImageView avatarUserName = ViewBindings.findChildViewById(rootView, id);
      if (avatarUserName == null) {
        break missingId;
      }

      id = R.id.chooseAvatar;
      TextView chooseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chooseAvatar == null) {
        break missingId;
      }

      id = R.id.pointsArrow;
      LinearLayout pointsArrow = ViewBindings.findChildViewById(rootView, id);
      if (pointsArrow == null) {
        break missingId;
      }

      id = R.id.recyclerViewAvatar;
      RecyclerView recyclerViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAvatar == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a LinearLayout, even after
      // all six children were found.
      return new AvatarFragmentBinding((LinearLayout) rootView, avatarHeading, avatarName,
          avatarUserName, chooseAvatar, pointsArrow, recyclerViewAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
