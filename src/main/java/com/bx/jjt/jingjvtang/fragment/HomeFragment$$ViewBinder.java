package com.bx.jjt.jingjvtang.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;

/**
 * Looks up the ten views of HomeFragment by id and assigns them to the matching fields.
 * findRequiredView throws if an id is missing from source, and castView throws if a view is not
 * the field's type, so the fragment_home layout must contain every id here with a matching view
 * class.
 */
public class HomeFragment$$ViewBinder<T extends com.bx.jjt.jingjvtang.fragment.HomeFragment>
  implements ButterKnife.ViewBinder<T>
{
  public HomeFragment$$ViewBinder()
  {
  }

  /**
   * Each call reassigns every field, so binding twice leaves the views from the last source.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    View bannerPagerView = (View) finder.findRequiredView(source, R.id.vp_Home_Banner, "field 'vpHomeBanner'");
    target.vpHomeBanner = ((ViewPager)finder.castView(bannerPagerView, R.id.vp_Home_Banner, "field 'vpHomeBanner'"));
    View bannerGroupView = (View) finder.findRequiredView(source, R.id.rg_Home_Banner, "field 'rgHomeBanner'");
    target.rgHomeBanner = ((RadioGroup)finder.castView(bannerGroupView, R.id.rg_Home_Banner, "field 'rgHomeBanner'"));
    View frameView = (View) finder.findRequiredView(source, R.id.fm, "field 'fm'");
    target.fm = ((FrameLayout)finder.castView(frameView, R.id.fm, "field 'fm'"));
    View companyView = (View) finder.findRequiredView(source, R.id.ll_company_fragment_home, "field 'llCompanyFragmentHome'");
    target.llCompanyFragmentHome = ((LinearLayout)finder.castView(companyView, R.id.ll_company_fragment_home, "field 'llCompanyFragmentHome'"));
    View waterView = (View) finder.findRequiredView(source, R.id.ll_water_fragment_home, "field 'llWaterFragmentHome'");
    target.llWaterFragmentHome = ((LinearLayout)finder.castView(waterView, R.id.ll_water_fragment_home, "field 'llWaterFragmentHome'"));
    View houseView = (View) finder.findRequiredView(source, R.id.ll_house_fragment_home, "field 'llHouseFragmentHome'");
    target.llHouseFragmentHome = ((LinearLayout)finder.castView(houseView, R.id.ll_house_fragment_home, "field 'llHouseFragmentHome'"));
    View jingdongView = (View) finder.findRequiredView(source, R.id.ll_jingdong_fragment_home, "field 'llJingdongFragmentHome'");
    target.llJingdongFragmentHome = ((LinearLayout)finder.castView(jingdongView, R.id.ll_jingdong_fragment_home, "field 'llJingdongFragmentHome'"));
    View companyHtmlView = (View) finder.findRequiredView(source, R.id.ll_companyhtml_fragment_home, "field 'llCompanyhtmlFragmentHome'");
    target.llCompanyhtmlFragmentHome = ((LinearLayout)finder.castView(companyHtmlView, R.id.ll_companyhtml_fragment_home, "field 'llCompanyhtmlFragmentHome'"));
    View weixinView = (View) finder.findRequiredView(source, R.id.ll_weixin_fragment_home, "field 'llWeixinFragmentHome'");
    target.llWeixinFragmentHome = ((LinearLayout)finder.castView(weixinView, R.id.ll_weixin_fragment_home, "field 'llWeixinFragmentHome'"));
    View listView = (View) finder.findRequiredView(source, R.id.lv_fragment_home, "field 'lvFragmentHome'");
    target.lvFragmentHome = ((ListView)finder.castView(listView, R.id.lv_fragment_home, "field 'lvFragmentHome'"));
  }

  /**
   * Sets all ten fields back to null. Any code that touches them after this and before the next
   * bind will hit null.
   */
  @Override
  public void unbind(T target)
  {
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
