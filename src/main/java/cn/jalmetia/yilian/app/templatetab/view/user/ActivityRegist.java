/*
 * Registration screen: the layout binds an ActivityRegistVM, and the two buttons pass the typed
 * fields to it. Both the verify-code request and signup read the fields at tap time. The view
 * model drives the code button's countdown and closes the screen after a successful signup.
 */
package cn.jalmetia.yilian.app.templatetab.view.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityRegistVM;
import cn.jalmetia.yilian.app.viewmodel.FinishOnClick;
import cn.jalmetia.yilian.databinding.ActivityRegistBinding;

/** The register form; the verify-code button requests a code for the typed cellphone, 注册 registers. */
public class ActivityRegist extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityRegistBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_regist);
        final ActivityRegistVM viewModel = new ActivityRegistVM(this);
        binding.setViewModel(viewModel);
        binding.toolbarVM.toolbar.setNavigationOnClickListener(new FinishOnClick(this));
        binding.btnGetVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is sent as typed, even when empty; the countdown starts only if the
                // server accepts.
                viewModel.getVerifyCode(binding.etPhone.getText().toString());
            }
        });
        binding.btnRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The argument order is cellphone, password, then verify code, matching the view
                // model's signup parameters.
                viewModel.signup(binding.etPhone.getText().toString(), binding.etPassword.getText().toString(),
                        binding.etVerifyCode.getText().toString());
            }
        });
    }
}
