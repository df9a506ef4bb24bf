/*
 * Binds UserInfoActivity's view fields to the views in its layout, and releases them again. bind
 * runs the parent binder first. Then, for each field, it looks up the view by resource id with
 * findRequiredView, converts it with castView to the field's declared type and stores it straight
 * into the activity's package-visible field. unbind reverses this by setting the same fields to
 * null after the parent's unbind. ButterKnife.bind in the activity's onCreate calls bind, so the
 * fields can only be used after that call.
 */
package com.bx.jjt.jingjvtang.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.util.BaseActivity$$ViewBinder;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * T is bounded by UserInfoActivity, so a subclass of the activity can reuse this binder. Extending
 * BaseActivity$$ViewBinder chains the base class's bindings ahead of these.
 */
public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> extends BaseActivity$$ViewBinder<T> {
    /**
     * source is the object the views are searched in; for an activity it is the activity itself.
     * Every lookup is required: findRequiredView fails, naming the quoted field, when the id is
     * absent from the layout. castView fails when the view is not of the cast type. A layout
     * change that drops or retypes one of these ids therefore fails here at bind time, not later
     * as a null field.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Parent bindings run first, so any fields the base binder fills are set before this
        // class's own.
        super.bind(finder, target, source);

        // One local is reused for every lookup; it only carries each found view to the cast that
        // follows.
        View view;
        // Fields come in groups of four, each ending in a RelativeLayout: here iv1, changeHeadimg,
        // ivg and rlIconUseerinfo. changeHeadimg is cast to CircleImageView to match its field
        // type, because the activity loads the icon into it with Picasso and setImageBitmap.
        view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
        target.iv1 = (ImageView) finder.castView(view, R.id.iv1, "field 'iv1'");
        view = finder.findRequiredView(source, R.id.change_headimg, "field 'changeHeadimg'");
        target.changeHeadimg = (CircleImageView) finder.castView(view, R.id.change_headimg, "field 'changeHeadimg'");
        view = finder.findRequiredView(source, R.id.ivg, "field 'ivg'");
        target.ivg = (ImageView) finder.castView(view, R.id.ivg, "field 'ivg'");
        view = finder.findRequiredView(source, R.id.rl_icon_useerinfo, "field 'rlIconUseerinfo'");
        target.rlIconUseerinfo = (RelativeLayout) finder.castView(view, R.id.rl_icon_useerinfo, "field 'rlIconUseerinfo'");
        // This group ends with rlUserUserinfo; its TextView tvUserUserinfo is filled from
        // app.getUsername() in the activity's onResume.
        view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
        target.iv2 = (ImageView) finder.castView(view, R.id.iv2, "field 'iv2'");
        view = finder.findRequiredView(source, R.id.tv_user_userinfo, "field 'tvUserUserinfo'");
        target.tvUserUserinfo = (TextView) finder.castView(view, R.id.tv_user_userinfo, "field 'tvUserUserinfo'");
        view = finder.findRequiredView(source, R.id.img1, "field 'img1'");
        target.img1 = (ImageView) finder.castView(view, R.id.img1, "field 'img1'");
        view = finder.findRequiredView(source, R.id.rl_user_userinfo, "field 'rlUserUserinfo'");
        target.rlUserUserinfo = (RelativeLayout) finder.castView(view, R.id.rl_user_userinfo, "field 'rlUserUserinfo'");
        view = finder.findRequiredView(source, R.id.iv3, "field 'iv3'");
        target.iv3 = (ImageView) finder.castView(view, R.id.iv3, "field 'iv3'");
        view = finder.findRequiredView(source, R.id.tv_username_userifo, "field 'tvUsernameUserifo'");
        target.tvUsernameUserifo = (TextView) finder.castView(view, R.id.tv_username_userifo, "field 'tvUsernameUserifo'");
        view = finder.findRequiredView(source, R.id.img2, "field 'img2'");
        target.img2 = (ImageView) finder.castView(view, R.id.img2, "field 'img2'");
        // This RelativeLayout, rlPhoneUserinfo and rlSexUserinfo below are rows the activity
        // registers as click targets in initWidget. Its onClick tells them apart by these same
        // ids.
        view = finder.findRequiredView(source, R.id.rl_username_userinfo, "field 'rlUsernameUserinfo'");
        target.rlUsernameUserinfo = (RelativeLayout) finder.castView(view, R.id.rl_username_userinfo, "field 'rlUsernameUserinfo'");
        view = finder.findRequiredView(source, R.id.iv78, "field 'iv78'");
        target.iv78 = (ImageView) finder.castView(view, R.id.iv78, "field 'iv78'");
        view = finder.findRequiredView(source, R.id.tv_phone_userinfo, "field 'tvPhoneUserinfo'");
        target.tvPhoneUserinfo = (TextView) finder.castView(view, R.id.tv_phone_userinfo, "field 'tvPhoneUserinfo'");
        view = finder.findRequiredView(source, R.id.img5, "field 'img5'");
        target.img5 = (ImageView) finder.castView(view, R.id.img5, "field 'img5'");
        view = finder.findRequiredView(source, R.id.rl_phone_userinfo, "field 'rlPhoneUserinfo'");
        target.rlPhoneUserinfo = (RelativeLayout) finder.castView(view, R.id.rl_phone_userinfo, "field 'rlPhoneUserinfo'");
        view = finder.findRequiredView(source, R.id.iv6, "field 'iv6'");
        target.iv6 = (ImageView) finder.castView(view, R.id.iv6, "field 'iv6'");
        view = finder.findRequiredView(source, R.id.tv_sex_userinfo, "field 'tvSexUserinfo'");
        target.tvSexUserinfo = (TextView) finder.castView(view, R.id.tv_sex_userinfo, "field 'tvSexUserinfo'");
        view = finder.findRequiredView(source, R.id.img3, "field 'img3'");
        target.img3 = (ImageView) finder.castView(view, R.id.img3, "field 'img3'");
        view = finder.findRequiredView(source, R.id.rl_sex_userinfo, "field 'rlSexUserinfo'");
        target.rlSexUserinfo = (RelativeLayout) finder.castView(view, R.id.rl_sex_userinfo, "field 'rlSexUserinfo'");
        view = finder.findRequiredView(source, R.id.iv5, "field 'iv5'");
        target.iv5 = (ImageView) finder.castView(view, R.id.iv5, "field 'iv5'");
        // change_birthdaytv, and later change_aboutMinetv and change_adresstv, are cast to
        // TextView. The cast in each pair must agree with the field's declared type in the
        // activity, or the assignment stops compiling.
        view = finder.findRequiredView(source, R.id.change_birthdaytv, "field 'changeBirthdaytv'");
        target.changeBirthdaytv = (TextView) finder.castView(view, R.id.change_birthdaytv, "field 'changeBirthdaytv'");
        view = finder.findRequiredView(source, R.id.img4, "field 'img4'");
        target.img4 = (ImageView) finder.castView(view, R.id.img4, "field 'img4'");
        view = finder.findRequiredView(source, R.id.birthdayManger, "field 'birthdayManger'");
        target.birthdayManger = (RelativeLayout) finder.castView(view, R.id.birthdayManger, "field 'birthdayManger'");
        view = finder.findRequiredView(source, R.id.iv7, "field 'iv7'");
        target.iv7 = (ImageView) finder.castView(view, R.id.iv7, "field 'iv7'");
        view = finder.findRequiredView(source, R.id.change_aboutMinetv, "field 'changeAboutMinetv'");
        target.changeAboutMinetv = (TextView) finder.castView(view, R.id.change_aboutMinetv, "field 'changeAboutMinetv'");
        view = finder.findRequiredView(source, R.id.img6, "field 'img6'");
        target.img6 = (ImageView) finder.castView(view, R.id.img6, "field 'img6'");
        view = finder.findRequiredView(source, R.id.setting, "field 'setting'");
        target.setting = (RelativeLayout) finder.castView(view, R.id.setting, "field 'setting'");
        view = finder.findRequiredView(source, R.id.iv99, "field 'iv99'");
        target.iv99 = (ImageView) finder.castView(view, R.id.iv99, "field 'iv99'");
        view = finder.findRequiredView(source, R.id.feedBack2, "field 'feedBack2'");
        target.feedBack2 = (RelativeLayout) finder.castView(view, R.id.feedBack2, "field 'feedBack2'");
        view = finder.findRequiredView(source, R.id.iv101, "field 'iv101'");
        target.iv101 = (ImageView) finder.castView(view, R.id.iv101, "field 'iv101'");
        view = finder.findRequiredView(source, R.id.change_adresstv, "field 'changeAdresstv'");
        target.changeAdresstv = (TextView) finder.castView(view, R.id.change_adresstv, "field 'changeAdresstv'");
        view = finder.findRequiredView(source, R.id.img7, "field 'img7'");
        target.img7 = (ImageView) finder.castView(view, R.id.img7, "field 'img7'");
        // Last binding. The fields assigned here and the ones cleared in unbind match one for one,
        // so a field added to the activity needs a line in both.
        view = finder.findRequiredView(source, R.id.feedBack4, "field 'feedBack4'");
        target.feedBack4 = (RelativeLayout) finder.castView(view, R.id.feedBack4, "field 'feedBack4'");
    }

    /**
     * Drops every reference that bind stored, so the activity no longer holds the views after
     * unbinding. The parent binder runs its own unbind first.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.iv1 = null;
        target.changeHeadimg = null;
        target.ivg = null;
        target.rlIconUseerinfo = null;
        target.iv2 = null;
        target.tvUserUserinfo = null;
        target.img1 = null;
        target.rlUserUserinfo = null;
        target.iv3 = null;
        target.tvUsernameUserifo = null;
        target.img2 = null;
        target.rlUsernameUserinfo = null;
        target.iv78 = null;
        target.tvPhoneUserinfo = null;
        target.img5 = null;
        target.rlPhoneUserinfo = null;
        target.iv6 = null;
        target.tvSexUserinfo = null;
        target.img3 = null;
        target.rlSexUserinfo = null;
        target.iv5 = null;
        target.changeBirthdaytv = null;
        target.img4 = null;
        target.birthdayManger = null;
        target.iv7 = null;
        target.changeAboutMinetv = null;
        target.img6 = null;
        target.setting = null;
        target.iv99 = null;
        target.feedBack2 = null;
        target.iv101 = null;
        target.changeAdresstv = null;
        target.img7 = null;
        target.feedBack4 = null;
    }
}
