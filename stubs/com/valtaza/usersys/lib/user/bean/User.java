// Stand-in for the user-system module's User: a signed-in user's profile.
package com.valtaza.usersys.lib.user.bean;

public class User {
    public String head_url;
    public String nickname;
}
