/*
 * Email edit screen: loads the profile into an ActivityUpdateUserVM, which the layout binds, and
 * sends the edited email through updateUser. The view model closes the screen once the server
 * accepts, returning to the user info screen, which reloads the profile on resume.
 */
package cn.jalmetia.yilian.app.templatetab.view.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityUpdateUserVM;
import cn.jalmetia.yilian.app.viewmodel.FinishOnClick;
import cn.jalmetia.yilian.databinding.ActivityModifyEmailBinding;

/** Shows the current email in the edit field; 保存 saves what was typed, the clear icon empties the field. */
public class ActivityModifyEmail extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityModifyEmailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_email);
        final ActivityUpdateUserVM viewModel = new ActivityUpdateUserVM(this);
        binding.setModel(viewModel);
        binding.toolbar.toolbar.setNavigationOnClickListener(new FinishOnClick(this));
        viewModel.loadUser();
        binding.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only clears the field; nothing is saved until 保存 is pressed.
                binding.textEmail.setText("");
            }
        });
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nickname is null so it stays unchanged; a cleared field is sent as an empty
                // string, not as null.
                viewModel.updateUser(null, binding.textEmail.getText().toString());
            }
        });
    }
}
