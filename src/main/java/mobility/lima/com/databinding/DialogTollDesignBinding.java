/*
 * Binds the dialog_toll_design layout. It holds a title TextView and two FlexboxLayouts found by
 * id, plus parentLayout, which is the LinearLayout root itself. inflate creates the tree and
 * passes the root to bind. bind throws a NullPointerException naming the first id it cannot find.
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

import com.google.android.flexbox.FlexboxLayout;

import mobility.lima.com.R;

public final class DialogTollDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView designTollTitle;

  /**
   * The same object that getRoot returns; bind takes it from the root instead of searching for it
   * by id.
   */
  @NonNull
  public final LinearLayout parentLayout;

  /**
   * FlexboxLayout comes from the com.google.android.flexbox library and is found with the same
   * lookup as the standard views.
   */
  @NonNull
  public final FlexboxLayout tollMethodFlex;

  @NonNull
  public final FlexboxLayout tollPriceFlex;

  private DialogTollDesignBinding(@NonNull LinearLayout rootView, @NonNull TextView designTollTitle,
      @NonNull LinearLayout parentLayout, @NonNull FlexboxLayout tollMethodFlex,
      @NonNull FlexboxLayout tollPriceFlex) {
    this.rootView = rootView;
    this.designTollTitle = designTollTitle;
    this.parentLayout = parentLayout;
    this.tollMethodFlex = tollMethodFlex;
    this.tollPriceFlex = tollPriceFlex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTollDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTollDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned, which bind then also uses as
    // parentLayout.
    View root = inflater.inflate(R.layout.dialog_toll_design, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTollDesignBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.design_toll_title;
      TextView designTollTitle = ViewBindings.findChildViewById(rootView, id);
      if (designTollTitle == null) {
        break missingId;
      }

      // No lookup here, so this step never triggers the missing-view error. The cast runs before
      // the flexbox checks, so a root that is not a LinearLayout throws ClassCastException even if
      // tollMethodFlex is also missing.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.tollMethodFlex;
      FlexboxLayout tollMethodFlex = ViewBindings.findChildViewById(rootView, id);
      if (tollMethodFlex == null) {
        break missingId;
      }

      id = R.id.tollPriceFlex;
      FlexboxLayout tollPriceFlex = ViewBindings.findChildViewById(rootView, id);
      if (tollPriceFlex == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as parentLayout, so both refer to the same view.
      return new DialogTollDesignBinding((LinearLayout) rootView, designTollTitle, parentLayout,
          tollMethodFlex, tollPriceFlex);
    }
    // id still holds the last failed lookup, design_toll_title, tollMethodFlex or tollPriceFlex,
    // and is shown as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
