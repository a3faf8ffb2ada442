/*
 * Abstract payment-confirmation screen for a recharge package passed in through packageKey.
 * onLoadedView shows the package name, price and minutes, hides the unicom/telecom pair or the
 * treasure/card pair according to the package's two support flags, and wires five option buttons
 * plus the confirm button. Option clicks go through selectPayType, which stores checkIndex and
 * moves the check-mark drawable. confirmPay then shows a waiting dialog and dispatches on
 * checkIndex to one of the abstract pay methods. The dialog is kept in loadingDialog so that
 * RefreshRunnable can dismiss it later.
 */
package com.wt.tutor.ui.display.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wt.tutor.DrawableIds;
import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.core.TitleBar;
import com.wt.tutor.model.RechargePackage;
import com.wt.tutor.ui.actualize.dialog.WaitOrderDialog;

import org.prilarex.utils.base.VParamKey;

public abstract class ConfirmPayActivity extends BaseActivity {

    /**
     * Keys read with getTransmitData in onLoadedView; the package key must carry a non-null
     * package, because its getters are called directly.
     */
    public static final VParamKey<RechargePackage> packageKey = new VParamKey<>(null);
    public static final VParamKey<Class<? extends Activity>> targetActivityKey = new VParamKey<>(null);

    private RechargePackage rechargePackage;
    private Class<? extends Activity> targetActivityClass;

    private TextView packageNameText;
    private TextView needMoneyText;
    private TextView totalPriceText;
    private TextView timeText;

    private Button confirmButton;

    private View dividerLine1;
    private View dividerLine2;
    private View dividerLine3;
    private Button unicomButton;
    private Button telecomButton;
    private Button treasureButton;
    private Button mmButton;
    private Button cardButton;
    /**
     * Fixed order that every index in this class refers to: 0 mm, 1 unicom, 2 telecom, 3 treasure,
     * 4 card.
     */
    private Button[] payButtons;

    /**
     * Selected option; it starts at 3, so confirming without tapping an option calls
     * payDirect(false).
     */
    private int checkIndex = 3;

    /**
     * Dismisses loadingDialog when run, so it must not run before confirmPay has created the
     * dialog, or loadingDialog is still null.
     */
    private Runnable refreshRunnable = new RefreshRunnable(this);

    @Override
    protected void onLoadingView() {
        setContentView(LayoutIds.confirm_pay);
    }

    @Override
    protected void onLoadedView() {
        TitleBar.setTitle(this, getString(ResourceIds.title_confirm), true);

        packageNameText = (TextView) findViewById(ViewIds.pack_name);
        confirmButton = (Button) findViewById(ViewIds.btn_pay_confirm);

        needMoneyText = (TextView) findViewById(ViewIds.txt_need_money);
        totalPriceText = (TextView) findViewById(ViewIds.txt_total_price);
        timeText = (TextView) findViewById(ViewIds.txt_time);

        // 分隔线
        dividerLine1 = findViewById(ViewIds.v_line1);
        dividerLine2 = findViewById(ViewIds.v_line2);
        dividerLine3 = findViewById(ViewIds.v_line3);

        unicomButton = (Button) findViewById(ViewIds.btn_pay_unicom);
        telecomButton = (Button) findViewById(ViewIds.btn_pay_telecom);
        treasureButton = (Button) findViewById(ViewIds.btn_pay_treasure);
        mmButton = (Button) findViewById(ViewIds.btn_pay_mm);
        cardButton = (Button) findViewById(ViewIds.btn_pay_card);
        payButtons = new Button[]{mmButton, unicomButton, telecomButton, treasureButton, cardButton};

        rechargePackage = getTransmitData(packageKey);
        Log.d("WConfirmPayActivity", "mRechargePackage = " + rechargePackage);

        targetActivityClass = getTransmitData(targetActivityKey);

        packageNameText.setText(rechargePackage.getName());

        float price = rechargePackage.getMoney();
        // Math.round on the float price yields a whole number followed by a literal .00, so 29.6
        // shows as 30.00 and 29.4 as 29.00.
        needMoneyText.setText(getString(ResourceIds.txt_confirm_money) + Math.round(price) + ".00");
        totalPriceText.setText(getString(ResourceIds.txt_confirm_money) + Math.round(price) + ".00");

        // Minutes are shown as the raw charge-time value followed by the minutes string resource.
        timeText.setText(rechargePackage.getChargeTime() + getString(ResourceIds.minutes));

        int hasSms = rechargePackage.getSupportSms();
        int hasAlipay = rechargePackage.getSupportAlipay();
        Log.d("WConfirmPayActivity", "hasSms = " + hasSms + "hasAlipay = " + hasAlipay);
        setDividerVisibility(hasSms, hasAlipay);

        bindClickListeners();
    }

