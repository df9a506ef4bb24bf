/*
 * Turns a list of Banner entries into ViewPager pages with a matching row of dots. initMyBanner
 * inflates one page and one RadioButton per banner and hands the prebuilt pages to a PagerAdapter.
 * Whenever the page changes, it checks the dot whose id is the page position plus one. Clicking a
 * page starts WebViewActivity with that banner's url and title. The constructor only stores its
 * arguments and fills defaults; nothing is shown until initMyBanner runs.
 */
package com.bx.jjt.jingjvtang.weight;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.activity.WebViewActivity;
import com.bx.jjt.jingjvtang.urlentry.Banner;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：每个 Banner 一页，RadioGroup 中每页一个圆点随翻页选中，点击图片打开 Banner 的链接。
 */
public class MyBanner {

    private final ViewPager viewPager;
    private final RadioGroup radioGroup;
    private final List<Banner> bannerList;
    private final Context context;
    // 每页的布局，0 为 ui_banner
    private final int pageLayout;
    // 圆点图片，0 为 point_selector
    private final int pointDrawable;

    public MyBanner(ViewPager viewPager, RadioGroup radioGroup, List<Banner> bannerList, Context context,
                    int pageLayout, int pointDrawable) {
        this.viewPager = viewPager;
        this.radioGroup = radioGroup;
        // A null list is replaced by an empty one, giving a pager with no pages and no dots.
        this.bannerList = bannerList == null ? new ArrayList<Banner>() : bannerList;
        this.context = context;
        // 0 selects the built-in layout or drawable, since 0 is never a valid resource id.
        this.pageLayout = pageLayout == 0 ? R.layout.ui_banner : pageLayout;
        this.pointDrawable = pointDrawable == 0 ? R.drawable.point_selector : pointDrawable;
    }

    public void initMyBanner() {
        final List<View> pages = new ArrayList<View>();
        // Old dots are removed first, so calling this again with the same group does not leave
        // stale ones.
        radioGroup.removeAllViews();
        for (int i = 0; i < bannerList.size(); i++) {
            final Banner banner = bannerList.get(i);
            View page = LayoutInflater.from(context).inflate(pageLayout, null);
            ImageView ivBanner = (ImageView) page.findViewById(R.id.ivBanner);
            // headimgabb is used unless it is the empty string, in which case headimg is used;
            // when both are empty no load starts and the page keeps the layout's image.
            String image = "".equals(banner.getHeadimgabb()) ? banner.getHeadimg() : banner.getHeadimgabb();
            if (!"".equals(image)) {
                // Picasso loads the image asynchronously into the ImageView and shows
                // errimage_picasso if the load fails.
                Picasso.with(context).load(image).error(R.mipmap.errimage_picasso).into(ivBanner);
            }
            // banner is final for each loop pass, so each page opens its own entry.
            page.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", banner.getUrl());
                    intent.putExtra("title", banner.getTitle());
                    context.startActivity(intent);
                }
            });
            pages.add(page);

            RadioButton point = new RadioButton(context);
            // Dot ids are the position plus one: the dot for page 0 has id 1 and the dot for page
            // 3 has id 4, matching radioGroup.check(position + 1) below.
            point.setId(i + 1);
            point.setButtonDrawable(pointDrawable);
            // The dots only show the current page; because they are unclickable, they change only
            // when the pager does.
            point.setClickable(false);
            radioGroup.addView(point);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            // All pages are built ahead, so instantiateItem just adds the view for the position
            // and returns that same view as the key, which isViewFromObject compares by identity.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view leaves the prebuilt page intact, so it can be added again when
                // the user pages back.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                radioGroup.check(position + 1);
            }
        });
        // With no banners there is no dot with id 1, so the check is skipped; otherwise the first
        // dot is selected here because onPageSelected is not called for the starting page.
        if (!pages.isEmpty()) {
            radioGroup.check(1);
        }
    }
}
