package cn.jalmetia.yilian.app.templatetab.view.user.viewmodel;

/** The modify-nickname and modify-email screens: the profile whose nickname or email they edit. */
public class ActivityUpdateUserVM extends ActivityUserInfoVM {
}
