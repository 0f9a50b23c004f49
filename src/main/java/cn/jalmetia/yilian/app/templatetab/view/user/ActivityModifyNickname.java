package cn.jalmetia.yilian.app.templatetab.view.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityUpdateUserVM;
import cn.jalmetia.yilian.app.viewmodel.FinishOnClick;
import cn.jalmetia.yilian.databinding.ActivityModifyNicknameBinding;

/** Shows the current nickname in the edit field. */
public class ActivityModifyNickname extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityModifyNicknameBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_nickname);
        ActivityUpdateUserVM viewModel = new ActivityUpdateUserVM();
        binding.setModel(viewModel);
        binding.toolbar.toolbar.setNavigationOnClickListener(new FinishOnClick(this));
        viewModel.loadUser();
    }
}
