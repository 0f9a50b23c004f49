package cn.jalmetia.yilian.app.templatetab.view.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityUserInfoVM;
import cn.jalmetia.yilian.app.viewmodel.FinishOnClick;
import cn.jalmetia.yilian.databinding.ActivityUserinfoBinding;

/** The signed-in user's avatar, nickname, cellphone and email. */
public class ActivityUserinfo extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUserinfoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_userinfo);
        ActivityUserInfoVM viewModel = new ActivityUserInfoVM();
        binding.setMyAccountVM(viewModel);
        binding.toolbar.toolbar.setNavigationOnClickListener(new FinishOnClick(this));
        viewModel.loadUser();
    }
}
