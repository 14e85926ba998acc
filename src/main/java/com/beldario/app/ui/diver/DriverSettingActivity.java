/*
 * Lets a rider switch on-duty status and edit the name and phone kept with it, through
 * DriverSettingPresenter. onCreate asks for the current state, and the presenter answers with
 * showStatu or selectStatuFail. User toggles go to setSwitchStatu; its failure callbacks,
 * noLocationInfo and changeStatuError, turn the switch back through reductionSet. The isNetSetting
 * flag marks a switch change made in code, so that onCheckedChanged does not send it back to the
 * server.
 */
package com.beldario.app.ui.diver;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import com.yw.lib.base.Presenter.UIActivity;
import com.yw.lib.widget.header.HeaderMode;
import com.beldario.app.R;
import com.beldario.app.ui.diver.mode.OrderNotifyStatuBean;
import com.beldario.app.ui.diver.presenter.DriverSettingPresenter;

public class DriverSettingActivity extends UIActivity<DriverSettingPresenter> implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    private SwitchCompat mActivityDriverMapSwitch;
    private EditText mActivityDriverMapPhoneEdit;
    private TextInputLayout mActivityDriverMapPhoneInputlayout;
    private EditText mActivityDriverMapNameEdit;
    private TextInputLayout mActivityDriverMapNameInputlayout;
    private Button mActivityDriverMapCommit;
    /**
     * Set just before a setChecked made in code, and cleared by the next onCheckedChanged, so that
     * one change is not sent to the server.
     */
    private boolean isNetSetting;
    private DriverSettingPresenter mDriverMapPresenter;

    @Override
    protected DriverSettingPresenter providePresenter() {
        // Kept in a field so that the view callbacks use the same presenter instance the base
        // class receives.
        mDriverMapPresenter = new DriverSettingPresenter(this);
        return mDriverMapPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_driver_setting, true);

        initHeader(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);

        getHeader().getTitleText().setText("接单设置");

        mActivityDriverMapSwitch = findViewById(R.id.activity_driver_map_switch);
        mActivityDriverMapPhoneEdit = findViewById(R.id.activity_driver_map_phone_edit);
        mActivityDriverMapPhoneInputlayout = findViewById(R.id.activity_driver_map_phone_inputlayout);
        mActivityDriverMapNameEdit = findViewById(R.id.activity_driver_map_name_edit);
        mActivityDriverMapNameInputlayout = findViewById(R.id.activity_driver_map_name_inputlayout);
        mActivityDriverMapCommit = findViewById(R.id.activity_driver_map_commit);

        mActivityDriverMapCommit.setOnClickListener(this);
        mActivityDriverMapSwitch.setOnCheckedChangeListener(this);

        // The answer arrives in showStatu on success or selectStatuFail on failure.
        mDriverMapPresenter.getSwitchStatu();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isNetSetting) {//网络设置的状态改变，不用走这里
            // Clearing the flag here makes it cover exactly one change; user toggles then send 1
            // for on and 0 for off as the target state.
            isNetSetting = false;
        } else {
            //修改状态
            mDriverMapPresenter.setSwitchStatu(isChecked ? 1 : 0);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_driver_map_commit:
                // Name and phone are trimmed before the presenter gets them, so leading and
                // trailing spaces never reach it.
                mDriverMapPresenter.updateDriverInfo(mActivityDriverMapNameEdit.getText().toString().trim(), mActivityDriverMapPhoneEdit.getText().toString().trim());
                break;
        }
    }

    public void showStatu(OrderNotifyStatuBean.EntityBean entity) {

        // An empty value from the server leaves whatever the input already holds.
        if (!TextUtils.isEmpty(entity.getTel())) {
            mActivityDriverMapPhoneEdit.setText(entity.getTel());
        }

        if (!TextUtils.isEmpty(entity.getName())) {
            mActivityDriverMapNameEdit.setText(entity.getName());
        }

        if (entity.getStatus() == 1) {  //当前是否开启上班状态
            // Only status 1 moves the switch; any other status leaves it in its current state and
            // isNetSetting unset.
            isNetSetting = true;
            mActivityDriverMapSwitch.setChecked(true);
        }
    }

    public void selectStatuFail(String errorMsg) {
        Toast.makeText(this, getString(R.string.text_work_statu_select_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * A status change refused for lack of a location turns the switch back first and then shows a
     * toast explaining why.
     */
    public void noLocationInfo(int target) {
        reductionSet(target);
        Toast.makeText(this, getString(R.string.no_location_info), Toast.LENGTH_SHORT).show();
    }

    public void reductionSet(int target) {
        // target is the state the user asked for, and the switch goes back to the opposite, e.g. a
        // failed attempt to go on duty (target 1) unchecks it.
        isNetSetting = true;
        mActivityDriverMapSwitch.setChecked(target == 0);
    }


    /**
     * 改变当前状态的失败处理
     */
    public void changeStatuError(String errorMsg, int target) {
        // A failure without a server message shows the default change-error text.
        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = getString(R.string.text_work_statu_change_error);
        }
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        reductionSet(target);
    }

    public void updateTipToast(String alertStr) {
        Toast.makeText(this, alertStr, Toast.LENGTH_SHORT).show();
    }

    public void changeStatuSuccess() {
        Toast.makeText(this, getString(R.string.text_work_statu_change_success), Toast.LENGTH_SHORT).show();
    }
}
