/*
 * Groups the three roles of the LoginActivity and LoginPresenterImpl pairing: the result callbacks
 * carrying loaded data, the presenter's actions, and the progress-and-message view.
 */
package com.norvezo.susuzhuan.ui.login;

import com.norvezo.susuzhuan.base.ActionCallback;
import com.norvezo.susuzhuan.base.ViewCallback;
import com.norvezo.susuzhuan.bean.User;
import com.norvezo.susuzhuan.bean.LoginUser;

public interface LoginContract {
    interface LoginResultView{

        void onUserLoaded(LoginUser user);

        void onUserInfoLoaded(User user);

        void onFlagLoaded(Boolean flag);
    }

    interface LoginPresenter extends ActionCallback{
         void login(String name, String pwd);

         /**
          * Redeclares ActionCallback's onCancel. LoginPresenterImpl uses it to detach both views
          * and stop the running request.
          */
         @Override
         void onCancel();
    }

    interface LoginView extends ViewCallback{

        void showError(String message);

        void showLoading();

        void hideLoading();

        void showLoginSuccess();

        void clearMessage();

    }
}