    private void setDividerVisibility(int hasSms, int hasAlipay) {
        if (hasSms == 0) {
            payButtons[1].setVisibility(View.GONE);
            payButtons[2].setVisibility(View.GONE);
            dividerLine1.setVisibility(View.GONE);
            dividerLine2.setVisibility(View.GONE);
        } else {
            payButtons[1].setVisibility(View.VISIBLE);
            payButtons[2].setVisibility(View.VISIBLE);
            dividerLine1.setVisibility(View.VISIBLE);
            dividerLine2.setVisibility(View.VISIBLE);
        }

        if (hasAlipay == 0) {
            payButtons[3].setVisibility(View.GONE);
            payButtons[4].setVisibility(View.GONE);

            dividerLine2.setVisibility(View.GONE);
            dividerLine3.setVisibility(View.GONE);
        } else {
            payButtons[3].setVisibility(View.VISIBLE);
            payButtons[4].setVisibility(View.VISIBLE);

            dividerLine2.setVisibility(View.VISIBLE);
            dividerLine3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each option listener passes the index of its button's slot in payButtons, so the index that
     * selectPayType stores lines up with the branch that confirmPay takes.
     */
    private void bindClickListeners() {
        payButtons[1].setOnClickListener(new UnicomClickListener(this));
        payButtons[2].setOnClickListener(new TelecomClickListener(this));
        payButtons[4].setOnClickListener(new CardClickListener(this));
        payButtons[3].setOnClickListener(new TreasureClickListener(this));
        payButtons[0].setOnClickListener(new MmClickListener(this));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
    }

    /**
     * Stores the chosen index and redraws all five buttons, putting the checked drawable on the
     * chosen one and the unchecked drawable on the other four; each button keeps its own left
     * icon. An index outside 0 to 4 is stored but leaves the drawables unchanged, and confirmPay
     * then only shows the dialog.
     */
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    protected void selectPayType(int checkIndex) {
        this.checkIndex = checkIndex;
        Log.d("WConfirmPayActivity", "mCheckIndex = " + this.checkIndex);
        if (checkIndex == 0) {
            payButtons[0].setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_mm, 0, DrawableIds.img_pay_is_check, 0);
            payButtons[4].setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_card, 0, DrawableIds.img_pay_no_check, 0);
            payButtons[3].setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_treasure_app, 0, DrawableIds.img_pay_no_check, 0);
            payButtons[1].setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_unicom, 0, DrawableIds.img_pay_no_check, 0);
            payButtons[2].setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_telecom, 0, DrawableIds.img_pay_no_check, 0);

        } else if (checkIndex == 1) {
            payButtons[1].setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_unicom, 0, DrawableIds.img_pay_is_check, 0);
            payButtons[2].setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_telecom, 0, DrawableIds.img_pay_no_check, 0);
            payButtons[3].setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_treasure_app, 0, DrawableIds.img_pay_no_check, 0);
            payButtons[4].setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_card, 0, DrawableIds.img_pay_no_check, 0);
            payButtons[0].setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_mm, 0, DrawableIds.img_pay_no_check, 0);


        } else if (checkIndex == 2) {
            payButtons[1].setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_unicom, 0, DrawableIds.img_pay_no_check, 0);
            payButtons[2].setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_telecom, 0, DrawableIds.img_pay_is_check, 0);
            payButtons[3].setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_treasure_app, 0, DrawableIds.img_pay_no_check, 0);
            payButtons[4].setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_card, 0, DrawableIds.img_pay_no_check, 0);
            payButtons[0].setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_mm, 0, DrawableIds.img_pay_no_check, 0);

        } else if (checkIndex == 3) {
            payButtons[3].setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_treasure_app, 0, DrawableIds.img_pay_is_check, 0);
            payButtons[4].setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_card, 0, DrawableIds.img_pay_no_check, 0);
            payButtons[1].setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_unicom, 0, DrawableIds.img_pay_no_check, 0);
            payButtons[2].setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_telecom, 0, DrawableIds.img_pay_no_check, 0);
            payButtons[0].setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_mm, 0, DrawableIds.img_pay_no_check, 0);
        } else if (checkIndex == 4) {
            payButtons[4].setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_card, 0, DrawableIds.img_pay_is_check, 0);
            payButtons[3].setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_treasure_app, 0, DrawableIds.img_pay_no_check, 0);
            payButtons[1].setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_unicom, 0, DrawableIds.img_pay_no_check, 0);
            payButtons[2].setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_telecom, 0, DrawableIds.img_pay_no_check, 0);
            payButtons[0].setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_mm, 0, DrawableIds.img_pay_no_check, 0);
        }
    }

    protected abstract void payUnicom();

    protected abstract void payTelecom();

    protected abstract void payDirect(boolean isCard);

    protected abstract void payMm();

    /**
     * Created anew on each confirmPay; package-private so RefreshRunnable can dismiss it.
     */
    WaitOrderDialog loadingDialog;

    /**
     * Shows the dialog before dispatching. Indexes 3 and 4 both go to payDirect and differ only in
     * the isCard flag.
     */
    public void confirmPay() {
        loadingDialog = new WaitOrderDialog();
        showDialog(loadingDialog);

        if (checkIndex == 1) {
            payUnicom();

        } else if (checkIndex == 2) {
            payTelecom();

        } else if (checkIndex == 3) {
            payDirect(false);

        } else if (checkIndex == 0) {
            payMm();

        } else if (checkIndex == 4) {
            payDirect(true);
        }
    }
}
