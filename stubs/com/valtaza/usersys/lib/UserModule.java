// Stand-in for the user-system module's UserModule: no user system, so nobody is ever signed in.
package com.valtaza.usersys.lib;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valtaza.usersys.lib.user.bean.User;

public class UserModule {
    private static final UserManager USER_MANAGER = new UserManager();

    public static UserManager userManager() {
        return USER_MANAGER;
    }

    public static class UserManager {
        private final MutableLiveData<User> userLiveData = new MutableLiveData<>();

        public boolean isLogin() {
            return false;
        }

        /**
         * The signed-in user; always null here.
         */
        public LiveData<User> getUserLiveData() {
            return userLiveData;
        }
    }
}
