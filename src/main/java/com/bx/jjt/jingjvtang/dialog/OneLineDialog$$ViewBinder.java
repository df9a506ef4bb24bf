/*
 * Fills and clears the two view fields of OneLineDialog for ButterKnife. bind looks up each id in
 * the source, casts the view to the field's type and assigns it. findRequiredView throws when an
 * id is missing. unbind sets both fields back to null.
 */
package com.bx.jjt.jingjvtang.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;

public class OneLineDialog$$ViewBinder<T extends com.bx.jjt.jingjvtang.dialog.OneLineDialog>
  implements ButterKnife.ViewBinder<T>
{
  public OneLineDialog$$ViewBinder()
  {
  }

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    View titleView = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.tvtitle = finder.castView(titleView, R.id.tvtitle, "field 'tvtitle'");
    View provinceView = finder.findRequiredView(source, R.id.lvProvince, "field 'lvProvince'");
    target.lvProvince = finder.castView(provinceView, R.id.lvProvince, "field 'lvProvince'");
  }

  @Override
  public void unbind(T target)
  {
    target.tvtitle = null;
    target.lvProvince = null;
  }
}
