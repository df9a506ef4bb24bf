/*
 * Runs the wallet's withdrawal flow end to end under Robolectric. openWithdraw logs in, waits for
 * trade info, then clicks from the main screen to the wallet and on to the withdraw form, starting
 * each screen from the intent the previous one fired. choose does the round trip to the method
 * picker and hands the picker's result back to the form. The tests check which method the form
 * shows, when submit becomes clickable, how the amount is capped, and what the service stores or
 * refuses. They read and change shop.store() directly to check or force the service's side.
 */
package com.bx.jjt.jingjvtang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bx.jjt.jingjvtang.activity.MainActivity;
import com.bx.jjt.jingjvtang.activity.ToMoneyActivity;
import com.bx.jjt.jingjvtang.activity.ToMoneyRecordActivity;
import com.bx.jjt.jingjvtang.activity.WalletActivity;
import com.bx.jjt.jingjvtang.activity.WithdrawTypeActivity;

import org.json.JSONObject;
import org.junit.Test;

/** Withdrawing money from the wallet (ToMoneyActivity, WithdrawTypeActivity) and seeing it in the records. */
public class WithdrawTest extends ShopTest {

    /**
     * Set by openWithdraw and null until it runs; the records test opens the record screen from
     * this wallet after the form has finished.
     */
    private WalletActivity wallet;

    /** Logs in, lets the main screen sync the balance (5000.5), opens the wallet and its withdraw screen. */
    private ToMoneyActivity openWithdraw() throws Exception {
        login();
        MainActivity main = start(MainActivity.class);
        // Waits until the main screen has synced trade info, which carries the balance the later
        // checks depend on.
        waitFor(() -> app.getTradeInfo() != null);
        main.findViewById(R.id.ll_wallet_main_left).performClick();
        wallet = start(WalletActivity.class, nextStarted(main));
        wallet.findViewById(R.id.tv_tixian_wallet).performClick();
        return start(ToMoneyActivity.class, nextStarted(wallet));
    }

