// Stand-in for the stark base framework's UserSysEventProxy (sign-in): no user system here.
package stark.common.basic.event.usersys;

public class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public boolean supportUserSys() {
        return false;
    }
}
