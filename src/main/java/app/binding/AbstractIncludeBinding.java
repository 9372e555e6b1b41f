/*
 * Groups two nested bindings for included layouts, a BaseAnimBinding and a SettingsItemBinding,
 * with a content FrameLayout, a ScanStateLayout and a footer view. IncludeBinding builds the
 * nested bindings during view mapping, hands them to this constructor and then links them as
 * children.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.cusview.ScanStateLayout;

public abstract class AbstractIncludeBinding extends ViewDataBinding {


  @NonNull
  public final BaseAnimBinding toolbarInclude;


  @NonNull
  public final FrameLayout contentFrame;


  @NonNull
  public final ScanStateLayout switchView;


  @NonNull
  public final SettingsItemBinding settingsInclude;


  @NonNull
  public final View footerView;

  public AbstractIncludeBinding(Object object, View view, BaseAnimBinding toolbarInclude, FrameLayout contentFrame, ScanStateLayout switchView, SettingsItemBinding settingsInclude, View footerView) {
    // Reserves two local observable field slots rather than zero. IncludeBinding's onFieldChange
    // still returns false for any of them.
    super(object, view, 2);
    this.toolbarInclude = toolbarInclude;
    this.contentFrame = contentFrame;
    this.switchView = switchView;
    this.settingsInclude = settingsInclude;
    this.footerView = footerView;
  }
}