    /** Taps the method row, taps a row in WithdrawTypeActivity and hands its result back to the form. */
    private static void choose(ToMoneyActivity form, int row) {
        form.findViewById(R.id.rl_usertype_tomoney).performClick();
        Intent request = nextStarted(form);
        WithdrawTypeActivity types = start(WithdrawTypeActivity.class, request);
        types.findViewById(row).performClick();
        // The picker finishes itself when a row is tapped, so its result code and intent are final
        // by this point.
        assertTrue(types.isFinishing());
        // Robolectric does not deliver the result by itself; passing the same request intent lets
        // the form match it to the call it made.
        shadowOf(form).receiveResult(request, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
    }



    @Test
    public void chosenMethodShowsInTheForm() throws Exception {
        ToMoneyActivity form = openWithdraw();
        View bankBlock = form.findViewById(R.id.ll_bank_tomoney);
        // The bank block is hidden until the bank-card row is chosen and is hidden again when
        // another method replaces it.
        assertEquals(View.GONE, bankBlock.getVisibility());
        choose(form, R.id.rl_yinlian_withdrawtype);
        assertEquals("银联", text(form, R.id.tv_usertype_tomoney));
        assertEquals(View.VISIBLE, bankBlock.getVisibility());
        choose(form, R.id.rl_weixin_withdrawtype);
        assertEquals("微信", text(form, R.id.tv_usertype_tomoney));
        assertEquals(View.GONE, bankBlock.getVisibility());
    }

    @Test
    public void submitIsEnabledOnlyForACompleteForm() throws Exception {
        ToMoneyActivity form = openWithdraw();
        View submit = form.findViewById(R.id.tv_btn_tomoney);
        // Each later step leaves exactly one requirement unmet: a method, an amount of at least
        // 1000, an account, and for bank cards a bank name and a holder.
        assertFalse(submit.isClickable());
        type(form, R.id.etv_user_tomoney, "demo@alipay.example");
        type(form, R.id.etv_money_tomoney, "1000");
        assertFalse("no method chosen", submit.isClickable());
        choose(form, R.id.rl_zhifubao_withdrawtype);
        assertTrue(submit.isClickable());
        type(form, R.id.etv_money_tomoney, "999");
        assertFalse("under 1000", submit.isClickable());
        type(form, R.id.etv_money_tomoney, "1000");
        type(form, R.id.etv_user_tomoney, "");
        assertFalse("no account", submit.isClickable());
        type(form, R.id.etv_user_tomoney, "6222020000000000001");
        choose(form, R.id.rl_yinlian_withdrawtype);
        assertFalse("bank card without bank and holder", submit.isClickable());
        type(form, R.id.etv_bank_tomoney, "工商银行");
        assertFalse("bank card without holder", submit.isClickable());
        type(form, R.id.etv_username_tomoney, "王小明");
        assertTrue(submit.isClickable());
    }

    @Test
    public void amountOverTheBalanceIsCutToTheBalance() throws Exception {
        ToMoneyActivity form = openWithdraw();
        type(form, R.id.etv_money_tomoney, "9000");
        // 9000 is over the synced balance of 5000.5, so the field is rewritten to 5000, the whole
        // part of the balance.
        assertEquals("5000", text(form, R.id.etv_money_tomoney));
        // more than an int holds
        type(form, R.id.etv_money_tomoney, "90000000000");
        // A value past the int range still ends as 5000, with no error and no wrapped number.
        assertEquals("5000", text(form, R.id.etv_money_tomoney));
    }

    @Test
    public void withdrawalIsRecordedAndListedInTheRecords() throws Exception {
        ToMoneyActivity form = openWithdraw();
        choose(form, R.id.rl_zhifubao_withdrawtype);
        type(form, R.id.etv_user_tomoney, "pay@alipay.example");
        type(form, R.id.etv_money_tomoney, "1200");
        form.findViewById(R.id.tv_btn_tomoney).performClick();
        assertEquals("提现申请已提交", waitForToast());
        assertTrue(form.isFinishing());
        // Entry 0 is taken to be the new withdrawal; the money comes back with two decimals, as
        // "1200.00".
        JSONObject record = shop.store().getJSONArray("withdrawals").getJSONObject(0);
        assertEquals("1200.00", record.getString("money"));
        assertEquals("pay@alipay.example", record.getString("account"));
        assertEquals("1", record.getString("type"));

        wallet.findViewById(R.id.tv_tixianjilu_wallet).performClick();
        ToMoneyRecordActivity records = start(ToMoneyRecordActivity.class, nextStarted(wallet));
        // Child 0 of the pull-to-refresh box is its header text and child 1 is the list itself.
        ListView list = (ListView) ((ViewGroup) records.findViewById(R.id.plv_tomoney_record)).getChildAt(1);
        // The records load after the screen starts, so this waits until the adapter has rows.
        waitFor(() -> list.getAdapter().getCount() > 0);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("1200.00 元", text(row, R.id.tv_money_item_record));
    }

    @Test
    public void refusedWithdrawalShowsTheServiceReason() throws Exception {
        ToMoneyActivity form = openWithdraw();
        // Changes the seller's money while holding the store's lock, so the write does not
        // interleave with other code that locks the same store.
        synchronized (shop.store()) {
            // the balance was spent elsewhere after the sync
            shop.store().getJSONObject("seller").put("money", 800);
        }
        choose(form, R.id.rl_weixin_withdrawtype);
        type(form, R.id.etv_user_tomoney, "wx-demo");
        type(form, R.id.etv_money_tomoney, "1000");
        form.findViewById(R.id.tv_btn_tomoney).performClick();
        assertEquals("提现金额超过可提现余额", waitForToast());
        assertTrue(form.isFinishing());
        // The count stays at 12, so the refused request stored no new withdrawal.
        assertEquals(12, shop.store().getJSONArray("withdrawals").length());
    }
}
