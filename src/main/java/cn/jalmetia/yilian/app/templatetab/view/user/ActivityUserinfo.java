package cn.jalmetia.yilian.app.templatetab.view.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityUserInfoVM;
import cn.jalmetia.yilian.app.viewmodel.FinishOnClick;
import cn.jalmetia.yilian.databinding.ActivityUserinfoBinding;

/** The signed-in user's avatar, nickname, cellphone and email; the nickname and email rows open their modify screens. */
public class ActivityUserinfo extends AppCompatActivity {
    /**
     * Created in onCreate. onResume relies on it, which holds because onResume always follows
     * onCreate.
     */
    private ActivityUserInfoVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUserinfoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_userinfo);
        viewModel = new ActivityUserInfoVM();
        binding.setMyAccountVM(viewModel);
        binding.toolbar.toolbar.setNavigationOnClickListener(new FinishOnClick(this));
        binding.layoutNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The modify screens finish themselves on a successful save, so returning here
                // runs onResume and reloads the profile.
                startActivity(new Intent(ActivityUserinfo.this, ActivityModifyNickname.class));
            }
        });
        binding.layoutEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityUserinfo.this, ActivityModifyEmail.class));
            }
        });
    }

    /** Loads the profile each time the screen is shown, so values saved on a modify screen show on return. */
    @Override
    protected void onResume() {
        super.onResume();
        viewModel.loadUser();
    }
}
