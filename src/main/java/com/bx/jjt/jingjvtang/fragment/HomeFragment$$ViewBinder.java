/*
 * Wires the ten view fields of HomeFragment for ButterKnife. bind resolves each id against the
 * source, casts the view to the field's declared type and assigns it. unbind sets the same ten
 * fields to null, and HomeFragment.setBanner relies on that when it checks vpHomeBanner to see
 * whether its views still exist.
 */
package com.bx.jjt.jingjvtang.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;

public class HomeFragment$$ViewBinder<T extends com.bx.jjt.jingjvtang.fragment.HomeFragment>
  implements ButterKnife.ViewBinder<T>
{
  public HomeFragment$$ViewBinder()
  {
  }

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // Every lookup goes through findRequiredView, which throws when the id is absent, so each of
    // these ten ids must exist in the bound layout. The quoted text names the field in that error.
    View bannerPagerView = finder.findRequiredView(source, R.id.vp_Home_Banner, "field 'vpHomeBanner'");
    target.vpHomeBanner = finder.castView(bannerPagerView, R.id.vp_Home_Banner, "field 'vpHomeBanner'");
    View bannerGroupView = finder.findRequiredView(source, R.id.rg_Home_Banner, "field 'rgHomeBanner'");
    target.rgHomeBanner = finder.castView(bannerGroupView, R.id.rg_Home_Banner, "field 'rgHomeBanner'");
    View frameView = finder.findRequiredView(source, R.id.fm, "field 'fm'");
    target.fm = finder.castView(frameView, R.id.fm, "field 'fm'");
    View companyView = finder.findRequiredView(source, R.id.ll_company_fragment_home, "field 'llCompanyFragmentHome'");
    target.llCompanyFragmentHome = finder.castView(companyView, R.id.ll_company_fragment_home, "field 'llCompanyFragmentHome'");
    View waterView = finder.findRequiredView(source, R.id.ll_water_fragment_home, "field 'llWaterFragmentHome'");
    target.llWaterFragmentHome = finder.castView(waterView, R.id.ll_water_fragment_home, "field 'llWaterFragmentHome'");
    View houseView = finder.findRequiredView(source, R.id.ll_house_fragment_home, "field 'llHouseFragmentHome'");
    target.llHouseFragmentHome = finder.castView(houseView, R.id.ll_house_fragment_home, "field 'llHouseFragmentHome'");
    View jingdongView = finder.findRequiredView(source, R.id.ll_jingdong_fragment_home, "field 'llJingdongFragmentHome'");
    target.llJingdongFragmentHome = finder.castView(jingdongView, R.id.ll_jingdong_fragment_home, "field 'llJingdongFragmentHome'");
    View companyHtmlView = finder.findRequiredView(source, R.id.ll_companyhtml_fragment_home, "field 'llCompanyhtmlFragmentHome'");
    target.llCompanyhtmlFragmentHome = finder.castView(companyHtmlView, R.id.ll_companyhtml_fragment_home, "field 'llCompanyhtmlFragmentHome'");
    View weixinView = finder.findRequiredView(source, R.id.ll_weixin_fragment_home, "field 'llWeixinFragmentHome'");
    target.llWeixinFragmentHome = finder.castView(weixinView, R.id.ll_weixin_fragment_home, "field 'llWeixinFragmentHome'");
    View listView = finder.findRequiredView(source, R.id.lv_fragment_home, "field 'lvFragmentHome'");
    target.lvFragmentHome = finder.castView(listView, R.id.lv_fragment_home, "field 'lvFragmentHome'");
  }

  @Override
  public void unbind(T target)
  {
    // Clearing each field drops the fragment's references to the destroyed view hierarchy. The
    // lines do not depend on one another, so their order does not matter.
    target.vpHomeBanner = null;
    target.rgHomeBanner = null;
    target.fm = null;
    target.llCompanyFragmentHome = null;
    target.llWaterFragmentHome = null;
    target.llHouseFragmentHome = null;
    target.llJingdongFragmentHome = null;
    target.llCompanyhtmlFragmentHome = null;
    target.llWeixinFragmentHome = null;
    target.lvFragmentHome = null;
  }
}
