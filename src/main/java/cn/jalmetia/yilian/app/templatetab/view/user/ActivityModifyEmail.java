package cn.jalmetia.yilian.app.templatetab.view.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityUpdateUserVM;
import cn.jalmetia.yilian.app.viewmodel.FinishOnClick;
import cn.jalmetia.yilian.databinding.ActivityModifyEmailBinding;

/** Shows the current email in the edit field. */
public class ActivityModifyEmail extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityModifyEmailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_email);
        ActivityUpdateUserVM viewModel = new ActivityUpdateUserVM();
        binding.setModel(viewModel);
        binding.toolbar.toolbar.setNavigationOnClickListener(new FinishOnClick(this));
        viewModel.loadUser();
    }
}
