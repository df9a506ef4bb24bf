/*
 * Binds BackPassActivity's eight fields for ButterKnife: the phone, code and two password inputs,
 * the code and confirm buttons, a layout and a text view. bind looks each one up after the parent
 * binder's fields, and unbind nulls the same eight after the parent clears its own.
 */
package com.bx.jjt.jingjvtang.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.util.BaseActivity$$ViewBinder;

public class BackPassActivity$$ViewBinder<T extends BackPassActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first, so BaseActivity's views are set before these.
        super.bind(finder, target, source);

        View view;
        // Each pair does a required lookup by ID and then a cast to the field's declared type; the
        // quoted field name appears in the error for a missing view or a wrong type.
        view = finder.findRequiredView(source, R.id.etv_phone_backPass, "field 'etvPhoneBackPass'");
        target.etvPhoneBackPass = finder.castView(view, R.id.etv_phone_backPass, "field 'etvPhoneBackPass'");
        view = finder.findRequiredView(source, R.id.etv_code_backPass, "field 'etvCodeBackPass'");
        target.etvCodeBackPass = finder.castView(view, R.id.etv_code_backPass, "field 'etvCodeBackPass'");
        view = finder.findRequiredView(source, R.id.btn_code_backPass, "field 'btnCodeBackPass'");
        target.btnCodeBackPass = finder.castView(view, R.id.btn_code_backPass, "field 'btnCodeBackPass'");
        view = finder.findRequiredView(source, R.id.layout_yanzhengma, "field 'layoutYanzhengma'");
        target.layoutYanzhengma = finder.castView(view, R.id.layout_yanzhengma, "field 'layoutYanzhengma'");
        view = finder.findRequiredView(source, R.id.etv_newPass_backPass, "field 'etvNewPassBackPass'");
        target.etvNewPassBackPass = finder.castView(view, R.id.etv_newPass_backPass, "field 'etvNewPassBackPass'");
        view = finder.findRequiredView(source, R.id.etv_newPassAgin_backPass, "field 'etvNewPassAginBackPass'");
        target.etvNewPassAginBackPass = finder.castView(view, R.id.etv_newPassAgin_backPass, "field 'etvNewPassAginBackPass'");
        view = finder.findRequiredView(source, R.id.btn_ok_backPass, "field 'btnOkBackPass'");
        target.btnOkBackPass = finder.castView(view, R.id.btn_ok_backPass, "field 'btnOkBackPass'");
        view = finder.findRequiredView(source, R.id.tv_message2_login, "field 'tvMessage2Login'");
        target.tvMessage2Login = finder.castView(view, R.id.tv_message2_login, "field 'tvMessage2Login'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Nulling the fields releases the activity's references to the views.
        target.etvPhoneBackPass = null;
        target.etvCodeBackPass = null;
        target.btnCodeBackPass = null;
        target.layoutYanzhengma = null;
        target.etvNewPassBackPass = null;
        target.etvNewPassAginBackPass = null;
        target.btnOkBackPass = null;
        target.tvMessage2Login = null;
    }
}
